/*
 * Describes one terminal by branch city, code and name, all non-null.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class Terminal(val branchCity: String, val branchCode: String, val branchName: String)
