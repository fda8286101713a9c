/*
 * Exercises the date picker through Robolectric, end to end. Home's buttons open CalendarActivity,
 * the test steps forward with the right arrow to the wanted month, and taps a day cell. The tap
 * hands the date back on a fresh MainActivity, which next() picks up. Flag.isTwoWay and
 * ButtonTracker.lastClickedButton are global objects: the tests read the first after a pick and
 * set the second before building a calendar. One test binds CalendarAdapter on its own to check
 * that a reused cell resets.
 */
package fendevel.nto.metroticketsalegeorgia.ui.date

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.ui.main.MainViewModel
import fendevel.nto.metroticketsalegeorgia.util.ButtonTracker
import fendevel.nto.metroticketsalegeorgia.util.Flag
import java.time.LocalDate
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CalendarActivityTest : AppTest() {

    /**
     * Reads the shown text of any activity's TextView by id, so one helper serves both the
     * calendar and home.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The calendar's cell of a day of the month it shows. */
    private fun cell(calendar: CalendarActivity, day: Int): View =
        rows(calendar.findViewById(R.id.rv_calendar)).first { texts(it).contains(day.toString()) && it.visibility == View.VISIBLE }

    /** Shows the month of date, from the month the calendar opened on. */
    private fun showMonthOf(calendar: CalendarActivity, date: LocalDate) {
        // Counting starts from the first of the current month because the calendar opens on
        // today's month. For a date two months ahead the loop clicks right twice; for a date in
        // this month it clicks none.
        var month = LocalDate.now().withDayOfMonth(1)
        while (month.isBefore(date.withDayOfMonth(1))) {
            calendar.findViewById<View>(R.id.month_navigate_right).performClick()
            month = month.plusMonths(1)
        }
    }

    @Test
    fun departureAndReturnDatesArePickedInTheCalendarAndCleared() {
        // Both legs are picked through the real buttons, so the second calendar is opened from the
        // home screen the first one returned to.
        val main = home()
        val going = monday()
        main.findViewById<View>(R.id.buttonCalender).performClick()
        val calendar = next(main) as CalendarActivity
        // The header is the month name from getMonth, a space, then the year.
        assertEquals(getMonth(LocalDate.now().monthValue, app) + " " + LocalDate.now().year, text(calendar, R.id.month_year))
        showMonthOf(calendar, going)
        cell(calendar, going.dayOfMonth).performClick()
        // A day tap closes the calendar and starts MainActivity again, which shows the pick in the
        // DAY format.
        val back = next(calendar) as MainActivity
        assertEquals(going.format(DAY), text(back, R.id.textViewDepartureDate))

        // Four days on can fall in the next month, which is why the return calendar may need a
        // click.
        val returning = going.plusDays(4)
        back.findViewById<View>(R.id.buttonReturn).performClick()
        val returnCalendar = next(back) as CalendarActivity
        // the month the departure is in
        var month = going.withDayOfMonth(1)
        // Clicks are counted from the departure's month, so going on the 29th and returning on the
        // 2nd gives one click.
        while (month.isBefore(returning.withDayOfMonth(1))) {
            returnCalendar.findViewById<View>(R.id.month_navigate_right).performClick()
            month = month.plusMonths(1)
        }
        cell(returnCalendar, returning.dayOfMonth).performClick()
        val twoWay = next(returnCalendar) as MainActivity
        assertEquals(going.format(DAY), text(twoWay, R.id.textViewDepartureDate))
        assertEquals(returning.format(DAY), text(twoWay, R.id.textViewReturnDate))
        // Picking a return date turns the trip into a round trip, and the X to clear it appears.
        assertTrue(Flag.isTwoWay)
        assertEquals(View.VISIBLE, twoWay.findViewById<View>(R.id.imageViewReturnX).visibility)

        // Tapping the return button while a return date is shown clears it instead of opening the
        // calendar, and drops the round-trip flag.
        twoWay.findViewById<View>(R.id.buttonReturn).performClick()
        assertEquals("Add Return Date", text(twoWay, R.id.textViewReturnDate))
        assertFalse(Flag.isTwoWay)
    }

    @Test
    fun doneWithoutAPickKeepsBothDates() {
        val going = monday()
        val returning = going.plusDays(2)
        // The Intent looks like what the calendar hands back, so home starts with both dates
        // already set.
        val dates = Intent(app, MainActivity::class.java).putExtra("source_page", "DateActivity")
            .putExtra("journeyDate", going.format(DAY)).putExtra("returnDate", returning.format(DAY))
        val main = Robolectric.buildActivity(MainActivity::class.java, dates).setup().get()
        main.findViewById<View>(R.id.buttonCalender).performClick()
        val calendar = next(main) as CalendarActivity
        // Done with no day tapped must hand back the dates the calendar was opened with.
        calendar.findViewById<View>(R.id.buttonDone).performClick()
        val back = next(calendar) as MainActivity
        assertEquals(going.format(DAY), text(back, R.id.textViewDepartureDate))
        assertEquals(returning.format(DAY), text(back, R.id.textViewReturnDate))
        assertTrue(Flag.isTwoWay)
    }

    @Test
    fun aRecycledCellShowsOnlyItsOwnDay() {
        // The first field appears to pick the cell's look, going by the comment at the bind loop;
        // the filler has an empty label.
        val days = arrayListOf(CalendarModel(1, "01", 2), CalendarModel(2, "02", -1), CalendarModel(0, "", -1), CalendarModel(3, "03", 3))
        val adapter = CalendarAdapter(days, arrayListOf(), DateTime.now(), object : DateItemClickListener {
            override fun onDate(calendarModel: CalendarModel) {}
        })
        // The parent is themed so that inflating the cell layout can resolve the app's theme
        // attributes.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        // today (blue circle), a greyed day, a filler, then an ordinary day in the same cell
        days.indices.forEach { adapter.onBindViewHolder(holder, it) }
        // The last bind is an ordinary day, so it must undo the hidden filler, the grey alpha and
        // the today circle left by the earlier binds.
        assertEquals(View.VISIBLE, holder.itemView.visibility)
        assertEquals(1f, holder.itemView.alpha)
        assertNull(holder.itemView.findViewById<View>(R.id.num).background)
    }

    @Test
    fun daysBeforeTheFirstAllowedDayAreGreyedAndTodayIsMarked() {
        val main = home()
        main.findViewById<View>(R.id.buttonCalender).performClick()
        val calendar = next(main) as CalendarActivity
        val today = LocalDate.now()
        val todayCell = cell(calendar, today.dayOfMonth)
        assertEquals(View.VISIBLE, todayCell.findViewById<View>(R.id.today).visibility)
        assertTrue(todayCell.hasOnClickListeners())
        // On the 1st there is no earlier day in the month to check.
        if (today.dayOfMonth > 1) assertFalse(cell(calendar, today.dayOfMonth - 1).hasOnClickListeners())

        // the return can't be before the departure
        val going = today.plusDays(3)
        // ButtonTracker is global and is read when the calendar is built, so it must be set before
        // buildActivity for the calendar to open as the return picker.
        ButtonTracker.lastClickedButton = "return"
        val returnCalendar = Robolectric.buildActivity(CalendarActivity::class.java,
            Intent(app, CalendarActivity::class.java).putExtra("journeyDate", going.format(DAY))).setup().get()
        // The day before the departure has no click listener, and the departure day itself stays
        // pickable.
        assertFalse(cell(returnCalendar, going.minusDays(1).dayOfMonth).hasOnClickListeners())
        assertTrue(cell(returnCalendar, going.dayOfMonth).hasOnClickListeners())
    }

    @Test
    fun theRouteDatesAreCircledGreen() {
        val main = home()
        pick(main, true, "TBILISI (DIDUBE)")
        pick(main, false, "ZUGDIDI")
        // The route's transfer dates load through MainViewModel, so the test waits for a non-empty
        // list before opening the calendar; without them no day would be circled.
        val dates = ViewModelProvider(main).get(MainViewModel::class.java).getTransferDateListLiveData
        waitUntil { dates.value?.getTransferDateListResult?.isNotEmpty() == true }
        main.findViewById<View>(R.id.buttonCalender).performClick()
        val calendar = next(main) as CalendarActivity
        // Mondays, Wednesdays and Fridays only
        val monday = LocalDate.now().plusDays(1).let { it.plusDays(((8 - it.dayOfWeek.value) % 7).toLong()) }
        showMonthOf(calendar, monday)
        val circled = shadowOf(cell(calendar, monday.dayOfMonth).findViewById<View>(R.id.num).background).createdFromResId
        assertEquals(R.drawable.shape_circle_green, circled)
        val tuesday = monday.plusDays(1)
        // Tuesday may fall in the next month, which this view does not show.
        if (tuesday.month == monday.month) {
            assertEquals(null, cell(calendar, tuesday.dayOfMonth).findViewById<View>(R.id.num).background)
        }
    }
}
