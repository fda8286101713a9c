/*
 * Tests the journey list that Search opens, and provides the top-level helpers ReturnTest reuses:
 * searchJourneys, rowsOf, text and drawableId. searchJourneys follows the user's path: terminals
 * picked on one home, then a second home built with the calendar's date extras, whose Search
 * starts JourneyActivity. The tests sell seats through AppTest first, so the row counts and seat
 * numbers are known. The day strip is read by cell text and background colour. Lifecycle tests
 * tear the activity down and check that its LiveData has no observers left.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.ui.bus.BusActivity
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The journey list as the user reaches it: home, From and To picked, the dates as the calendar hands
 * them back to home (MainActivity with source_page "DateActivity"), then Search.
 */
fun AppTest.searchJourneys(from: String, to: String, day: LocalDate, back: LocalDate? = null): JourneyActivity {
    // The terminals are picked on the first home; the second home only receives the dates in its
    // intent.
    val home = home()
    pick(home, true, from)
    pick(home, false, to)
    val picked = Intent(app, MainActivity::class.java)
        .putExtra("source_page", "DateActivity")
        .putExtra("journeyDate", day.format(AppTest.DAY))
        .putExtra("returnDate", back?.format(AppTest.DAY) ?: app.getString(R.string.return_string))
    val main = Robolectric.buildActivity(MainActivity::class.java, picked).setup().get()
    main.findViewById<View>(R.id.buttonSearch).performClick()
    return next(main) as JourneyActivity
}

/** Waits for a list to hold count rows and lays them out. */
fun AppTest.rowsOf(list: RecyclerView, count: Int): List<View> {
    // The wait ends only on the exact count, so a list that never reaches it makes waitUntil give
    // up.
    waitUntil { list.adapter?.itemCount == count }
    return rows(list)
}

fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

/**
 * The id of the resource a background was inflated from, read through the Robolectric shadow.
 */
fun drawableId(view: View) = shadowOf(view.background).createdFromResId

class JourneyActivityTest : AppTest() {
    /**
     * English is fixed so the short day names match the strip whatever the default locale is.
     */
    private val dayName = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)
    private val dayNumber = DateTimeFormatter.ofPattern("dd")

    @Test
    fun searchListsTheDaysJourneysAndARowOpensTheSeatMap() {
        val monday = monday()
        val trips = journeys("TIFLIS", "BATUM", monday.format(DAY))
        // One seat is sold on the first trip, so its row shows 39 free seats against 40 on the
        // second.
        sell(trips[0], 5, 1)

        val list = searchJourneys("TBILISI (DIDUBE)", "BATUMI", monday)
        val rows = rowsOf(list.dataBinding.recyclerViewJourney, 3)
        // The loading dialog was shown at some point and has since been dismissed.
        assertTrue(ShadowDialog.getShownDialogs().contains(list.ticketLoadingDialog))
        assertFalse(list.ticketLoadingDialog!!.isShowing)
        assertEquals(View.GONE, list.dataBinding.textViewWarningEmpty.visibility)

        assertEquals(listOf("08:00", "14:00", "23:30"), rows.map { text(it, R.id.textViewStartTerminalTime) })
        assertEquals(listOf("15:00", "21:00", "06:30"), rows.map { text(it, R.id.textViewEndTerminalTime) })
        assertEquals("TBILISI", text(rows[0], R.id.textViewStartTerminal).trim())
        assertEquals("BATUMI", text(rows[0], R.id.textViewEndTerminal).trim())
        assertEquals(R.drawable.metro_class, drawableId(rows[0].findViewById(R.id.imageViewBusType)))
        assertTrue(texts(rows[0]).contains("39"))
        assertTrue(texts(rows[1]).contains("40"))
        assertEquals("40 GEL", text(rows[0], R.id.textViewJourneyPrice))
        // only the 23:30 bus arrives the next day
        val notice = rows.map { it.findViewById<TextView>(R.id.midnightTextview) }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), notice.map { it.visibility })
        // The note names both days the overnight bus spans, in DAY format.
        assertEquals("* It is the night that connects Monday, ${monday.format(DAY)} to Tuesday, ${monday.plusDays(1).format(DAY)}.",
            notice[2].text.toString())

        rows[1].performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(BusActivity::class.java.name, opened.component!!.className)
        // The tapped row's journey is passed on whole, matched here by its SEFERNO.
        assertEquals(trips[1].SEFERNO, (opened.getSerializableExtra("journeyResult") as JourneyResult).SEFERNO)
        assertEquals(monday.format(DAY), opened.getStringExtra("journeyDate"))
        // A one-way search passes no returnDate.
        assertNull(opened.getStringExtra("returnDate"))
    }

    @Test
    fun anEmptyDayWarnsAndTheDayStripReloadsTheList() {
        val tuesday = monday().plusDays(1)
        val wednesday = tuesday.plusDays(1)
        val list = searchJourneys("TBILISI (DIDUBE)", "ZUGDIDI", tuesday)
        val journeys = list.dataBinding.recyclerViewJourney
        val warning = list.dataBinding.textViewWarningEmpty
        // An empty day shows the warning once loading is done and leaves the list with no rows.
        waitUntil { warning.visibility == View.VISIBLE }
        assertEquals(0, journeys.adapter!!.itemCount)
        assertFalse(list.ticketLoadingDialog!!.isShowing)
        assertEquals(listOf(label(tuesday)), selected(list))

        dayInStrip(list, wednesday).performClick()
        // A strip tap reloads with loadingDialog, a different dialog from the one used on first
        // load.
        assertTrue(list.loadingDialog!!.isShowing)
        val rows = rowsOf(journeys, 1)
        assertEquals(View.GONE, warning.visibility)
        assertFalse(list.loadingDialog!!.isShowing)
        assertEquals(listOf(label(wednesday)), selected(list))
        rows[0].performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(journeys("TIFLIS", "ZUGDID", wednesday.format(DAY)).single(), opened.getSerializableExtra("journeyResult"))
        assertEquals(wednesday.format(DAY), opened.getStringExtra("journeyDate"))

        // Going back to the empty day must clear the rows and show the warning again.
        dayInStrip(list, tuesday).performClick()
        waitUntil { warning.visibility == View.VISIBLE }
        waitUntil { journeys.adapter!!.itemCount == 0 }
        assertEquals(listOf(label(tuesday)), selected(list))
    }

    @Test
    fun aClosedListLeavesNoObserverOnItsModel() {
        home()
        val intent = Intent(app, JourneyActivity::class.java).putExtra("journeyDate", monday().format(DAY))
        val list = Robolectric.buildActivity(JourneyActivity::class.java, intent).setup()
        val model = list.get().viewModel!!
        // The whole lifecycle is run down, and the model must keep no observer on its LiveData.
        list.pause().stop().destroy()
        assertFalse(model.journeyLiveData.hasObservers())
    }

    private fun strip(list: JourneyActivity) = rows(list.dataBinding.recyclerViewDay)

    private fun label(day: LocalDate) = listOf(day.format(dayName), day.format(dayNumber))

    /**
     * The first two texts of a strip cell are the day name and the two-digit day number.
     */
    private fun dayInStrip(list: JourneyActivity, day: LocalDate) = strip(list).first { texts(it).take(2) == label(day) }

    /** The days the strip shows selected (red), as their name and number. */
    private fun selected(list: JourneyActivity) = strip(list)
        .filter { ((it as ViewGroup).getChildAt(0).background as ColorDrawable).color == app.getColor(R.color.selectedDay) }
        .map { texts(it).take(2) }
}
