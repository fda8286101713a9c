/*
 * Collects the details of every passenger, a single phone number and a single email for the seats
 * chosen on the previous screen. When Flag.isTwoWay is set it does this for an outbound trip and a
 * return trip at once. Per-seat edits arrive through the PassengerAdapter callbacks and are
 * written into parallel lists indexed by seat position. In two-way mode the radio group decides
 * which trip's lists an edit lands in. The reservation and save observers read those lists to
 * build the ticket payload. Email and phone are kept in the "georgia" shared preferences between
 * visits.
 */
package fendevel.nto.metroticketsalegeorgia.ui.passenger

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.data.remote.body.ReservationRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.SaveTicketInfoRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketInfoList
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketNew
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityPassengerInfoBinding
import fendevel.nto.metroticketsalegeorgia.model.Amount
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.model.Ticket
import fendevel.nto.metroticketsalegeorgia.ui.contract.ContractActivity
import fendevel.nto.metroticketsalegeorgia.ui.journey.SeatAdapter
import fendevel.nto.metroticketsalegeorgia.util.AlertDialogs
import fendevel.nto.metroticketsalegeorgia.util.Constants
import fendevel.nto.metroticketsalegeorgia.util.CustomToastMesasage
import fendevel.nto.metroticketsalegeorgia.util.Flag
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil
import fendevel.nto.metroticketsalegeorgia.util.toLatin

/**
 * The activity itself implements all four adapter callback interfaces, so the outbound and return
 * adapters report to the same four methods. Those methods tell the trips apart only by
 * goingRadio.isChecked at the moment of the edit.
 */
class PassengerInfoActivity : BaseActivity(),PassengerAdapter.ChangeTextName, PassengerAdapter.ChangeTextSurname,
    PassengerAdapter.ChangeTextIdentity, PassengerAdapter.ChangeCountry   {
    /**
     * Used only in one-way mode, as the running sum of each seat's seatPrice. Two-way mode shows
     * costPrice plus costReturnPrice instead.
     */
    var totalPrice: Double = 0.0
    lateinit var dataBinding: ActivityPassengerInfoBinding
    /**
     * Comes from the "seats" extra. Its order fixes the index that every outbound passenger, seat,
     * gender and ticket list uses.
     */
    var seats :ArrayList<BusSchemaResult>? = null
    var returnSeats :ArrayList<BusSchemaResult>? = null
    /**
     * Set in both branches of onCreate. onStart reads it with !!, which holds because onCreate
     * always runs before onStart.
     */
    private var prefences: SharedPreferences? = null
    private var sharedPrefEditor: SharedPreferences.Editor? = null
    var journeyResult: JourneyResult? = null
    var returnResult: JourneyResult? = null
    var viewModel: PassengerInfoViewModel? = null
    /**
     * The capacity of 4 only sizes the backing array. onCreate replaces this list and the other
     * seat and amount lists before use.
     */
    var seatNoIntList: ArrayList<Int>? = ArrayList<Int>(4)
    var seatNoStrList: ArrayList<String>? = ArrayList<String>(4)
    /**
     * onCreate fills each of these with one placeholder per seat, so the callbacks can overwrite
     * an entry by position. A position at or past seats.size throws.
     */
    var passengerNameList = ArrayList<String>(4)
    var passengerSurnameList = ArrayList<String>(4)
    var passengerIdentityList = ArrayList<String>(4)
    var passengerCountryIsoList = ArrayList<String>(4)
    var genderList: ArrayList<String>? = ArrayList<String>(4)
    var amountList: ArrayList<Amount>? = ArrayList<Amount>(4)
    /**
     * Display tickets handed to ContractActivity under "ticketList". They are rebuilt from scratch
     * on each reservation response.
     */
    var ticketList = ArrayList<Ticket>()
    /**
     * TicketNew entries for the save request. In two-way mode this list holds the outbound entries
     * followed by the return entries.
     */
    val ticketInfoList = ArrayList<TicketNew>()
    var reservationCodes : ArrayList<String>? = null
    var saveTicketInfoRequest: SaveTicketInfoRequest? = null
    var seatAdapter = SeatAdapter()
    var passengerAdapter = PassengerAdapter()
    /**
     * Int? sum for the outbound seats. If GEN_RETURNPRICE is null, the let yields null and
     * replaces the sum, and the !! that later shows the total then throws.
     */
    var costPrice: Int? = 0
    var costReturnPrice: Int? = 0
    /**
     * Set from BINISARAYOLDATESTR just before setSeats, so the value is in place when the save
     * observer copies it into the ContractActivity extras.
     */
    var journeyDateSTRNew: String? = null
    var returnDateSTRNew: String? = null
    var returnReservationCodes : ArrayList<String>? = null
    /**
     * Non-null only between the outbound and the return reservation responses. The reservation
     * observer uses it to tell which of the two requests has just answered.
     */
    var outboundReservationCodes : ArrayList<String>? = null
    var returnSaveTicketInfoRequest: SaveTicketInfoRequest? = null
    var returnTotalPrice: Double = 0.0
    /**
     * Second pair of adapters for the return trip. The radio listener swaps these into the same
     * two RecyclerViews.
     */
    var returnSeatAdapter = SeatAdapter()
    var returnPassengerAdapter = PassengerAdapter()
    var returnPassengerNameList = ArrayList<String>(4)
    var returnPassengerSurnameList = ArrayList<String>(4)
    var returnPassengerIdentityList = ArrayList<String>(4)
    var returnPassengerCountryIsoList = ArrayList<String>(4)
    var returnSeatNoIntList: ArrayList<Int>? = ArrayList<Int>(4)
    var returnSeatNoStrList: ArrayList<String>? = ArrayList<String>(4)
    var returnAmountList: ArrayList<Amount>? = ArrayList<Amount>(4)
    var returnGenderList: ArrayList<String>? = ArrayList<String>(4)
    var returnTicketList = ArrayList<Ticket>()
    val returnTicketInfoList = ArrayList<TicketNew>()

    /**
     * Flow: Continue runs validatePassengers, then setSeat requests reservation codes (two-way:
     * setReturnSeat then those of the return seats). The reservationLiveData callback builds the
     * tickets and calls setSeats, and a successful
     * saveSeatLiveData response opens ContractActivity. Required extras are "seats" and
     * "journeyResult", plus "returnSeats" and "returnResult" in two-way mode. A missing extra
     * makes its cast throw, because null cannot be cast to a non-null type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later step reads or writes views through dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_info)
        // The mode is read once, here. If Flag.isTwoWay changes later, the branch and observers
        // chosen now stay in place, while validatePassengers and the callbacks read the flag
        // afresh.
        if (Flag.isTwoWay){
            // An unchecked cast of the serialized extra. A value of another type fails here rather
            // than later.
            seats  = intent.getSerializableExtra("seats") as ArrayList<BusSchemaResult>
            returnSeats  = intent.getSerializableExtra("returnSeats") as ArrayList<BusSchemaResult>
            prefences = getSharedPreferences("georgia", MODE_PRIVATE)
            sharedPrefEditor = prefences!!.edit()
            journeyResult = intent.getSerializableExtra("journeyResult") as JourneyResult
            returnResult = intent.getSerializableExtra("returnResult") as JourneyResult
            viewModel = ViewModelProvider(this).get(PassengerInfoViewModel::class.java)
            // The count shown covers both trips. For example, 2 outbound and 2 return seats show
            // "4".
            dataBinding.passengerCount = (seats!!.size + returnSeats!!.size).toString()
            // Seeds one empty name, surname and identity per seat, with country "GE". For zero
            // seats the range 1..0 is empty and the lists stay empty.
            for (i in 1..seats!!.size){
                passengerNameList.add("")
                passengerSurnameList.add("")
                passengerIdentityList.add("")
                passengerCountryIsoList.add("GE")
            }
            for (i in 1..returnSeats!!.size){
                returnPassengerNameList.add("")
                returnPassengerSurnameList.add("")
                returnPassengerIdentityList.add("")
                returnPassengerCountryIsoList.add("GE")
            }

            // Checked before the listener below is attached, so no swap runs now. The outbound
            // adapters are set up directly further down instead.
            dataBinding.goingRadio.isChecked = true

            // Each switch resubmits the trip's seats, rebinds both RecyclerViews and registers
            // this activity again as the adapter's callbacks. Text typed later goes to the lists
            // chosen by goingRadio.isChecked.
            dataBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.goingRadio){
                    passengerAdapter.submitList(seats)
                    dataBinding.recyclerViewSelectedSeat.adapter = seatAdapter
                    seatAdapter.submitList(seats)
                    passengerAdapter.changeTextName(this)
                    passengerAdapter.changeTextSurname(this)
                    passengerAdapter.changeTextIdentity(this)
                    passengerAdapter.changeCountry(this)
                    dataBinding.recylerViewPassenger.adapter = passengerAdapter
                }else if (checkedId == R.id.returnRadio){
                    returnPassengerAdapter.submitList(returnSeats)
                    dataBinding.recyclerViewSelectedSeat.adapter = returnSeatAdapter
                    returnSeatAdapter.submitList(returnSeats)
                    returnPassengerAdapter.changeTextName(this)
                    returnPassengerAdapter.changeTextSurname(this)
                    returnPassengerAdapter.changeTextIdentity(this)
                    returnPassengerAdapter.changeCountry(this)
                    dataBinding.recylerViewPassenger.adapter = returnPassengerAdapter
                }
            }

            passengerAdapter.submitList(seats)
            // Layout managers are set once. The radio listener only swaps adapters and reuses
            // them.
            dataBinding.recyclerViewSelectedSeat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            dataBinding.recyclerViewSelectedSeat.adapter = seatAdapter
            seatAdapter.submitList(seats)

            passengerAdapter.changeTextName(this)
            passengerAdapter.changeTextSurname(this)
            passengerAdapter.changeTextIdentity(this)
            passengerAdapter.changeCountry(this)

            dataBinding.recylerViewPassenger.layoutManager = LinearLayoutManager(this)
            dataBinding.recylerViewPassenger.adapter = passengerAdapter


            // The payment page culture follows the app language: "ka" gives "ka-GE" and any other
            // language gives "en-US".
            val lang = if (LanguageUtil.getLanguage(this) == "ka") {
                "ka-GE"
            } else {
                "en-US"
            }
            // Built once at creation. A language change made while this screen is open does not
            // alter the URL passed on.
            val url = "${Constants.PAYMENT_PAGE_URL}?Culture=$lang"
            // Bound to this activity's lifecycle, so a closed screen's observers go with it. Each
            // branch checks isFinishing before showing a dialog or starting an activity.
            viewModel!!.saveSeatLiveData.observe(this) { response ->
                if (!isFinishing){
                    // A null response is shown as a connection problem and nothing else runs.
                    if (response == null && !isFinishing) {
                        AlertDialogs.connectionAlert(this)
                        return@observe
                    }
                    val saveTicketInfoResult = response?.saveTicketInfoResult
                    val errorState = saveTicketInfoResult?.errorState
                    // Only an errorState of exactly 0 counts as success. A missing result or any
                    // other state falls through to the cantSelectSeats dialog.
                    if (response != null && saveTicketInfoResult != null && errorState != null && errorState == 0) {
                        // ContractActivity receives both trips' tickets, dates, names and journey
                        // results, plus the email as it stands when the response arrives.
                        val intent = Intent(this@PassengerInfoActivity, ContractActivity::class.java)
                        intent.putExtra("payUrl", url)
                        intent.putExtra("email", dataBinding.editTextEmail.text.toString())
                        intent.putExtra("saveTicketInfoResponse", response)
                        intent.putExtra("ticketList", ticketList)
                        intent.putExtra("journeyDate",journeyDateSTRNew)
                        intent.putExtra("surname", passengerSurnameList)
                        intent.putExtra("name", passengerNameList)
                        intent.putExtra("journeyResult", journeyResult)
                        intent.putExtra("returnTicketList", returnTicketList)
                        intent.putExtra("returnDate",returnDateSTRNew)
                        intent.putExtra("returnSurname", returnPassengerSurnameList)
                        intent.putExtra("returnName", returnPassengerNameList)
                        intent.putExtra("returnResult", returnResult)
                        startActivity(intent)
                    } else {
                        // The dialog is not cancelable, so only its OK button closes it, and the
                        // user stays on this screen.
                        if (!isFinishing){
                            AlertDialog.Builder(this)
                                .setMessage(R.string.cantSelectSeats)
                                .setCancelable(false)
                                .setPositiveButton(R.string.okey) { dialog, id -> dialog.dismiss() }
                                .show()

                        }
                    }
                }
            }

            seatNoIntList = ArrayList<Int>()
            seatNoStrList = ArrayList<String>()
            amountList = ArrayList<Amount>()

            seatNoIntList!!.clear()
            seatNoStrList!!.clear()
            amountList!!.clear()
            // indexOf returns the first element equal to item. When each seat is distinct, that is
            // the loop position, so every add simply appends in seat order.
            for (item in seats!!) {
                seatNoIntList!!.add(seats!!.indexOf(item),item.seatNum)
                seatNoStrList!!.add(seats!!.indexOf(item),item.seatNum.toString())
                // Seat types 0 and 3 both get an Amount built from GEN_RETURNPRICE. Any other type
                // adds no Amount, so amountList can end up shorter than seats.
                if (item.seatType == 0) {
                    amountList!!.add(
                        seats!!.indexOf(item), Amount(journeyResult!!.GEN_RETURNPRICE.toString(), "0", "0", "0", "0",
                            journeyResult!!.GEN_RETURNPRICE.toString())
                    )
                } else if (item.seatType == 3) {
                    amountList!!.add(
                        seats!!.indexOf(item), Amount(journeyResult!!.GEN_RETURNPRICE.toString(), "0", "0", "0", "0",
                            journeyResult!!.GEN_RETURNPRICE.toString())
                    )
                }
                // Each outbound seat adds GEN_RETURNPRICE as an Int, whatever its seatPrice. For
                // example, with a value of 15 and three seats the sum goes 15, 30, 45.
                costPrice = journeyResult?.GEN_RETURNPRICE?.let { costPrice?.plus(it.toInt()) }
                // Updated on every seat, then overwritten below by the sum of both trips.
                dataBinding.textViewPrice.text = costPrice.toString()
            }

            returnSeatNoIntList = ArrayList<Int>()
            returnSeatNoStrList = ArrayList<String>()
            returnAmountList = ArrayList<Amount>()

            returnSeatNoIntList!!.clear()
            returnSeatNoStrList!!.clear()
            returnAmountList!!.clear()

            for (item in returnSeats!!) {
                returnSeatNoIntList!!.add(returnSeats!!.indexOf(item),item.seatNum)
                returnSeatNoStrList!!.add(returnSeats!!.indexOf(item),item.seatNum.toString())
                if (item.seatType == 0) {
                    returnAmountList!!.add(
                        returnSeats!!.indexOf(item), Amount(returnResult!!.GEN_RETURNPRICE.toString(), "0", "0", "0", "0",
                            returnResult!!.GEN_RETURNPRICE.toString())
                    )
                } else if (item.seatType == 3) {
                    returnAmountList!!.add(
                        returnSeats!!.indexOf(item), Amount(returnResult!!.GEN_RETURNPRICE.toString(), "0", "0", "0", "0",
                           returnResult!!.GEN_RETURNPRICE.toString())
                    )
                }
                costReturnPrice = returnResult?.GEN_RETURNPRICE?.let { costReturnPrice?.plus(it.toInt()) }
            }
            // Both sums are combined for display. For example, costPrice 45 and costReturnPrice 30
            // show "75".
            dataBinding.textViewPrice.text = (costPrice!! + costReturnPrice!!).toString()

            // The codes of outbound and return seats; each copy is consumed as tickets are built
            val reservationCodesList = ArrayList<String>()
            // A second queue of the same codes. The ticket loops consume it separately from
            // reservationCodesList, which feeds the TicketNew entries.
            val ticketListCodes = ArrayList<String>()

            // In two-way mode setSeat reserves the outbound seats on their trip; with their codes
            // kept, setReturnSeat reserves the return seats on the return trip. Codes are then
            // read purely by position: outbound seats first, then return seats.
            viewModel!!.reservationLiveData.observe(this) { reservationCodes ->
                if (reservationCodes != null && outboundReservationCodes == null) {
                    outboundReservationCodes = reservationCodes
                    // The return request is sent only after the outbound codes have arrived, so
                    // the two responses come back in that order.
                    setReturnSeat()
                } else if (reservationCodes != null) {
                    this.reservationCodes = reservationCodes
                    // a Continue after a failed save starts from this request's codes alone
                    reservationCodesList.clear()
                    ticketListCodes.clear()
                    reservationCodesList.addAll(outboundReservationCodes!!)
                    ticketListCodes.addAll(outboundReservationCodes!!)
                    // Cleared so that the next response, or the next Continue, is treated as
                    // outbound again.
                    outboundReservationCodes = null
                    for (i in 0 until reservationCodes.size){
                        reservationCodesList.add(reservationCodes[i])
                        ticketListCodes.add(reservationCodes[i])
                    }
                    println(reservationCodesList)
                    ticketInfoList.clear()
                    if (ticketList.size > 0){
                        ticketList.clear()
                    }
                    // Each outbound seat takes the code at the front of ticketListCodes and
                    // removes it. For example, outbound codes [A, B] and return codes [C] leave
                    // [C] in the queue after this loop.
                    for (item in seats!!) {
                        val index = seats!!.indexOf(item)
                        // The display name is the name and surname joined by a space, both already
                        // transliterated by toLatin in the callbacks.
                        ticketList.add(Ticket(passengerNameList[index] + " " + passengerSurnameList[index],
                            ticketListCodes[0],
                            item.seatNum.toString(),
                            item.seatPrice.toString())
                        )
                        genderList!!.add(seats!!.indexOf(item),item.gender.toString())
                        ticketListCodes.removeAt(0)
                    }
                    this.returnReservationCodes = reservationCodes
                    returnTicketInfoList.clear()
                    if (returnTicketList.size > 0){
                        returnTicketList.clear()
                    }

                    // Once the outbound codes are gone, ticketListCodes holds only the return
                    // codes, so return seat 0 reads the first return code. In the example above,
                    // that is C.
                    for (item in returnSeats!!) {
                        val index = returnSeats!!.indexOf(item)
                        returnTicketList.add(Ticket(returnPassengerNameList[index] + " " + returnPassengerSurnameList[index],
                            ticketListCodes[index],
                            item.seatNum.toString(),
                            item.seatPrice.toString())
                        )
                        returnGenderList!!.add(returnSeats!!.indexOf(item),item.gender.toString())
                    }

                    // One TicketNew per outbound seat. Each entry reads the front of
                    // reservationCodesList and then removes it, so the list ends up holding only
                    // the return codes.
                    for (index in 0 until seatNoIntList!!.size) {
                        // The phone has its parentheses stripped but keeps its spaces, so "(995)
                        // 555123" is sent as "995 555123". The TR flag is 1 only for the country
                        // ISO "TR".
                        val ticket = TicketNew(
                            ((journeyResult?.GEN_RETURNPRICE)?.toInt()),
                            journeyResult?.BINISARAYOLDATESTR,
                            journeyResult?.STARTLOCATION,
                            journeyResult?.STOPHOUR,
                            3,
                            genderList?.get(index)?.toIntOrNull(),
                            dataBinding.editTextEmail.text.toString(),
                            passengerNameList[index],
                            passengerSurnameList[index],
                            dataBinding.editTextPhone.text.toString().replace("(", "").replace(")", ""),
                            passengerIdentityList[index],
                            "",
                            reservationCodesList[0],
                            seatNoIntList?.get(index),
                            journeyResult?.SEFERTARIHISTR,
                            journeyResult?.STOPHOUR,
                            journeyResult?.GUZERGAH,
                            journeyResult?.SEFERNO,
                            journeyResult?.SIRANO1,
                            journeyResult?.SIRANO2,
                            "GURANDROID",
                            "GURANDROID",
                            0,
                            if (passengerCountryIsoList[index] == "TR") 1 else 0,
                            journeyResult?.ENDLOCATION,
                            journeyResult?.ENDHOUR,
                            passengerCountryIsoList[index]
                        )
                        reservationCodesList.removeAt(0)
                        ticketInfoList.add(ticket)
                    }

                    // Return entries read reservationCodesList by index. After the outbound loop
                    // has consumed its share, index 0 is the first return code.
                    for (index in 0 until returnSeatNoIntList!!.size) {
                        val ticket = TicketNew(
                            ((returnResult?.GEN_RETURNPRICE)?.toInt()),
                            returnResult?.BINISARAYOLDATESTR,
                            returnResult?.STARTLOCATION,
                            returnResult?.STOPHOUR,
                            3,
                            returnGenderList?.get(index)?.toIntOrNull(),
                            dataBinding.editTextEmail.text.toString(),
                            returnPassengerNameList[index],
                            returnPassengerSurnameList[index],
                            dataBinding.editTextPhone.text.toString().replace("(", "").replace(")", ""),
                            returnPassengerIdentityList[index],
                            "",
                            reservationCodesList[index],
                            returnSeatNoIntList?.get(index),
                            returnResult?.SEFERTARIHISTR,
                            returnResult?.STOPHOUR,
                            returnResult?.GUZERGAH,
                            returnResult?.SEFERNO,
                            returnResult?.SIRANO1,
                            returnResult?.SIRANO2,
                            "GURANDROID",
                            "GURANDROID",
                            0,
                            if (returnPassengerCountryIsoList[index] == "TR") 1 else 0,
                            returnResult?.ENDLOCATION,
                            returnResult?.ENDHOUR,
                            returnPassengerCountryIsoList[index]
                        )
                        // Return entries join the same ticketInfoList, so a single save request
                        // carries both trips, outbound first.
                        ticketInfoList.add(ticket)
                    }

                    // This local shadows the field. It wraps the field's list, which already holds
                    // all the entries.
                    val ticketInfoList = TicketInfoList(ticketInfoList)
                    saveTicketInfoRequest = SaveTicketInfoRequest(ticketInfoList)
                    journeyDateSTRNew = journeyResult!!.BINISARAYOLDATESTR
                    returnDateSTRNew = returnResult!!.BINISARAYOLDATESTR
                    // The save response comes back through saveSeatLiveData, whose observer opens
                    // ContractActivity or shows the dialog.
                    viewModel!!.setSeats(saveTicketInfoRequest!!)
                } else {
                    // A null response in either phase drops any stored outbound codes, so the next
                    // Continue starts again with the outbound request.
                    outboundReservationCodes = null
                    AlertDialogs.connectionAlert(this)
                }
            }
            // validatePassengers returns the first failure message, or "" when every check passes.
            // Only "" lets the reservation request go out.
            dataBinding.buttonPasangerContinue.setOnClickListener {
                val validationMessage = validatePassengers()
                if (validationMessage.isNotEmpty()) {
                    CustomToastMesasage.showWarningToast(
                        LayoutInflater.from(it.context), it.context, validationMessage
                    )
                } else {
                    setSeat()
                }
            }
        }else{
            // One-way mode needs only the "seats" and "journeyResult" extras.
            seats  = intent.getSerializableExtra("seats") as ArrayList<BusSchemaResult>

            // With the radio group hidden, goingRadio is never consulted here, and every callback
            // writes to the outbound lists.
            dataBinding.radioGroup.visibility = View.GONE
            passengerAdapter.submitList(seats)
            dataBinding.recyclerViewSelectedSeat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            dataBinding.recyclerViewSelectedSeat.adapter = seatAdapter
            seatAdapter.submitList(seats)

            for (i in 1..seats!!.size){
                passengerNameList.add("")
                passengerSurnameList.add("")
                passengerIdentityList.add("")
                passengerCountryIsoList.add("GE")
            }
            passengerAdapter.changeTextName(this)
            passengerAdapter.changeTextSurname(this)
            passengerAdapter.changeTextIdentity(this)
            passengerAdapter.changeCountry(this)

            dataBinding.recylerViewPassenger.layoutManager = LinearLayoutManager(this)
            dataBinding.recylerViewPassenger.adapter = passengerAdapter


            val lang = if (LanguageUtil.getLanguage(this) == "ka") {
                "ka-GE"
            } else {
                "en-US"
            }
            val url = "${Constants.PAYMENT_PAGE_URL}?Culture=$lang"
            // The preferences are set here in one-way mode. onStart, which reads them, runs only
            // after onCreate returns.
            prefences = getSharedPreferences("georgia", MODE_PRIVATE)
            sharedPrefEditor = prefences!!.edit()
            journeyResult = intent.getSerializableExtra("journeyResult") as JourneyResult
            viewModel = ViewModelProvider(this).get(PassengerInfoViewModel::class.java)
            dataBinding.passengerCount = seats!!.size.toString()
            // Works like the two-way save observer but passes only the outbound data on to
            // ContractActivity.
            viewModel!!.saveSeatLiveData.observe(this) { response ->
                if (!isFinishing){
                    if (response == null && !isFinishing) {
                        AlertDialogs.connectionAlert(this)
                        return@observe
                    }
                    val saveTicketInfoResult = response?.saveTicketInfoResult
                    val errorState = saveTicketInfoResult?.errorState
                    if (response != null && saveTicketInfoResult != null && errorState != null && errorState == 0) {
                        val intent = Intent(this@PassengerInfoActivity, ContractActivity::class.java)
                        intent.putExtra("payUrl", url)
                        intent.putExtra("email", dataBinding.editTextEmail.text.toString())
                        intent.putExtra("saveTicketInfoResponse", response)
                        intent.putExtra("ticketList", ticketList)
                        intent.putExtra("journeyDate",journeyDateSTRNew)
                        intent.putExtra("surname", passengerSurnameList)
                        intent.putExtra("name", passengerNameList)
                        intent.putExtra("journeyResult", journeyResult)
                        startActivity(intent)
                    } else {
                        if (!isFinishing){
                            AlertDialog.Builder(this)
                                .setMessage(R.string.cantSelectSeats)
                                .setCancelable(false)
                                .setPositiveButton(R.string.okey) { dialog, id -> dialog.dismiss() }
                                .show()

                        }
                    }
                }
            }

            seatNoIntList = ArrayList<Int>()
            seatNoStrList = ArrayList<String>()
            amountList = ArrayList<Amount>()

            seatNoIntList!!.clear()
            seatNoStrList!!.clear()
            amountList!!.clear()
            for (item in seats!!) {
                seatNoIntList!!.add(seats!!.indexOf(item),item.seatNum)
                seatNoStrList!!.add(seats!!.indexOf(item),item.seatNum.toString())
                // In one-way mode, seat type 0 takes CARDPRICE and seat type 3 takes INTPRICE.
                // Other types add no Amount.
                if (item.seatType == 0) {
                    amountList!!.add(
                        seats!!.indexOf(item), Amount(journeyResult!!.CARDPRICE.toString(), "0", "0", "0", "0",
                            journeyResult!!.CARDPRICE.toString())
                    )
                } else if (item.seatType == 3) {
                    amountList!!.add(
                        seats!!.indexOf(item), Amount(journeyResult!!.INTPRICE.toString(), "0", "0", "0", "0",
                            journeyResult!!.INTPRICE.toString())
                    )
                }
                // The total sums seatPrice as a Double, whatever the seat type. For example, seats
                // priced 20.0 and 25.0 show "20.0" and then "45.0".
                totalPrice += item.seatPrice
                dataBinding.textViewPrice.text = totalPrice.toString()
            }

            // One request, one response. Seat i is paired with reservationCodes[i], so a response
            // with fewer codes than seats throws IndexOutOfBoundsException.
            viewModel!!.reservationLiveData.observe(this) { reservationCodes ->
                if (reservationCodes == null) {
                    AlertDialogs.connectionAlert(this)
                } else {
                    this.reservationCodes = reservationCodes
                    ticketInfoList.clear()
                    if (ticketList.size > 0){
                        ticketList.clear()
                    }
                    for (item in seats!!) {
                        val index = seats!!.indexOf(item)
                        ticketList.add(Ticket(passengerNameList[index] + " " + passengerSurnameList[index],
                            reservationCodes[index],
                            item.seatNum.toString(),
                            item.seatPrice.toString())
                        )
                        genderList!!.add(seats!!.indexOf(item),item.gender.toString())
                    }

                    for (index in 0 until seatNoIntList!!.size) {
                        // Every entry carries INTPRICE as its first argument, and every field of
                        // journeyResult is read through ?., so a null field is passed on as null.
                        val ticket = TicketNew(
                            journeyResult?.INTPRICE,
                            journeyResult?.BINISARAYOLDATESTR,
                            journeyResult?.STARTLOCATION,
                            journeyResult?.STOPHOUR,
                            3,
                            genderList?.get(index)?.toIntOrNull(),
                            dataBinding.editTextEmail.text.toString(),
                            passengerNameList[index],
                            passengerSurnameList[index],
                            dataBinding.editTextPhone.text.toString().replace("(", "").replace(")", ""),
                            passengerIdentityList[index],
                            "",
                            reservationCodes?.get(index),
                            seatNoIntList?.get(index),
                            journeyResult?.SEFERTARIHISTR,
                            journeyResult?.STOPHOUR,
                            journeyResult?.GUZERGAH,
                            journeyResult?.SEFERNO,
                            journeyResult?.SIRANO1,
                            journeyResult?.SIRANO2,
                            "GURANDROID",
                            "GURANDROID",
                            0,
                            if (passengerCountryIsoList[index] == "TR") 1 else 0,
                            journeyResult?.ENDLOCATION,
                            journeyResult?.ENDHOUR,
                            passengerCountryIsoList[index]
                        )
                        ticketInfoList.add(ticket)
                    }

                    val ticketInfoList = TicketInfoList(ticketInfoList)
                    saveTicketInfoRequest = SaveTicketInfoRequest(ticketInfoList)
                    journeyDateSTRNew = journeyResult!!.BINISARAYOLDATESTR

                    // Writes to standard output only and changes no state.
                    println("journet resuldan geldi")
                    println(journeyDateSTRNew)
                    viewModel!!.setSeats(saveTicketInfoRequest!!)
                }
            }
            dataBinding.buttonPasangerContinue.setOnClickListener {
                val validationMessage = validatePassengers()
                if (validationMessage.isNotEmpty()) {
                    CustomToastMesasage.showWarningToast(
                        LayoutInflater.from(it.context), it.context, validationMessage
                    )
                } else {
                    setSeat()
                }
            }
        }

        // Goes through onBackPressed, the same path as the system back action.
        dataBinding.buttonBackFromPassengerInfo.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Saves the contact fields first, so onStart can restore them when the user comes back to this
     * screen. commit writes synchronously, and its result is not checked.
     */
    private fun setSeat() {
        sharedPrefEditor!!.putString("email", dataBinding.editTextEmail.text.toString())
        sharedPrefEditor!!.putString("phone", dataBinding.editTextPhone.text.toString())
        sharedPrefEditor!!.commit()
        // The request lists the outbound seat numbers only, with the trip fields (SEFERNO,
        // SEFERTARIHISTR, SIRANO1, SIRANO2) of journeyResult. In two-way mode the return seats
        // follow in their own request (setReturnSeat) once these codes are in.
        viewModel!!.getReservationCodes(
            ReservationRequest(
                journeyResult?.SEFERNO.toString(),
                journeyResult!!.SEFERTARIHISTR,
                seatNoStrList!!,
                journeyResult!!.SIRANO1.toString(),
                journeyResult!!.SIRANO2.toString()
            )
        )
    }

    /**
     * Sent only from the reservation observer, after the outbound codes have arrived. It mirrors
     * setSeat but uses returnResult's trip fields and the return seat numbers.
     */
    private fun setReturnSeat() {
        sharedPrefEditor!!.putString("email", dataBinding.editTextEmail.text.toString())
        sharedPrefEditor!!.putString("phone", dataBinding.editTextPhone.text.toString())
        sharedPrefEditor!!.commit()
        viewModel!!.getReservationCodes(
            ReservationRequest(
                returnResult?.SEFERNO.toString(),
                returnResult!!.SEFERTARIHISTR,
                returnSeatNoStrList!!,
                returnResult!!.SIRANO1.toString(),
                returnResult!!.SIRANO2.toString()
            )
        )
    }

    /**
     * The checks run in a fixed order: outbound names, surnames and identities, then the same for
     * the return lists in two-way mode, then phone, then email. The first failure returns its
     * message.
     */
    private fun validatePassengers(): String {

        for (name in passengerNameList) {
            if (name.isEmpty()) {
                return getString(R.string.name_validation)
            }
        }
        for (surname in passengerSurnameList) {
            if (surname.isEmpty()) {
                return getString(R.string.surname_validation)
            }
        }
        // Walks the identity indices and reads passengerCountryIsoList at the same index. Both
        // lists were seeded with one entry per seat.
        for (idendity in passengerIdentityList.indices) {
            if (passengerIdentityList[idendity].isEmpty()) {
                return getString(R.string.identity_validation)
            }
            // Only passengers whose country ISO is "TR" get the checksum test. Any other country
            // only needs a non-empty identity.
            if(passengerCountryIsoList[idendity] == "TR") {
                if(!isValidTcKimlik(passengerIdentityList[idendity])){
                    return getString(R.string.tc_validation)
                }
            }
        }
        if (Flag.isTwoWay){
            for (name in returnPassengerNameList) {
                if (name.isEmpty()) {
                    return getString(R.string.name_validation)
                }
            }
            for (surname in returnPassengerSurnameList) {
                if (surname.isEmpty()) {
                    return getString(R.string.surname_validation)
                }
            }
            for (idendity in returnPassengerIdentityList.indices) {
                if (returnPassengerIdentityList[idendity].isEmpty()) {
                    return getString(R.string.identity_validation)
                }
                if(returnPassengerCountryIsoList[idendity] == "TR") {
                    if(!isValidTcKimlik(returnPassengerIdentityList[idendity])){
                        return getString(R.string.tc_validation)
                    }
                }
            }
        }

        // The whole phone text, including the parentheses and space added by the watcher, must
        // match Patterns.PHONE.
        if (dataBinding.editTextPhone.text.isEmpty() ||
            !isValidMobile(dataBinding.editTextPhone.text.toString())) {
            return getString(R.string.phone_validation)
        }
        if (dataBinding.editTextEmail.text.isEmpty() ||
            !isValidMail(dataBinding.editTextEmail.text.toString())) {
            return getString(R.string.mail_validation)
        }
        return ""
    }

    /**
     * matches() requires the entire string to fit the pattern, not just a part of it.
     */
    private fun isValidMail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidMobile(phone: String): Boolean { return Patterns.PHONE.matcher(phone).matches() }

    // Turkish national identity number checksum
    private fun isValidTcKimlik(tc: String): Boolean {
        // Rejects anything that is not exactly 11 digits or that starts with 0. For example,
        // "01234567890" fails here before any sum is computed.
        if (tc.length != 11) return false
        if(!tc.all { it.isDigit() }) return false
        if(tc[0].equals('0')) return false
        val digits = tc.map { it.toString().toInt() }
        // Worked example with "10000000146": sum1 = (1+0+0+0+1)*7 - 0 = 14, and 14 % 10 = 4
        // matches the tenth digit. sum2 = 6, which matches the eleventh digit. A negative sum1
        // is taken modulo 10 too (mod, not %), so it still gives a digit.
        val sum1 = (digits[0] + digits[2] + digits[4] + digits[6] + digits[8]) * 7 - (digits[1] + digits[3] + digits[5] + digits[7])
        if (sum1.mod(10) != digits[9]) return false
        val sum2 = digits.subList(0, 10).sum()
        if (sum2 % 10 != digits[10]) return false
        return true
    }

    /**
     * Kept in a field so that onStop removes the same watcher instance that onStart added.
     */
    private var phoneWatcher: TextWatcher? = null

    override fun onStop() {
        super.onStop()
        // onStart attaches a new watcher each time
        dataBinding.editTextPhone.removeTextChangedListener(phoneWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so text typed but not yet saved by setSeat is replaced by the
        // stored values. The phone defaults to "(995) ".
        dataBinding.editTextEmail.setText(prefences!!.getString("email", "").toString())
        dataBinding.editTextPhone.setText(prefences!!.getString("phone", "(995) ").toString())
        // A fresh watcher is built on each onStart. It reformats the phone number as "(ddd) rest"
        // while the user types.
        phoneWatcher = object : TextWatcher {
            var isEdited = false
            var isBackspacing = false
            var cursorComplement = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Measures the cursor's distance from the end of the text, so the cursor can be
                // put back at the same distance after reformatting.
                cursorComplement = s!!.length - dataBinding.editTextPhone.selectionStart
                // True when the edit removes more characters than it adds. Deletions are therefore
                // never reformatted.
                isBackspacing = count > after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val userInput = s.toString()
                    if (isEdited) {
                        isEdited = false
                        return
                    }
                    // Strips everything but digits. With 4 or more digits and no deletion, the
                    // first three become the code. For example, typing "9955" gives "(995) 5".
                    val digitsOnly = userInput.replace("\\D".toRegex(), "")
                    if (digitsOnly.length >= 4 && !isBackspacing) {
                        val countryCode = digitsOnly.substring(0, 3)
                        val restOfNumber = digitsOnly.substring(3)
                        val formattedText = "($countryCode) $restOfNumber"
                        isEdited = true
                        // Detaching the watcher during setText stops the programmatic change from
                        // re-entering this watcher.
                        dataBinding.editTextPhone.removeTextChangedListener(this)
                        dataBinding.editTextPhone.setText(formattedText)
                        // Restores the cursor by its distance from the end. For example, with the
                        // cursor at the end, cursorComplement is 0 and the selection lands at the
                        // new length.
                        dataBinding.editTextPhone.setSelection(dataBinding.editTextPhone.text!!.length - cursorComplement)
                        dataBinding.editTextPhone.addTextChangedListener(this)
                    } else if (digitsOnly.isEmpty()) {
                        isEdited = true
                        dataBinding.editTextPhone.removeTextChangedListener(this)
                        dataBinding.editTextPhone.setText("")
                        dataBinding.editTextPhone.addTextChangedListener(this)
                    }
                }
            }
        }
        // Attached after the restoring setText calls above, so the stored values are shown as
        // saved without passing through the formatter.
        dataBinding.editTextPhone.addTextChangedListener(phoneWatcher)
    }

    /**
     * The adapter's position indexes the list directly. Surnames are stored after toLatin, and in
     * two-way mode the trip is chosen by goingRadio.
     */
    override fun changeEditTextSurname(text: String, position: Int) {
        if (Flag.isTwoWay){
            if (dataBinding.goingRadio.isChecked){
                passengerSurnameList[position] = text.toLatin()
            }else{
                returnPassengerSurnameList[position] = text.toLatin()
            }
        }else{
            passengerSurnameList[position] = text.toLatin()
        }

    }

    /**
     * Names are also stored after toLatin, so the tickets and the save request carry the converted
     * text.
     */
    override fun changeEditTextName(text: String, position: Int) {
        if (Flag.isTwoWay){
            if (dataBinding.goingRadio.isChecked){
                passengerNameList[position] = text.toLatin()
            }else{
                returnPassengerNameList[position] = text.toLatin()
            }
        }else{
            passengerNameList[position] = text.toLatin()
        }

    }

    /**
     * Identities are stored exactly as typed, without toLatin. The TR checksum later reads them
     * digit by digit.
     */
    override fun changeEditTextIdentity(text: String, position: Int) {
        if (Flag.isTwoWay){
            if (dataBinding.goingRadio.isChecked){
                passengerIdentityList[position] = text
            }else{
                returnPassengerIdentityList[position] = text
            }
        }else{
            passengerIdentityList[position] = text
        }
    }

    /**
     * Only the ISO code is stored. It drives the TR checksum in validatePassengers and the TR flag
     * in each TicketNew.
     */
    override fun onCountrySelected(country: String, code: String, iso: String, position: Int) {
        if (Flag.isTwoWay){
            if (dataBinding.goingRadio.isChecked){
                passengerCountryIsoList[position] = iso
            }else{
                returnPassengerCountryIsoList[position] = iso
            }
        }else{
            passengerCountryIsoList[position] = iso
        }
    }

}
