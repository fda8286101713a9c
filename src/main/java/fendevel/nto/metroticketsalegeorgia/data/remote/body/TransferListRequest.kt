/*
 * Request body of seven string fields. Each @SerializedName sets the JSON key Gson uses, so Kotlin
 * names such as getNextDayJourney and nextDayTimeLimit map to the capitalized keys
 * GetNextDayJourney and NextDayTimeLimit.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

import com.google.gson.annotations.SerializedName

data class TransferListRequest(
    @SerializedName("departure")
    val departure: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("cityEn")
    val cityEn: String,
    @SerializedName("GetNextDayJourney")
    val getNextDayJourney: String,
    @SerializedName("firstDate")
    val firstDate: String,
    @SerializedName("lastDate")
    val lastDate: String,
    @SerializedName("NextDayTimeLimit")
    val nextDayTimeLimit: String
)
