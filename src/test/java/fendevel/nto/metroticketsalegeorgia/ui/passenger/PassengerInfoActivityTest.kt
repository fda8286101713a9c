/*
 * Runs the passenger screen through whole sales. SaleSteps fetches journeys and seat layouts
 * through ApiClient and marks seats the way the seat screens do. It then starts
 * PassengerInfoActivity with the same extras, fills each passenger row and the contact fields, and
 * taps Continue. Tests read the outcome from the ContractActivity intent's ticket lists, from the
 * service (getPdfUrl finds a ticket by code and surname, getBusSchema reports sold seats) and from
 * the georgia preferences. Flag.isTwoWay is global state, which passengerInfo sets before each
 * screen is built.
 */
package fendevel.nto.metroticketsalegeorgia.ui.passenger

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.BusSchemaRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketPdfRequest
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.model.Ticket
import fendevel.nto.metroticketsalegeorgia.ui.contract.ContractActivity
import fendevel.nto.metroticketsalegeorgia.util.Constants
import fendevel.nto.metroticketsalegeorgia.util.Flag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A sale as the bus screens hand it to PassengerInfoActivity, and the passenger form filled in. */
abstract class SaleSteps : AppTest() {
    /**
     * The first journey from TIFLIS to BATUM on monday()'s date; back() is the reverse trip two
     * days later.
     */
    fun going(): JourneyResult = journeys("TIFLIS", "BATUM", monday().format(DAY)).first()
    fun back(): JourneyResult = journeys("BATUM", "TIFLIS", monday().plusDays(2).format(DAY)).first()

    /**
     * execute() runs the Retrofit call synchronously on the test thread. body()!! fails the test
     * when the service sends no body, for example on an error status.
     */
    fun schema(journey: JourneyResult): List<BusSchemaResult> = ApiClient.apiService.getBusSchema(BusSchemaRequest(
        journey.BUSDESCRIPTIONID.toString(), journey.BINISARAYOLDATESTR, journey.SIRANO1.toString(), journey.SIRANO2.toString(), journey.SEFERNO,
    )).execute().body()!!.getBusSchemaResult

    /** Seats of the journey's bus, picked as BusActivity picks them (gender set, selected). */
    fun seats(journey: JourneyResult, vararg numbers: Int): ArrayList<BusSchemaResult> =
        numbers.mapTo(ArrayList()) { n -> schema(journey).first { it.seatNum == n }.apply { gender = 1; isSelected = true } }

    /**
     * Asks the service again on each call, so it includes seats sold after the screen opened.
     */
    fun sold(journey: JourneyResult) = schema(journey).filter { it.isSold }.map { it.seatNum }.toSet()

    /** The ticket's PDF address as the service gives it, null for no such ticket of that surname. */
    fun pdf(code: String, surname: String): String? =
        ApiClient.apiService.getPdfUrl(TicketPdfRequest(code, surname)).execute().body()?.GetETicketPDFResult

    /** PassengerInfoActivity started as BusActivity (one way) or ReturnBusActivity (with return seats) starts it. */
    fun passengerInfo(journey: JourneyResult, seats: ArrayList<BusSchemaResult>, back: JourneyResult? = null, backSeats: ArrayList<BusSchemaResult>? = null): PassengerInfoActivity {
        val intent = Intent(app, PassengerInfoActivity::class.java).putExtra("seats", seats).putExtra("journeyResult", journey)
            .putExtra("journeyDate", journey.BINISARAYOLDATESTR)
        // Assigned on every start, false for one-way, so a value left by an earlier sale does not
        // carry into this screen.
        Flag.isTwoWay = backSeats != null
        if (backSeats != null) {
            // back must be passed whenever backSeats is, or back!! throws.
            intent.putExtra("returnSeats", backSeats).putExtra("returnResult", back).putExtra("returnDate", back!!.BINISARAYOLDATESTR)
        }
        return Robolectric.buildActivity(PassengerInfoActivity::class.java, intent).setup().get()
    }

    /**
     * The rows are the passenger RecyclerView's item views, one per seat passed in.
     */
    fun passengerRows(screen: PassengerInfoActivity) = rows(screen.findViewById<RecyclerView>(R.id.recylerViewPassenger))

    /**
     * An extension on a row view, so each field is found inside its own passenger row and not in
     * the first row on screen.
     */
    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Types a passenger with the given surname into each row shown. */
    fun passengers(screen: PassengerInfoActivity, vararg surnames: String) = passengerRows(screen).zip(surnames).forEach { (row, surname) ->
        row.type(R.id.edittextName, "Nino")
        row.type(R.id.edittextSurname, surname)
        row.type(R.id.edittextIdentity, "01001012345")
    }

    fun contact(screen: PassengerInfoActivity) {
        // Typed as bare digits with the country code first; the first test below expects it stored
        // in the "(995) " form.
        screen.findViewById<EditText>(R.id.editTextPhone).setText("995555123456")
        screen.findViewById<EditText>(R.id.editTextEmail).setText("nino@example.ge")
    }

    fun tapContinue(screen: PassengerInfoActivity) = screen.findViewById<View>(R.id.buttonPasangerContinue).performClick()

    /** A one-way sale of seats 1 and 3 to Beridze and Kapanadze, taken to the contract. */
    fun contract(): ContractActivity {
        val journey = going()
        val screen = passengerInfo(journey, seats(journey, 1, 3))
        passengers(screen, "Beridze", "Kapanadze")
        contact(screen)
        tapContinue(screen)
        // next waits for the started intent and builds the activity it names, so the cast fails if
        // Continue opens anything other than the contract.
        return next(screen) as ContractActivity
    }

    /** Two-way: seats 1 and 2 out (Beridze, Kapanadze), seat 5 back (Tsereteli), filled in; Continue not tapped. */
    fun twoWay(outSeats: IntArray = intArrayOf(1, 2)): PassengerInfoActivity {
        val out = going()
        val back = back()
        val screen = passengerInfo(out, seats(out, *outSeats), back, seats(back, 5))
        // OUT_SURNAMES has three names. With two outbound seats only the first two are used, and
        // with intArrayOf(1, 2, 3) all three are used.
        passengers(screen, *OUT_SURNAMES)
        // The radio switches the list to the return seats, so the next passengers call fills the
        // single row for seat 5.
        screen.findViewById<View>(R.id.returnRadio).performClick()
        passengers(screen, "Tsereteli")
        contact(screen)
        return screen
    }

    /**
     * getSerializableExtra gives a Serializable, and the cast to a generic List cannot be checked
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun ticketExtra(activity: android.app.Activity, key: String = "ticketList") = activity.intent.getSerializableExtra(key) as List<Ticket>

    fun dialogTexts(): List<String> {
        // The refusal comes back from the network, so the dialog is awaited before every text in
        // its window is read.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    companion object {
        val OUT_SURNAMES = arrayOf("Beridze", "Kapanadze", "Lomidze")

        /** The stand-in issues reservation codes in order, from MG000001 in each test. */
        fun code(n: Int) = "MG%06d".format(n)
    }
}

class PassengerInfoActivityTest : SaleSteps() {

    @Test
    fun continueSavesTheTicketsAndOpensTheContract() {
        val contract = contract()
        val tickets = ticketExtra(contract)
        // Each ticket joins the first name and surname, holds its seat number as a string, and
        // keeps the order of the picked seats 1 and 3.
        assertEquals(listOf("Nino Beridze" to "1", "Nino Kapanadze" to "3"), tickets.map { it.name to it.seatNo })
        // each code is saved for its passenger, and the seats are sold
        assertNotNull(pdf(tickets[0].pnr, "Beridze"))
        assertNotNull(pdf(tickets[1].pnr, "Kapanadze"))
        assertEquals(setOf(1, 3), sold(going()))
        // The payment address is PAYMENT_PAGE_URL followed by a query string.
        assertTrue(contract.intent.getStringExtra("payUrl")!!.startsWith(Constants.PAYMENT_PAGE_URL + "?"))
        assertEquals("nino@example.ge", georgia.getString("email", null))
        // The phone typed as bare digits is stored with the country code in parentheses.
        assertEquals("(995) 555123456", georgia.getString("phone", null))
    }

    @Test
    fun continueNamesTheFirstMissingOrWrongFieldAndSendsNothing() {
        val journey = going()
        val screen = passengerInfo(journey, seats(journey, 1))
        val row = passengerRows(screen).single()
        // Each call taps Continue and returns the toast then shown, so every assertion sees the
        // newest complaint.
        fun message(): String? = tapContinue(screen).let { toast() }

        // Fields are checked in this order: name, surname, identity, nationality check, phone,
        // email. Filling one field brings up the complaint about the next.
        assertEquals(app.getString(R.string.name_validation), message())
        row.type(R.id.edittextName, "Nino")
        assertEquals(app.getString(R.string.surname_validation), message())
        row.type(R.id.edittextSurname, "Beridze")
        assertEquals(app.getString(R.string.identity_validation), message())
        // a foreign passenger is Turkish at first, whose identity must pass the checksum
        row.type(R.id.edittextIdentity, "12345")
        row.findViewById<View>(R.id.checkBoxNationality).performClick()
        assertEquals(app.getString(R.string.tc_validation), message())
        // another country from the dialog takes any identity
        row.findViewById<View>(R.id.textViewCountryInfo).performClick()
        val countries = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listViewCountries)
        // Germany's position is looked up, so the assertion does not depend on the order of the
        // country list.
        shadowOf(countries).performItemClick((0 until countries.count).first { countries.getItemAtPosition(it) == "Germany" })
        assertTrue(texts(row).contains("Germany"))
        // the phone holds only the "(995) " prefix
        assertEquals(app.getString(R.string.phone_validation), message())
        screen.findViewById<EditText>(R.id.editTextPhone).setText("995555123456")
        assertEquals(app.getString(R.string.mail_validation), message())
        // An address whose domain has no dot is refused as well.
        screen.findViewById<EditText>(R.id.editTextEmail).setText("nino@example")
        assertEquals(app.getString(R.string.mail_validation), message())
        // nothing was sent: the contact is kept only when a sale is sent
        assertFalse(georgia.contains("email"))
    }

    @Test
    fun aSeatSoldMeanwhileRefusesTheWholeSale() {
        val journey = going()
        val screen = passengerInfo(journey, seats(journey, 1, 3))
        passengers(screen, "Beridze", "Kapanadze")
        contact(screen)
        // Seat 3 is sold outside the screen after the form is filled but before Continue.
        sell(journey, 3, 1)
        tapContinue(screen)

        assertTrue(dialogTexts().contains(app.getString(R.string.cantSelectSeats)))
        assertNull(shadowOf(screen).nextStartedActivity)
        // Only seat 3 ends up sold, so seat 1 was not sold either even though it was free: the
        // sale is all or nothing.
        assertEquals(setOf(3), sold(journey))
    }

    @Test
    fun twoWayContinueAfterARefusedSaveUsesOnlyItsOwnCodes() {
        val screen = twoWay()
        // The return seat 5 is sold outside the screen, so both Continue taps are refused.
        sell(back(), 5, 1)
        tapContinue(screen)
        assertTrue(dialogTexts().contains(app.getString(R.string.cantSelectSeats)))
        ShadowDialog.getLatestDialog().dismiss()
        tapContinue(screen)
        // The first tap used code(1) to code(3): two outbound seats first, then one return seat.
        assertTrue(dialogTexts().contains(app.getString(R.string.cantSelectSeats)))
        // the second Continue reserved codes 4 and 5 out, 6 back (no seat asked for twice)
        assertEquals(listOf(code(4), code(5)), screen.ticketList.map { it.pnr })
        assertEquals(listOf(code(6)), screen.returnTicketList.map { it.pnr })
    }

    @Test
    fun aClosedPassengerScreenLeavesNoObserverOnItsModel() {
        val journey = going()
        // Reuses the intent of a screen built by passengerInfo to build a second screen, whose
        // lifecycle the test drives through to destroy.
        val opened = Robolectric.buildActivity(PassengerInfoActivity::class.java, passengerInfo(journey, seats(journey, 1)).intent).setup()
        val model = opened.get().viewModel!!
        opened.pause().stop().destroy()
        // Both checks pass only if the screen removed or let go of every observer it added to the
        // model's two LiveData.
        assertFalse(model.reservationLiveData.hasObservers())
        assertFalse(model.saveSeatLiveData.hasObservers())
    }

    @Test
    fun twoWayGivesTheOutboundSeatsTheFirstCodesAndTheReturnSeatTheLast() {
        val screen = twoWay(intArrayOf(1, 2, 3))
        tapContinue(screen)

        val contract = next(screen) as ContractActivity
        val out = ticketExtra(contract)
        val backTickets = ticketExtra(contract, "returnTicketList")
        // Codes follow the order of the requests. Outbound seats 1, 2 and 3 get MG000001 to
        // MG000003, and return seat 5 gets the next one, MG000004.
        assertEquals(listOf("1" to code(1), "2" to code(2), "3" to code(3)), out.map { it.seatNo to it.pnr })
        assertEquals(listOf("5" to code(4)), backTickets.map { it.seatNo to it.pnr })
        // the service saved each code with its passenger, on the trip it was reserved for
        out.zip(OUT_SURNAMES).forEach { (ticket, surname) -> assertNotNull(pdf(ticket.pnr, surname)) }
        assertNotNull(pdf(backTickets[0].pnr, "Tsereteli"))
        // Each trip's sold set holds only its own seats, so no return ticket was saved on the
        // outbound trip.
        assertEquals(setOf(1, 2, 3), sold(going()))
        assertEquals(setOf(5), sold(back()))
    }

}
