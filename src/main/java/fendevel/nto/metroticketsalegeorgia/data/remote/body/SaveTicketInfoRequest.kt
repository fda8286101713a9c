/*
 * Gson serializes this wrapper's single nullable field under the JSON key "ticketInfoList".
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

import com.google.gson.annotations.SerializedName

data class SaveTicketInfoRequest(
    @SerializedName("ticketInfoList")
    val ticketInfoList: TicketInfoList?
)
