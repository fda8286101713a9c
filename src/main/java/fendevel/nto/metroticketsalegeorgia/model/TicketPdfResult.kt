/*
 * Holds a single non-null string field named GetETicketPDFResult.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class TicketPdfResult(
    val GetETicketPDFResult: String
)
