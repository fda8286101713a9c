/*
 * Robolectric tests for the screens after the contract: agreeing, the card-payment page, the
 * ticket list it leads to, and the ticket PDF screen. Each test reaches ContractActivity through
 * inherited steps. It then drives ThreeDPayActivity by calling its WebViewClient's onPageFinished
 * with a chosen address instead of rendering a page. Tickets shown are compared with the list
 * ContractActivity carried as an extra, and PDF screens are checked by the address their WebView
 * loads.
 */
package fendevel.nto.metroticketsalegeorgia.ui

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fendevel.metrogeorgiadeneme.ui.ticketPdf.TicketPdfActivity
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.model.SaveTicketInfoResponse
import fendevel.nto.metroticketsalegeorgia.ui.contract.ContractActivity
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.ui.passenger.SaleSteps
import fendevel.nto.metroticketsalegeorgia.ui.ticketList.TicketActivity
import fendevel.nto.metroticketsalegeorgia.ui.ticketPdf.TicketPdfViewModel
import fendevel.nto.metroticketsalegeorgia.util.Constants
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PaymentTest : SaleSteps() {

    fun agree(contract: ContractActivity): ThreeDPayActivity {
        contract.findViewById<View>(R.id.buttonAgree).performClick()
        // The result of next is cast, so any screen other than ThreeDPayActivity fails the test.
        return next(contract) as ThreeDPayActivity
    }

    fun web(pay: ThreeDPayActivity) = pay.findViewById<WebView>(R.id.webViewPay)

    /** The payment page ends on its success address, as only a paid payment does. */
    fun paid(pay: ThreeDPayActivity): TicketActivity {
        val loaded = shadowOf(web(pay)).lastLoadedUrl
        // Keeps the loaded query and swaps only the path, so "...?TransactionCode=X&Amount=Y"
        // becomes ".../Success?TransactionCode=X&Amount=Y". The activity ignores the query when
        // matching.
        shadowOf(web(pay)).webViewClient.onPageFinished(web(pay), "${Constants.PAYMENT_PAGE_URL}/Success?" + Uri.parse(loaded).encodedQuery)
        return next(pay) as TicketActivity
    }

    fun ticketRows(tickets: TicketActivity) = rows(tickets.findViewById<RecyclerView>(R.id.recyclerViewTickets))

    @Test
    fun agreeOpensThePaymentWithTheContractsExtras() {
        val contract = contract()
        val pay = agree(contract)

        val sent = contract.intent.extras!!
        val got = pay.intent.extras!!
        // Both the key sets and every value must match, so an extra dropped or changed on the way
        // to the payment fails here. The key is used as the assertion message.
        assertEquals(sent.keySet(), got.keySet())
        sent.keySet().forEach { assertEquals(it, sent.get(it), got.get(it)) }
    }

    @Test
    fun thePaymentPageIsThisSalesAndAnUnpaidPaymentShowsTheErrorAndCloses() {
        val pay = agree(contract())
        val sale = (pay.intent.getSerializableExtra("saveTicketInfoResponse") as SaveTicketInfoResponse).saveTicketInfoResult!!
        val loaded = shadowOf(web(pay)).lastLoadedUrl
        assertTrue(loaded.startsWith(Constants.PAYMENT_PAGE_URL + "?"))
        assertEquals(sale.transactionCode, Uri.parse(loaded).getQueryParameter("TransactionCode"))

        // the page the payment service ends on for this sale
        val page = URL(loaded).openConnection() as HttpURLConnection
        // Reading responseCode makes the connection send the request and follow redirects, so
        // page.url is then the address the service ended on for this unpaid sale.
        page.responseCode
        shadowOf(web(pay)).webViewClient.onPageFinished(web(pay), page.url.toString())

        assertEquals(app.getString(R.string.error), toast())
        assertTrue(pay.isFinishing)
        // The failure path starts nothing and only finishes.
        assertNull(shadowOf(pay).nextStartedActivity)
    }

    @Test
    fun aPaidPaymentShowsTheTicketsAndHomeGoesBackToMain() {
        val contract = contract()
        val tickets = paid(agree(contract))

        val saved = ticketExtra(contract)
        assertEquals(View.GONE, tickets.findViewById<View>(R.id.radioTicketGroup).visibility)
        // The first three texts of each row must be name, PNR and seat number, in the order of the
        // saved tickets.
        assertEquals(saved.map { listOf(it.name, it.pnr, it.seatNo) }, ticketRows(tickets).map { texts(it).take(3) })
        tickets.findViewById<View>(R.id.buttonHomePage).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(tickets).nextStartedActivity.component!!.className)
        assertTrue(tickets.isFinishing)
    }

    @Test
    fun aTappedTicketOpensItsPdfInTheDocsViewer() {
        val contract = contract()
        val tickets = paid(agree(contract))
        // Index 1 picks the second ticket, so a row must open its own ticket and not the first
        // one.
        ticketRows(tickets)[1].performClick()

        val pdf = next(tickets) as TicketPdfActivity
        val code = ticketExtra(contract)[1].pnr
        assertEquals(code, pdf.intent.getStringExtra("reservationCode"))
        assertEquals("Kapanadze", pdf.intent.getStringExtra("surname"))
        val view = pdf.findViewById<WebView>(R.id.webViewTicketPdf)
        // The viewer address is not yet loaded when the screen is created, so the test polls for
        // it.
        waitUntil { shadowOf(view).lastLoadedUrl != null }
        val loaded = shadowOf(view).lastLoadedUrl
        assertTrue(loaded.startsWith("https://docs.google.com/gview?embedded=true&url="))
        // getQueryParameter decodes the nested address, which must equal pdf(code, surname).
        assertEquals(pdf(code, "Kapanadze"), Uri.parse(loaded).getQueryParameter("url"))
    }

    @Test
    fun aWrongSurnameShowsTheConnectionAlertAndNoPdf() {
        val tickets = paid(agree(contract()))
        ticketRows(tickets)[0].performClick()
        // The started intent is reused with only the surname replaced, so the code and the surname
        // no longer belong to the same passenger.
        val intent = shadowOf(tickets).nextStartedActivity.putExtra("surname", "Kapanadze")

        // Built through a controller so the test can later drive pause, stop and destroy itself.
        val screen = Robolectric.buildActivity(TicketPdfActivity::class.java, intent).setup()
        val pdf = screen.get()
        assertTrue(dialogTexts().contains(app.getString(R.string.connect_error)))
        assertNull(shadowOf(pdf.findViewById<WebView>(R.id.webViewTicketPdf)).lastLoadedUrl)
        // closed, the screen leaves no observer on its model
        val model = ViewModelProvider(pdf).get(TicketPdfViewModel::class.java)
        screen.pause().stop().destroy()
        assertFalse(model.ticketPdfLiveData.hasObservers())
    }

    @Test
    fun twoWayTicketsSwitchToTheReturnLegWhoseRowsOpenTheirOwnPdf() {
        val passengers = twoWay()
        tapContinue(passengers)
        val contract = next(passengers) as ContractActivity
        val tickets = paid(agree(contract))

        assertEquals(View.VISIBLE, tickets.findViewById<View>(R.id.radioTicketGroup).visibility)
        // Before switching, each row's second text is the PNR of an outward ticket.
        assertEquals(ticketExtra(contract).map { it.pnr }, ticketRows(tickets).map { texts(it)[1] })
        tickets.findViewById<View>(R.id.returnTicketRadio).performClick()
        val backTicket = ticketExtra(contract, "returnTicketList").single()
        assertEquals(listOf(backTicket.pnr), ticketRows(tickets).map { texts(it)[1] })
        val backTrip = back()
        // After switching, the window shows the return trip's date and hour as "date - hour".
        assertTrue(texts(tickets.window.decorView).contains("${backTrip.BINISARAYOLDATESTR} - ${backTrip.STOPHOUR}"))

        ticketRows(tickets).single().performClick()
        val pdf = next(tickets) as TicketPdfActivity
        assertEquals(backTicket.pnr, pdf.intent.getStringExtra("reservationCode"))
        assertEquals("Tsereteli", pdf.intent.getStringExtra("surname"))
        assertNotNull(pdf(backTicket.pnr, "Tsereteli"))
    }
}
