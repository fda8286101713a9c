/*
 * Fetches an e-ticket PDF address for the reservation code and surname passed in the launching
 * intent and shows it in a WebView. onCreate builds a TicketPdfRequest, observes the view model's
 * result and passes the returned URL to showTicketPdf. A null result shows a connection alert
 * instead.
 */
package com.fendevel.metrogeorgiadeneme.ui.ticketPdf

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketPdfRequest
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityTicketPdfBinding
import fendevel.nto.metroticketsalegeorgia.ui.ticketPdf.TicketPdfViewModel
import fendevel.nto.metroticketsalegeorgia.util.AlertDialogs

class TicketPdfActivity : BaseActivity() {

    private lateinit var binding: ActivityTicketPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTicketPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are required, because the !! in the request below throws if either one is
        // missing from the intent.
        val ticketHolderSurname = intent.getStringExtra("surname")
        val ticketReservationCode = intent.getStringExtra("reservationCode")

        val ticketPdfViewModel = ViewModelProviders.of(this).get(TicketPdfViewModel::class.java)
        val pdfResult = ticketPdfViewModel.getPdfResult(TicketPdfRequest(ticketReservationCode!!, ticketHolderSurname!!))
        pdfResult.observe(this) {
            if (it != null) {
                showTicketPdf(it.GetETicketPDFResult)
                println("url:" + it.GetETicketPDFResult)
            } else {
                AlertDialogs.connectionAlert(this)
            }
        }
    }

    /**
     * Uri.encode escapes the PDF URL so its own ? and & characters stay inside the url parameter
     * instead of being read as parameters of the viewer address.
     */
    private fun showTicketPdf(url: String) {
        binding.webViewTicketPdf.settings.javaScriptEnabled = true
        // The PDF is shown inside the WebView through the Google Docs viewer
        binding.webViewTicketPdf.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url))
    }
}
