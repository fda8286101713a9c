/*
 * Holds one journey record as a set of read-only values with no logic of its own beyond what a
 * Kotlin data class generates: equals, hashCode, toString, copy and componentN over every
 * constructor property.
 */
package fendevel.nto.metroticketsalegeorgia.model

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization, and every property type here
 * is Int, Float or String. Equality compares all properties, so two results differing in any field
 * are unequal.
 */
data class JourneyResult(
    val BEGINARAYOLID: Int,
    val BEGINID: Int,
    val BUSDESCRIPTION: String,
    val BUSDESCRIPTIONID: Int,
    val BUSTYPE: String,
    val CARDPRICE: Int,
    val CURRENCY: Int,
    val DISCOUNTPRICE: Float,
    val ENDARAYOLID: Int,
    val ENDHOUR: String,
    val ENDID: Int,
    val ENDLOCATION: String,
    val EXTRASEFER: String,
    val FIYAT: Int,
    val GUZERGAH: String,
    val INTPRICE: Int,
    val JOURNEYDSC: String,
    val KALANKOLTUK: Int,
    val LINKOK: Int,
    val MULTITYPE: String,
    val SEFERNO: String,
    val SEFERTARIHI: String,
    val SEFERTARIHISTR: String,
    val SIRANO1: Int,
    val SIRANO2: Int,
    val STARTLOCATION: String,
    val STOPHOUR: String,
    val BINISARAYOLDATE: String,
    val BINISARAYOLDATESTR: String,
    val INISARAYOLDATE: String,
    val INISARAYOLDATESTR: String,
    val INSURANCEAMOUNT: Int,
    val SCHEMADSC: String,
    val SEFERHOUR: String,
    val SEFERSURE: String,
    val SEGMENTLOGOURL: String,
    val SEGMENTTYPEID: Int,
    val SUITFLAG: Int,
    val JOURNEYSHOWMSG: String,
    val ADDITIONALDAY: Int,
    val NEXTDAYJOURNEY: Int,
    val NEXTDAYMSGENG: String?,
    val NEXTDAYMSGGEO: String?,
    val GEN_RETURNPRICE: String?
) : Serializable
