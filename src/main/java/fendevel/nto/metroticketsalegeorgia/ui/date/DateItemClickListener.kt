/*
 * Callback CalendarAdapter calls with the tapped cell's CalendarModel for every clickable day.
 */
package fendevel.nto.metroticketsalegeorgia.ui.date

interface DateItemClickListener {
    fun onDate(calendarModel: CalendarModel)
}
