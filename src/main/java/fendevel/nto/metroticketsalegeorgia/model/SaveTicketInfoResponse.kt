/*
 * Gson maps the JSON key saveTicketInfoNew3Result onto saveTicketInfoResult, which stays null if
 * the key is absent.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SaveTicketInfoResponse(
    @SerializedName("saveTicketInfoNew3Result")
    val saveTicketInfoResult: SaveTicketInfoResult?
) : Serializable
