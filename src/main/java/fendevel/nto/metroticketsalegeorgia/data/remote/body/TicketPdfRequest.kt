/*
 * Request body holding two required, non-null strings: RefNo and LastName.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

data class TicketPdfRequest(
    val RefNo: String,
    val LastName: String
)
