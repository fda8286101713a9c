/*
 * Gson takes the JSON keys from SerializedName, so CustomerCode, Email and Phone go out
 * capitalized, with phone as a number.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("CustomerCode")
    val customerCode: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Phone")
    val phone: Long
)
