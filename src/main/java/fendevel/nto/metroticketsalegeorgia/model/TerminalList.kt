/*
 * Holds one branch code with two names, branchName and langBranchName.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class TerminalList(val branchCode: String, val branchName: String, val langBranchName: String)
