/*
 * Holds one ticket record as flat nullable fields, each bound by @SerializedName to an upper-case
 * JSON key. Gson reads and writes those keys whatever the Kotlin property names are, and
 * TicketInfoList.tickets carries these records.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

import com.google.gson.annotations.SerializedName

/**
 * Gson by default leaves null fields out of the JSON it writes, so unset values disappear instead
 * of appearing as null. Only customerCard has a default, so it is the only argument a caller may
 * omit; every other one must be passed, even as null. Renaming a property keeps the JSON
 * unchanged, but editing an annotation string changes the key.
 */
data class TicketNew(
    @SerializedName("AMOUNT")
    val amount: Int?,
    @SerializedName("ARAYOLDATE")
    val arayolDate: String?,
    @SerializedName("BINISTERMINAL")
    val binisTerminal: String?,
    @SerializedName("BINISTERMINALHOUR")
    val binisTerminalHour: String?,
    @SerializedName("CURRENCYID")
    val currencyId: Int?,
    @SerializedName("CUSTOMERGENDER")
    val customerGender: Int?,
    @SerializedName("CUSTOMERMAIL")
    val customerMail: String?,
    @SerializedName("CUSTOMERNAME")
    val customerName: String?,
    @SerializedName("CUSTOMERSURNAME")
    val customerSurname: String?,
    @SerializedName("CUSTOMERTEL")
    val customerTel: String?,
    @SerializedName("CUSTTCNO")
    val customerTcNo: String?,
    @SerializedName("CUSTCARD")
    val customerCard: String?=null,
    @SerializedName("DREFNO")
    val dRefNo: String?,
    @SerializedName("SEATNO")
    val seatNo: Int?,
    @SerializedName("SEFERDATE")
    val seferDate: String?,
    @SerializedName("SEFERHOUR")
    val seferHour: String?,
    @SerializedName("SEFERNAME")
    val seferName: String?,
    @SerializedName("SEFERNO")
    val seferNo: String?,
    @SerializedName("SIRANO1")
    val siraNo1: Int?,
    @SerializedName("SIRANO2")
    val siraNo2: Int?,
    @SerializedName("SOLDBRANCHCODE")
    val soldBranchCode: String?,
    @SerializedName("SOLDUSERCODE")
    val soldUserCode: String?,
    @SerializedName("TIP")
    val tip: Int?,
    @SerializedName("YABANCIYOLCUFLAG")
    val yabanciYolcuFlag: Int?,
    @SerializedName("INISTERMINAL")
    val inisTerminal: String?,
    @SerializedName("INISTERMINALHOUR")
    val inisTerminalHour: String?,
    @SerializedName("UYRUK")
    val uyruk: String?

)
