/*
 * Carries the outcome of saving a ticket: amount, branch, reference numbers, transaction code and
 * error details, all nullable.
 */
package fendevel.nto.metroticketsalegeorgia.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills each field from the capitalised JSON key in its annotation, and Serializable allows
 * Java serialization of the whole result.
 */
data class SaveTicketInfoResult(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("BranchCode")
    val branchCode: String?,
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("ErrorState")
    val errorState: Int?,
    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("RefNos")
    val refNos: String?,
    @SerializedName("TransactionCode")
    val transactionCode: String?
) : Serializable
