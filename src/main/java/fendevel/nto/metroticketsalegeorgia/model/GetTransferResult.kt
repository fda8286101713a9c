/*
 * Describes one transfer parsed by Gson: city, flight, type and status text in en and ge forms,
 * plus nested JourneyResult entries.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map to camelCase properties, and Gson can still leave a field null when its
 * key is absent.
 */
data class GetTransferResult(

    @SerializedName("airline")
    val airline: String,

    @SerializedName("city_code")
    val cityCode: String,

    @SerializedName("city_en")
    val cityEn: String,

    @SerializedName("city_ge")
    val cityGe: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("exp_date")
    val expDate: String,

    @SerializedName("flight_number")
    val flightNumber: String,

    @SerializedName("flight_type_en")
    val flightTypeEn: String,

    @SerializedName("flight_type_ge")
    val flightTypeGe: String,

    @SerializedName("journeyInfoList")
    val journeyInfoList: ArrayList<JourneyResult>,

    @SerializedName("status_en")
    val statusEn: String,

    @SerializedName("status_ge")
    val statusGe: String

)
