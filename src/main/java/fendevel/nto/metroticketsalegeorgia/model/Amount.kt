/*
 * Immutable data holder for six amount and discount values, all stored as strings rather than
 * numbers.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class Amount(
    val amount: String,
    val usedPoint: String,
    val usedSeason: String,
    val seasonTicketId: String,
    val discountDefId: String,
    val firstAmount: String
)
