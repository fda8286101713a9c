/*
 * Follows a round trip from the journey list through the outbound seat map, the list of trips back
 * and the return seat map, ending at PassengerInfoActivity. That last screen gets both legs'
 * journeys and seats as extras. Two tests build ReturnActivity or ReturnBusActivity directly, with
 * the extras the screen before them passes: one checks that a destroyed list leaves no observers,
 * the other checks the return seat rules. choose, seat and assertReason come from the bus tests.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.content.Intent
import android.view.View
import android.widget.Button
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.ui.bus.BusActivity
import fendevel.nto.metroticketsalegeorgia.ui.bus.ReturnBusActivity
import fendevel.nto.metroticketsalegeorgia.ui.bus.assertReason
import fendevel.nto.metroticketsalegeorgia.ui.bus.choose
import fendevel.nto.metroticketsalegeorgia.ui.bus.seat
import fendevel.nto.metroticketsalegeorgia.ui.passenger.PassengerInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ReturnTest : AppTest() {
    /**
     * The return seat grid that choose and seat look up on ReturnBusActivity.
     */
    private val grid = R.id.recyclerViewReturnBus

    @Suppress("UNCHECKED_CAST")
    private fun seats(intent: Intent, key: String) =
        (intent.getSerializableExtra(key) as List<BusSchemaResult>).map { it.seatNum to it.gender }

    private fun journey(intent: Intent, key: String) = intent.getSerializableExtra(key) as JourneyResult

    @Test
    fun aReturnDateLeadsThroughTheWayBackToPassengersWithBothLegs() {
        val monday = monday()
        val wednesday = monday.plusDays(2)
        val list = searchJourneys("TBILISI (DIDUBE)", "BATUMI", monday, back = wednesday)
        val rows = rowsOf(list.dataBinding.recyclerViewJourney, 3)
        // a round trip shows the return price of each leg
        assertEquals("36 GEL", text(rows[0], R.id.textViewJourneyPrice))
        rows[0].performClick()

        val bus = next(list) as BusActivity
        // The outbound bus has 40 seats, and the return bus below has 36.
        rowsOf(bus.findViewById(R.id.recyclerViewBus), 40)
        choose(bus, R.id.recyclerViewBus, 1, 1)
        val buy = bus.findViewById<Button>(R.id.buttonBuyTicket)
        assertEquals("36 GEL Buy Ticket", buy.text.toString())
        buy.performClick()

        // With a return date set, buying the outbound seat opens the list of trips back, not the
        // passenger screen.
        val back = next(bus) as ReturnActivity
        val returns = rowsOf(back.dataBinding.recyclerViewReturnJourney, 2)
        assertFalse(back.ticketLoadingDialog!!.isShowing)
        assertEquals(listOf("09:00", "16:00"), returns.map { text(it, R.id.textViewReturnStartTerminalTime) })
        assertEquals("BATUMI", text(returns[0], R.id.textViewReturnStartTerminal).trim())
        assertEquals("TBILISI", text(returns[0], R.id.textViewReturnEndTerminal).trim())
        assertEquals("36 GEL", text(returns[1], R.id.textViewReturneyPrice))
        returns[1].performClick()

        val returnBus = next(back) as ReturnBusActivity
        rowsOf(returnBus.findViewById(grid), 36)
        // The header is the return date in DAY format, a dash, then the departure time.
        assertEquals(wednesday.format(DAY) + "-16:00", returnBus.findViewById<android.widget.TextView>(R.id.textViewReturnJourneyDate).text.toString())
        choose(returnBus, grid, 3, 2)
        val buyBoth = returnBus.findViewById<Button>(R.id.buttonBuyReturnTicket)
        assertEquals("36 GEL Buy Ticket", buyBoth.text.toString())
        buyBoth.performClick()

        // Buying on the return map starts the passenger screen and carries both legs.
        val passengers = shadowOf(returnBus).nextStartedActivity
        assertEquals(PassengerInfoActivity::class.java.name, passengers.component!!.className)
        // The numbers given to choose come back unchanged as seatNum and gender.
        assertEquals(listOf(1 to 1), seats(passengers, "seats"))
        assertEquals(listOf(3 to 2), seats(passengers, "returnSeats"))
        val out = journey(passengers, "journeyResult")
        val home = journey(passengers, "returnResult")
        assertEquals(listOf("TBILISI (DIDUBE)", "BATUMI", monday.format(DAY), "08:00"),
            listOf(out.STARTLOCATION, out.ENDLOCATION, out.BINISARAYOLDATESTR, out.STOPHOUR))
        assertEquals(listOf("BATUMI", "TBILISI (DIDUBE)", wednesday.format(DAY), "16:00"),
            listOf(home.STARTLOCATION, home.ENDLOCATION, home.BINISARAYOLDATESTR, home.STOPHOUR))
        // The return date is passed on, next to both journeys.
        assertEquals(wednesday.format(DAY), passengers.getStringExtra("returnDate"))
    }

    @Test
    fun aClosedReturnListLeavesNoObserverOnItsModel() {
        home()
        val out = journeys("TIFLIS", "BATUM", monday().format(DAY))[0]
        // The outbound seats are left empty, since only the model's observers are checked.
        val intent = Intent(app, ReturnActivity::class.java).putExtra("seats", arrayListOf<BusSchemaResult>())
            .putExtra("journeyResult", out).putExtra("journeyDate", out.BINISARAYOLDATESTR).putExtra("returnDate", monday().plusDays(2).format(DAY))
        val back = Robolectric.buildActivity(ReturnActivity::class.java, intent).setup()
        val model = back.get().viewModel!!
        back.pause().stop().destroy()
        assertFalse(model.journeyLiveData.hasObservers())
    }

    @Test
    fun returnSeatsKeepTheGenderRuleTheLimitAndTheTotal() {
        val day = monday().plusDays(2).format(DAY)
        val out = journeys("TIFLIS", "BATUM", monday().format(DAY))[0]
        val trip = journeys("BATUM", "TIFLIS", day)[0]
        // Going by the reasons asserted below, the seat sold with gender 2 makes seat 2 "next to a
        // woman", and the one sold with 1 makes seat 5 "next to a man".
        sell(trip, 1, 2)
        sell(trip, 4, 1)
        // ReturnBusActivity as ReturnActivity opens it
        val intent = Intent(app, ReturnBusActivity::class.java).putExtra("returnDate", day).putExtra("returnResult", trip)
            .putExtra("journeyResult", out).putExtra("journeyDate", out.BINISARAYOLDATESTR).putExtra("seats", arrayListOf<BusSchemaResult>())
        val bus = Robolectric.buildActivity(ReturnBusActivity::class.java, intent).setup().get()
        rowsOf(bus.findViewById(grid), 36)
        val buy = bus.findViewById<Button>(R.id.buttonBuyReturnTicket)

        val besideWoman = choose(bus, grid, 2, 1)
        assertReason("next to a woman")
        // The gender dialog stays open until the user chooses in it.
        assertTrue(besideWoman.isShowing)
        besideWoman.findViewById<View>(R.id.imageButtonWoman).performClick()
        val besideMan = choose(bus, grid, 5, 2)
        assertReason("next to a man")
        besideMan.findViewById<View>(R.id.imageButtonMan).performClick()
        choose(bus, grid, 3, 1)
        choose(bus, grid, 6, 2)
        // Four seats at 36 GEL make 144 GEL.
        assertEquals("144 GEL Buy Ticket", buy.text.toString())

        // The latest dialog is saved so the test can prove a fifth pick opens none.
        val fourth = ShadowDialog.getLatestDialog()
        seat(bus, grid, 9).performClick()
        // A fifth seat is refused with a toast, and the 4-seat limit holds for the return leg too.
        assertEquals("You can select up to 4 seats", toast())
        assertSame(fourth, ShadowDialog.getLatestDialog())

        seat(bus, grid, 5).performClick()
        // Tapping a chosen seat again removes it: 3 × 36 = 108 GEL.
        assertEquals("108 GEL Buy Ticket", buy.text.toString())
    }
}
