/*
 * Holds one journey record decoded from JSON by Gson, with each property bound by @SerializedName
 * to an upper-case key in the payload. Renaming a Kotlin property leaves decoding unchanged, but
 * editing an annotation string stops that key from filling its field. Dates, hours, durations and
 * messages stay as the raw strings the payload sends and are never parsed here.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashing and copy cover every constructor property, so two records
 * match only when all fields do. Prices, counts and ids are Int, so Gson throws on a fractional or
 * non-numeric value for them. busdescription is typed Any, so Gson keeps whatever JSON shape
 * arrives there, such as a string, a Double, a map, a list or null.
 */
data class JourneyInfo(
    @SerializedName("ADDITIONALDAY")
    val additionalDay: Int,
    @SerializedName("BEGINARAYOLID")
    val beginarayolid: Int,
    @SerializedName("BEGINID")
    val beginid: Int,
    @SerializedName("BINISARAYOLDATE")
    val binisarayoldate: String,
    @SerializedName("BINISARAYOLDATESTR")
    val binisarayoldatestr: String,
    @SerializedName("BUSDESCRIPTION")
    val busdescription: Any,
    @SerializedName("BUSDESCRIPTIONID")
    val busdescriptionid: Int,
    @SerializedName("BUSTYPE")
    val bustype: String,
    @SerializedName("CARDPRICE")
    val cardprice: Int,
    @SerializedName("CURRENCY")
    val currency: Int,
    @SerializedName("DISCOUNTPRICE")
    val discountprice: Int,
    @SerializedName("ENDARAYOLID")
    val endarayolid: Int,
    @SerializedName("ENDHOUR")
    val endhour: String,
    @SerializedName("ENDID")
    val endid: Int,
    @SerializedName("ENDLOCATION")
    val endlocation: String,
    @SerializedName("EXTRASEFER")
    val extrasefer: String,
    @SerializedName("FIYAT")
    val fiyat: Int,
    @SerializedName("GUZERGAH")
    val guzergah: String,
    @SerializedName("JOURNEYDSC")
    val journeydsc: String,
    @SerializedName("JOURNEYSHOWMSG")
    val journeyshowmsg: String,
    @SerializedName("KALANKOLTUK")
    val kalankoltuk: Int,
    @SerializedName("LINKOK")
    val linkok: Int,
    @SerializedName("MULTITYPE")
    val multitype: String,
    @SerializedName("NEXTDAYJOURNEY")
    val nextdayjourney: Int,
    @SerializedName("NEXTDAYMSGENG")
    val nextdaymsgeng: String,
    @SerializedName("NEXTDAYMSGGEO")
    val nextdaymsggeo: String,
    @SerializedName("SCHEMADSC")
    val schemadsc: String,
    @SerializedName("SEFERHOUR")
    val seferhour: String,
    @SerializedName("SEFERNO")
    val seferno: String,
    @SerializedName("SEFERSURE")
    val sefersure: String,
    @SerializedName("SEFERTARIHI")
    val sefertarihi: String,
    @SerializedName("SEFERTARIHISTR")
    val sefertarihistr: String,
    @SerializedName("SEGMENTLOGOURL")
    val segmentlogourl: String,
    @SerializedName("SEGMENTTYPEID")
    val segmenttypeid: Int,
    @SerializedName("SIRANO1")
    val sirano1: Int,
    @SerializedName("SIRANO2")
    val sirano2: Int,
    @SerializedName("STARTLOCATION")
    val startlocation: String,
    @SerializedName("STOPHOUR")
    val stophour: String,
    @SerializedName("SUITFLAG")
    val suitflag: Int,
    @SerializedName("INISARAYOLDATE")
    val inisarayoldate: String,
    @SerializedName("INISARAYOLDATESTR")
    val inisarayoldatestr: String,
    @SerializedName("INSURANCEAMOUNT")
    val insuranceamount: Int,
    @SerializedName("INTPRICE")
    val intprice: Int
)
