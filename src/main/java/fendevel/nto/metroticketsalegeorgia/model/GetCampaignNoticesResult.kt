/*
 * Carries a nullable result code, message and list of ResultSet entries.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class GetCampaignNoticesResult(
    val ResultCode: Int?,
    val ResultMessage: String?,
    val ResultSet: ArrayList<ResultSet>?
)
