/*
 * Groups city, date, departure and destination strings for Gson serialisation.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name.
 */
data class GetTransferDateList(

    @SerializedName("cityEn")
    val cityEn: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("departure")
    val departure: String,

    @SerializedName("destination")
    val destination: String
)
