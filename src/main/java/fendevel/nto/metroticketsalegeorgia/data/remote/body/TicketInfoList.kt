/*
 * Gson serializes this holder's nullable ticket list under the JSON key "Tickets".
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

import com.google.gson.annotations.SerializedName

data class TicketInfoList(
    @SerializedName("Tickets")
    val tickets: List<TicketNew>?
)
