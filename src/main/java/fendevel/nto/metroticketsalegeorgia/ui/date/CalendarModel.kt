/*
 * One calendar cell: day number, date string, and the state code the adapter switches on.
 */
package fendevel.nto.metroticketsalegeorgia.ui.date

data class CalendarModel(
    val day: Int,
    val date: String,
    val state: Int
)
