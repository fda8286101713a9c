/*
 * Shows the purchased tickets for a journey, read from the launching intent, in a list run by
 * TicketListAdapter, with the journey bound to the layout. When Flag.isTwoWay is set, a radio
 * group switches between the outbound and return data: each switch rebinds the journey, rewrites
 * the departure text and installs a new adapter. Otherwise only the outbound data is shown. The
 * home button starts MainActivity and closes this screen.
 */
package fendevel.nto.metroticketsalegeorgia.ui.ticketList

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityTicketBinding
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.model.Ticket
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.util.Flag
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil

class TicketActivity : BaseActivity() {


    /**
     * Assigned in onCreate; every later view access goes through it.
     */
    lateinit var dataBinding: ActivityTicketBinding
    /**
     * Kept as fields so the checked-change listener can rebuild the departure text later. A
     * missing extra leaves them null, and the string template then prints "null".
     */
    var journeyDateSTR: String? = null
    var returnDateSTR: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket)

        // The intent must carry both of these extras, because a missing one makes the non-null
        // cast throw. A missing surname list falls back to empty instead.
        val ticketList = intent.getSerializableExtra("ticketList") as List<Ticket>
        val journeyResult = intent.getSerializableExtra("journeyResult") as JourneyResult
        val surnames = intent.getStringArrayListExtra("surname") ?: arrayListOf()

        // Hidden by default, so a one-way trip shows no toggle.
        dataBinding.radioTicketGroup.visibility = View.GONE
        if (Flag.isTwoWay) {
            dataBinding.radioTicketGroup.visibility = View.VISIBLE
            // This is checked before the listener is attached below, so it does not fire the
            // listener. The block that follows therefore fills the screen for the first time
            // itself.
            dataBinding.goingTicketRadio.isChecked = true
            journeyDateSTR = intent.getStringExtra("journeyDate")
            returnDateSTR = intent.getStringExtra("returnDate")
            val returnJourneyResult = intent.getSerializableExtra("returnResult") as JourneyResult
            val returnTicketList = intent.getSerializableExtra("returnTicketList") as List<Ticket>


            if (dataBinding.goingTicketRadio.isChecked) {

                dataBinding.journey = journeyResult
                dataBinding.textViewDepartureDate.text = "$journeyDateSTR - ${journeyResult.STOPHOUR}"

                val ticketAdapter = TicketListAdapter(surnames)
                dataBinding.recyclerViewTickets.layoutManager = LinearLayoutManager(this)
                ticketAdapter.submitList(ticketList)
                dataBinding.recyclerViewTickets.adapter = ticketAdapter
            }

            // Every switch replaces the bound journey, the layout manager and the adapter, so the
            // list always shows the dataset that matches the checked button.
            dataBinding.radioTicketGroup.setOnCheckedChangeListener { group, checkId ->

                if (dataBinding.goingTicketRadio.isChecked) {

                    dataBinding.journey = journeyResult
                    dataBinding.textViewDepartureDate.text = "$journeyDateSTR - ${journeyResult.STOPHOUR}"

                    val ticketAdapter = TicketListAdapter(surnames)
                    dataBinding.recyclerViewTickets.layoutManager = LinearLayoutManager(this)
                    ticketAdapter.submitList(ticketList)
                    dataBinding.recyclerViewTickets.adapter = ticketAdapter
                }
                if (dataBinding.returnTicketRadio.isChecked) {
                    dataBinding.journey = returnJourneyResult
                    dataBinding.textViewDepartureDate.text = "$returnDateSTR - ${returnJourneyResult.STOPHOUR}"


                    // Return tickets are paired with their own surname list, which is read from
                    // the intent again on each switch. A missing list gives an empty one.
                    val returnTicketAdapter = TicketListAdapter(intent.getStringArrayListExtra("returnSurname") ?: arrayListOf())
                    dataBinding.recyclerViewTickets.layoutManager = LinearLayoutManager(this)
                    returnTicketAdapter.submitList(returnTicketList)
                    dataBinding.recyclerViewTickets.adapter = returnTicketAdapter
                }
            }


            // Under the Georgian locale, the title size is set from 4dp converted to pixels: 4 ×
            // density, e.g. 8 px on a 2.0-density screen, given as pixels.
            if (LanguageUtil.getLanguage(this) == "ka") {
                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
                dataBinding.textViewDepartureDateTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
            }

        } else {

            // On a one-way trip, the date header is filled only when a journey result was passed.
            // The ticket list below is shown either way.
            if (intent.getSerializableExtra("journeyResult") != null) {
                journeyDateSTR = intent.getStringExtra("journeyDate")
                val journeyResult = intent.getSerializableExtra("journeyResult") as JourneyResult
                dataBinding.journey = journeyResult
                dataBinding.textViewDepartureDate.text = "$journeyDateSTR - ${journeyResult.STOPHOUR}"
            }

            if (LanguageUtil.getLanguage(this) == "ka") {
                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
                dataBinding.textViewDepartureDateTitle.textSize = px
            }

            // Tickets are paired with the outbound surnames by position in the list.
            val ticketAdapter = TicketListAdapter(surnames)
            dataBinding.recyclerViewTickets.layoutManager = LinearLayoutManager(this)
            ticketAdapter.submitList(ticketList)
            dataBinding.recyclerViewTickets.adapter = ticketAdapter


        }

        // Opens MainActivity as a new screen and finishes this one, so pressing back does not
        // return here.
        dataBinding.buttonHomePage.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
