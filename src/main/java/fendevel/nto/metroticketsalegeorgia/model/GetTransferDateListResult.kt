/*
 * Wraps a JSON string list found under the key getTransferDateListResult.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

data class GetTransferDateListResult(
    @SerializedName("getTransferDateListResult")
    val getTransferDateListResult: List<String>
)
