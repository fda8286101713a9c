/*
 * Shows a contract screen before payment. On creation it copies the booking data from the
 * launching Intent into its fields, and when Flag.isTwoWay is set it also copies the return-leg
 * data. The agree button repacks those fields under the same keys into a new Intent for
 * ThreeDPayActivity, adding the return keys only in the two-way case. The listeners send whatever
 * the fields hold when clicked, so the reads in onCreate must come first.
 */
package fendevel.nto.metroticketsalegeorgia.ui.contract

import android.content.Intent
import android.os.Bundle
import android.view.View

import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityContractBinding
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.model.SaveTicketInfoResponse
import fendevel.nto.metroticketsalegeorgia.model.Ticket
import fendevel.nto.metroticketsalegeorgia.ui.ThreeDPayActivity
import fendevel.nto.metroticketsalegeorgia.util.Flag

class ContractActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so the click handlers never touch it
     * uninitialised.
     */
    private lateinit var binding: ActivityContractBinding

    /**
     * These outbound fields are filled by getDataFromIntent; until then they hold null or empty
     * lists.
     */
    var payUrl: String? = null
    var saveTicketInfoResponse: SaveTicketInfoResponse? = null
    var ticketList: ArrayList<Ticket> = arrayListOf()
    var passengerSurnameList: ArrayList<String> = arrayListOf()
    var passengerNameList: ArrayList<String> = arrayListOf()
    var journeyResult: JourneyResult? = null
    var journeyDateSTR: String? = null
    var email: String? = null

    /**
     * The return-leg fields are filled only when Flag.isTwoWay is set at creation; otherwise they
     * keep their empty defaults and are never sent.
     */
    var returnPassengerSurnameList: ArrayList<String> = arrayListOf()
    var returnPassengerNameList: ArrayList<String> = arrayListOf()

    var returnResult: JourneyResult? = null
    var returnDateSTR: String? = null
    var returnTicketList: ArrayList<Ticket> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonBack.setOnClickListener(buttonBackClicked)

        // The flag is read once here to choose the agree listener, so a later change to
        // Flag.isTwoWay does not switch this screen's behaviour.
        if (Flag.isTwoWay) {
            getDataFromIntent()
            // This only prints each name to standard output and does not change the lists.
            for (name in passengerNameList)
                println(name)
            for (surname in passengerSurnameList)
                println(surname)
            getReturnDataFromIntent()
            for (name in returnPassengerNameList)
                println(name)
            for (surname in returnPassengerSurnameList)
                println(surname)
            binding.buttonAgree.setOnClickListener(buttonTwoWayAgreeClicked)
        } else {
            getDataFromIntent()
            for (name in passengerNameList)
                println(name)
            for (surname in passengerSurnameList)
                println(surname)
            binding.buttonAgree.setOnClickListener(buttonAgreeClicked)
        }


    }

    /**
     * Forwards the eight outbound extras under the same keys getDataFromIntent reads, so the next
     * screen gets the data in the shape this one received it.
     */
    private val buttonAgreeClicked: View.OnClickListener = View.OnClickListener {
        val i = Intent(this, ThreeDPayActivity::class.java)
        i.putExtra("ticketList", ticketList)
        i.putExtra("journeyDate", journeyDateSTR)
        i.putExtra("payUrl", payUrl)
        i.putExtra("saveTicketInfoResponse", saveTicketInfoResponse)
        i.putExtra("surname", passengerSurnameList)
        i.putExtra("name", passengerNameList)
        i.putExtra("journeyResult", journeyResult)
        i.putExtra("email", email)
        startActivity(i)
    }

    /**
     * Sends the same eight extras as buttonAgreeClicked plus five return-leg extras whose keys all
     * start with "return".
     */
    private val buttonTwoWayAgreeClicked: View.OnClickListener = View.OnClickListener {
        val i = Intent(this, ThreeDPayActivity::class.java)
        i.putExtra("ticketList", ticketList)
        i.putExtra("journeyDate", journeyDateSTR)
        i.putExtra("payUrl", payUrl)
        i.putExtra("saveTicketInfoResponse", saveTicketInfoResponse)
        i.putExtra("surname", passengerSurnameList)
        i.putExtra("name", passengerNameList)
        i.putExtra("journeyResult", journeyResult)
        i.putExtra("email", email)

        i.putExtra("returnTicketList", returnTicketList)
        i.putExtra("returnSurname", returnPassengerSurnameList)
        i.putExtra("returnName", returnPassengerNameList)
        i.putExtra("returnDate", returnDateSTR)
        i.putExtra("returnResult", returnResult)

        startActivity(i)
    }

    /**
     * Closes this screen without starting payment.
     */
    private val buttonBackClicked: View.OnClickListener = View.OnClickListener {
        finish()
    }

    /**
     * The non-null casts and !! throw if saveTicketInfoResponse, ticketList, name, surname or
     * journeyResult is missing. The payUrl, journeyDate and email extras may be null.
     */
    private fun getDataFromIntent() {
        payUrl = intent.getStringExtra("payUrl")
        saveTicketInfoResponse =
            intent.getSerializableExtra("saveTicketInfoResponse") as SaveTicketInfoResponse
        // The cast checks only that the value is an ArrayList. The element type is not checked at
        // runtime.
        ticketList = intent.getSerializableExtra("ticketList") as ArrayList<Ticket>
        passengerNameList = intent.getStringArrayListExtra("name")!!
        passengerSurnameList = intent.getStringArrayListExtra("surname")!!
        journeyResult = intent.getSerializableExtra("journeyResult") as JourneyResult
        journeyDateSTR = intent.getStringExtra("journeyDate")
        email = intent.getStringExtra("email")

    }

    /**
     * This follows the same rules as getDataFromIntent for the return keys. A missing
     * returnTicketList, returnName, returnSurname or returnResult throws, but returnDate may be
     * null.
     */
    private fun getReturnDataFromIntent() {
        returnTicketList = intent.getSerializableExtra("returnTicketList") as ArrayList<Ticket>
        returnPassengerNameList = intent.getStringArrayListExtra("returnName")!!
        returnPassengerSurnameList = intent.getStringArrayListExtra("returnSurname")!!
        returnResult = intent.getSerializableExtra("returnResult") as JourneyResult
        returnDateSTR = intent.getStringExtra("returnDate")
    }
}
