/*
 * Gson fills the list from the JSON key getTransferListV2Result, not from the property name.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

data class GetTransferListResponse(
    @SerializedName("getTransferListV2Result")
    val getTransferListResult: List<GetTransferResult>

)
