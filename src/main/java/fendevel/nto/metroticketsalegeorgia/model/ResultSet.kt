/*
 * Holds one record's header, body, HTML body, image URL and id, all nullable.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class ResultSet(
    val Body: String?,
    val Header: String?,
    val Id: Int?,
    val ImageUrl: String?,
    val HtmlBody: String?
)
