/*
 * Robolectric tests for BusActivity's seat map, plus helpers declared as AppTest extensions. Seats
 * are first sold to other passengers through the service with sell. The map is then opened and
 * checked by each cell's background drawable, its clickability, and the buy button's visibility
 * and text. Picking goes through choose, which taps a cell and answers the gender popup. The tests
 * cover the gender rule beside sold seats, the four-seat limit, giving a picked seat back, and the
 * alert for a refused trip.
 */
package fendevel.nto.metroticketsalegeorgia.ui.bus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.ui.journey.drawableId
import fendevel.nto.metroticketsalegeorgia.ui.journey.rowsOf
import fendevel.nto.metroticketsalegeorgia.ui.journey.searchJourneys
import fendevel.nto.metroticketsalegeorgia.ui.passenger.PassengerInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seat cell of a seat map (the grid with id grid) showing that seat number. */
fun AppTest.seat(screen: Activity, grid: Int, seat: Int): ViewGroup =
    rows(screen.findViewById<RecyclerView>(grid)).first { texts(it) == listOf("$seat") } as ViewGroup

/** Taps a free seat and answers the gender popup with man (1) or woman (2); gives the popup. */
fun AppTest.choose(screen: Activity, grid: Int, seat: Int, gender: Int): Dialog {
    // The cell lookup compares the whole text list, so seat 1 never matches cell 10 or 11, and a
    // seat not on the map throws from first.
    seat(screen, grid, seat).performClick()
    // The popup is taken as the latest dialog; when the tap opens none, as for a fifth seat, this
    // is an older dialog.
    val popup = ShadowDialog.getLatestDialog()
    popup.findViewById<View>(if (gender == 1) R.id.imageButtonMan else R.id.imageButtonWoman).performClick()
    return popup
}

/** The warning toast refusing a seat names the neighbour's gender as the reason. */
fun AppTest.assertReason(reason: String) {
    val shown = toast()!!
    // A substring check, so the toast may hold more text around the reason.
    assertTrue("toast \"$shown\" should say the seat is $reason", shown.contains(reason))
}

class BusActivityTest : AppTest() {
    private val grid = R.id.recyclerViewBus

    private fun buy(bus: Activity) = bus.findViewById<Button>(R.id.buttonBuyTicket)

    /**
     * A seat's look is read from the first child of its cell.
     */
    private fun background(bus: Activity, seat: Int) = drawableId(seat(bus, grid, seat).getChildAt(0))

    /** BusActivity opened as the journey list opens it for a one-way trip, with its seats loaded. */
    private fun seatMap(journey: JourneyResult): BusActivity {
        val intent = Intent(app, BusActivity::class.java)
            .putExtra("journeyDate", journey.BINISARAYOLDATESTR).putExtra("journeyResult", journey)
        val bus = Robolectric.buildActivity(BusActivity::class.java, intent).setup().get()
        rowsOf(bus.findViewById(grid), 40)
        return bus
    }

    @Test
    fun theSeatMapShowsSoldSeatsByGenderAndBuysThePickedSeat() {
        val trip = journeys("TIFLIS", "BATUM", monday().format(DAY))[0]
        // Seat 5 goes to a man (1) and seat 8 to a woman (2) before the search, so the map must
        // show both as sold.
        sell(trip, 5, 1)
        sell(trip, 8, 2)
        // The screen is searched with other station names than the direct call; the SEFERNO check
        // at the end proves the opened trip is the one sold on.
        val list = searchJourneys("TBILISI (DIDUBE)", "BATUMI", monday())
        rowsOf(list.dataBinding.recyclerViewJourney, 3)[0].performClick()
        val bus = next(list) as BusActivity
        rowsOf(bus.findViewById(grid), 40)
        // The loading dialog must have been shown and be closed once the seats are in.
        assertTrue(ShadowDialog.getShownDialogs().contains(bus.dialog))
        assertFalse(bus.dialog!!.isShowing)

        assertEquals(R.drawable.seat_man, background(bus, 5))
        assertEquals(R.drawable.seat_woman, background(bus, 8))
        assertEquals(R.drawable.seat, background(bus, 1))
        assertFalse(seat(bus, grid, 5).isClickable)
        assertEquals(View.GONE, buy(bus).visibility)

        val popup = choose(bus, grid, 1, 1)
        assertFalse(popup.isShowing)
        assertEquals(R.drawable.seat_selected, background(bus, 1))
        assertEquals(View.VISIBLE, buy(bus).visibility)
        // One seat costs 40 GEL, and the totals below grow by 40 per seat, for example four seats
        // give 160.
        assertEquals("40 GEL Buy Ticket", buy(bus).text.toString())

        buy(bus).performClick()
        val passengers = shadowOf(bus).nextStartedActivity
        assertEquals(PassengerInfoActivity::class.java.name, passengers.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val seats = passengers.getSerializableExtra("seats") as List<BusSchemaResult>
        // The picked seat is passed on with the gender answered in the popup.
        assertEquals(listOf(1 to 1), seats.map { it.seatNum to it.gender })
        assertEquals(trip.SEFERNO, (passengers.getSerializableExtra("journeyResult") as JourneyResult).SEFERNO)
        assertNull(passengers.getSerializableExtra("returnSeats"))
    }

    @Test
    fun aSeatMapTheServiceRefusesShowsTheConnectionAlert() {
        // a trip the service doesn't know (any more) answers with an error status
        val trip = journeys("TIFLIS", "BATUM", monday().format(DAY))[0]
        // A Gson round trip gives a copy of the trip with every occurrence of its SEFERNO text
        // replaced.
        val gone = Gson().run { fromJson(toJson(trip).replace(trip.SEFERNO, "9-9-20000101"), JourneyResult::class.java) }
        val intent = Intent(app, BusActivity::class.java).putExtra("journeyDate", gone.BINISARAYOLDATESTR).putExtra("journeyResult", gone)
        Robolectric.buildActivity(BusActivity::class.java, intent).setup()
        // The alert follows the service's answer, so the test waits until an AlertDialog is the
        // latest dialog.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.connect_error)))
    }

    @Test
    fun aSeatBesideASoldOneTakesOnlyThatGender() {
        val trip = journeys("TIFLIS", "BATUM", monday().format(DAY))[0]
        sell(trip, 1, 1)
        sell(trip, 4, 2)
        val bus = seatMap(trip)

        // seat 2 sits beside a man: the refusal gives that reason
        val popup = choose(bus, grid, 2, 2)
        assertReason("next to a man")
        // After a refusal the popup stays open and nothing is picked, so the buy button stays
        // hidden.
        assertTrue(popup.isShowing)
        assertEquals(View.GONE, buy(bus).visibility)
        popup.findViewById<View>(R.id.imageButtonMan).performClick()
        assertFalse(popup.isShowing)
        assertEquals(R.drawable.seat_selected, background(bus, 2))

        // seat 3 sits beside a woman
        val other = choose(bus, grid, 3, 1)
        assertReason("next to a woman")
        assertTrue(other.isShowing)
        // The refused choice for seat 3 adds nothing: only seat 2 is picked, at 40.
        assertEquals("40 GEL Buy Ticket", buy(bus).text.toString())
        other.findViewById<View>(R.id.imageButtonWoman).performClick()
        assertEquals("80 GEL Buy Ticket", buy(bus).text.toString())
    }

    @Test
    fun atMostFourSeatsAndATapOnAPickedSeatGivesItBack() {
        val bus = seatMap(journeys("TIFLIS", "BATUM", monday().format(DAY))[0])
        for (seat in listOf(1, 2, 3, 4)) choose(bus, grid, seat, 1)
        assertEquals("160 GEL Buy Ticket", buy(bus).text.toString())

        val fourth = ShadowDialog.getLatestDialog()
        seat(bus, grid, 5).performClick()
        assertEquals("You can select up to 4 seats", toast())
        // Seat 5 is refused without a new popup, and its cell keeps the free look.
        assertSame(fourth, ShadowDialog.getLatestDialog())
        assertEquals(R.drawable.seat, background(bus, 5))

        seat(bus, grid, 2).performClick()
        // Tapping a picked seat gives it back, so 160 falls to 120 and the cell shows free again.
        assertEquals("120 GEL Buy Ticket", buy(bus).text.toString())
        assertEquals(R.drawable.seat, background(bus, 2))
        // the freed place can be taken again
        seat(bus, grid, 5).performClick()
        // A new popup shows seat 5 is accepted now that one of the four places is free.
        assertNotSame(fourth, ShadowDialog.getLatestDialog())

        for (seat in listOf(1, 3, 4)) seat(bus, grid, seat).performClick()
        // Seat 5 was tapped but never answered, so giving back 1, 3 and 4 leaves nothing picked
        // and hides the button.
        assertEquals(View.GONE, buy(bus).visibility)
    }
}
