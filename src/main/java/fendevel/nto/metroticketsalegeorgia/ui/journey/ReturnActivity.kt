/*
 * Lists journeys for a return date and offers a horizontal strip of nearby days for picking
 * another date. onCreate reads terminal names from shared preferences and turns them into branch
 * codes using stored terminal lists. It then asks JourneyViewModel for either transfer journeys or
 * bus journeys, chosen by Flag.isFlightTerminal. Results arrive through LiveData observers, which
 * fill the list, show or hide the empty warning and dismiss the loading dialogs. Picking a day
 * runs the query again for that date, and picking a journey opens ReturnBusActivity with the
 * outbound journey, the seats and both dates.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityReturnBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyDay
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.model.TerminalList
import fendevel.nto.metroticketsalegeorgia.ui.bus.ReturnBusActivity
import fendevel.nto.metroticketsalegeorgia.util.AlertDialogs
import fendevel.nto.metroticketsalegeorgia.util.Constants
import fendevel.nto.metroticketsalegeorgia.util.Flag
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil
import fendevel.nto.metroticketsalegeorgia.util.MyContextWrapper
import fendevel.nto.metroticketsalegeorgia.util.SharedPreferencesService
import fendevel.nto.metroticketsalegeorgia.util.getSubstringBefore

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for all three adapters, so a tap on a day or a journey row calls back
 * into the methods of this activity.
 */
class ReturnActivity : BaseActivity(),
    ReturnAdapter.OnReturnJourneyClickListener,
    ReturnFlightAdapter.OnFlightReturnClickListener
    , JourneyDayAdapter.OnJourneyDayClickListener {


    lateinit var dataBinding: ActivityReturnBinding
    var viewModel: JourneyViewModel? = null
    // Outbound journey taken from the intent. It is forwarded unchanged to ReturnBusActivity, and
    // its BINISARAYOLDATESTR supplies journeyDateSTR.
    private var journeyResult: JourneyResult? = null
    var seats: ArrayList<BusSchemaResult>? = null
    private lateinit var adapterReturn: ReturnAdapter
    private lateinit var adapterReturnFlight: ReturnFlightAdapter
    private lateinit var adapterJourneyDay: JourneyDayAdapter
    // Holds the stored preference value at first. onCreate replaces it with a branch code when a
    // terminal entry matches, and the value is then sent to the view model as is.
    var startTerminal: String? = null
    var endTerminal: String? = null
    // Read only by the transfer query in setJourneyList, which runs when Flag.isFlightTerminal is
    // set.
    var returnFlightTerminal: String? = null
    // Same date as returnDate in dd.MM.yyyy form. onDateClick updates it, so the journey click
    // handlers forward the most recently picked day.
    var returnDateSTR: String? = null
    // Contents of the day strip. onDateClick expects exactly one entry to have isSelected set.
    var listJourneyDay = ArrayList<JourneyDay>()
    var journeylist = ArrayList<JourneyResult>()
    private var seatList = ArrayList<BusSchemaResult>()
    // Has no explicit locale. It both parses the date strings from the intent and picks and
    // formats the dates sent to the view model.
    private var mSimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    // Fixed when the activity is created. prepareJourneyDays measures the return date against it.
    var today = Date()
    var journeyDate: Date? = null
    var journeyDateSTR: String? = null
    var returnDate: Date? = null
    private var mSimpleDayFormat = SimpleDateFormat("dd") // the day of the month
    private var mSimpleDayFormatString = SimpleDateFormat("EEE", Locale.ENGLISH)
    private var mSimpleMonthFormatString = SimpleDateFormat("MMM", Locale.ENGLISH)
    // Keeps the raw preference text after startTerminal has been replaced by a code, so the
    // adapters can show readable names.
    private var startTerminalText = ""
    private var endTerminalText = ""
    // Full-screen dialog shown at the end of onCreate. Every observer branch dismisses it once a
    // result arrives.
    var ticketLoadingDialog: Dialog? = null
    // Shown by each date click and dismissed by the observer that receives the new results.
    var loadingDialog: Dialog? = null

    private var terminalListBeginKa = listOf<String>()
    private var terminalListEndKa = listOf<String>()
    private var terminalListBeginEN = listOf<String>()
    private var terminalListEndEN = listOf<String>()
    private var branchNameUiBegin: List<String> = listOf()
    private var branchNameUiEnd: List<String> = listOf()
    private var beginTerminalList = listOf<TerminalList>()
    private var endTerminalList = listOf<TerminalList>()
    private var returnFlightTerminalList = listOf<TerminalList>()
    // Bus begin, bus end and flight terminals joined together, searched only to turn names into
    // branch codes.
    private val totalList = mutableListOf<TerminalList>()
    private var prefences : SharedPreferences? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Locale.getDefault() here gives whatever attachBaseContext set from the stored language,
        // so Georgian day and month names follow that locale, while every other language uses
        // English.
        if(LanguageUtil.getLanguage(this) == "ka"){
            mSimpleMonthFormatString = SimpleDateFormat("MMM", Locale.getDefault())
            mSimpleDayFormatString = SimpleDateFormat("EEE", Locale.getDefault())
        }
        else{
            mSimpleMonthFormatString = SimpleDateFormat("MMM", Locale.ENGLISH)
            mSimpleDayFormatString = SimpleDateFormat("EEE", Locale.ENGLISH)
        }

        prefences = getSharedPreferences("georgia", Context.MODE_PRIVATE)
        // A default applies only when its key is absent. The codes and the header texts below are
        // read from separate keys.
        startTerminal =
            prefences!!.getString(
                "returnStartTerminalCode",
                "BATUM"
            )!!
        endTerminal =
            prefences!!.getString(
                "returnsEndTerminalCode",
                "TIFLIS"
            )!!
        returnFlightTerminal =
            prefences!!.getString(
                "flightTerminalCode",
                "MOSCOW"
            )!!

        // The returnDate extra must be in dd.MM.yyyy form, otherwise parse throws and the activity
        // fails to start.
        returnDate = mSimpleDateFormat.parse(intent.getStringExtra("returnDate"))

        returnDateSTR = intent.getStringExtra("returnDate")
        // Both casts need the extras to be present and of these types. The seats list is only
        // forwarded, never read here.
        journeyResult = (intent.getSerializableExtra("journeyResult") as JourneyResult)
        journeyDateSTR = journeyResult!!.BINISARAYOLDATESTR
        seats = (intent.getSerializableExtra("seats") as ArrayList<BusSchemaResult>)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_return)

        dataBinding.setStartTerminal(
            prefences!!.getString(
                "returnStartTerminalString1",
                "TIFLIS"
            )
        )
        dataBinding.setEndTerminal(
            prefences!!.getString(
                "returnEndTerminalString",
                "BATUM"
            )
        )
        dataBinding.executePendingBindings()

        // Copied before the mapping below overwrites startTerminal and endTerminal with branch
        // codes. The adapters need the readable texts.
        startTerminalText = startTerminal!!
        endTerminalText = endTerminal!!


        val sharedPreferencesService = SharedPreferencesService(this)

        // Each list is stored as JSON in the shared preferences
        // Each of these keys must already be stored. A missing key makes the expression null, and
        // !! then throws in onCreate.
        terminalListBeginKa = sharedPreferencesService.fetch<List<String>>("branchNameBeginKA")!!
        terminalListEndKa = sharedPreferencesService.fetch<List<String>>("branchNameEndKA")!!
        terminalListBeginEN = sharedPreferencesService.fetch<List<String>>("branchNameBeginEN")!!
        terminalListEndEN = sharedPreferencesService.fetch<List<String>>("branchNameEndEN")!!

        branchNameUiBegin = sharedPreferencesService.fetch<List<String>>("branchNameBegin")!!
        branchNameUiEnd = sharedPreferencesService.fetch<List<String>>("branchNameEnd")!!

        //Get Bus Terminals
        beginTerminalList = sharedPreferencesService.fetch<List<TerminalList>>("beginTerminal")!!
        endTerminalList = sharedPreferencesService.fetch<List<TerminalList>>("endTerminal")!!

        //Get Flight Terminal
        returnFlightTerminalList = sharedPreferencesService.fetch<List<TerminalList>>("returnFlightTerminal")!!

        //Total Terminal List
        totalList.addAll(beginTerminalList)
        totalList.addAll(endTerminalList)
        totalList.addAll(returnFlightTerminalList)

        // Each loop scans the whole list without stopping, so when several entries match, the last
        // one's branchCode wins. With no match the preference value stays and is queried as is.
        // For example, a stored name equal to some entry's branchName becomes that entry's
        // branchCode. Georgian compares against langBranchName, and other languages compare
        // against branchName.
        if (LanguageUtil.getLanguage(this) == "ka") {
            totalList.forEach {

                if (it.langBranchName == startTerminal) {
                    startTerminal = it.branchCode
                }
            }

            totalList.forEach {

                if (it.langBranchName == endTerminal) {
                    endTerminal = it.branchCode
                }
            }

            totalList.forEach {

                if (it.langBranchName == returnFlightTerminal) {
                    returnFlightTerminal = it.branchCode
                }
            }
        } else {

            totalList.forEach {
                if (it.branchName == startTerminal) {
                    startTerminal = it.branchCode
                }
            }

            totalList.forEach {

                if (it.branchName == endTerminal) {
                    endTerminal = it.branchCode
                }
            }

            totalList.forEach {

                if (it.branchName == returnFlightTerminal) {
                    returnFlightTerminal = it.branchCode
                }
            }
        }

        println("terminallar")
        println("start" + startTerminal)
        println("end" + endTerminal)

        // The provider returns the same JourneyViewModel for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(JourneyViewModel::class.java)
        // Georgian passes the full texts. Other languages pass each text through
        // getSubstringBefore('(') first.
        if (LanguageUtil.getLanguage(this) == "ka") {
            adapterReturn = ReturnAdapter(startTerminalText, endTerminalText)
            adapterReturnFlight = ReturnFlightAdapter(startTerminalText, endTerminalText)
        } else {
            adapterReturn = ReturnAdapter(startTerminalText.getSubstringBefore('('), endTerminalText.getSubstringBefore('('))
            adapterReturnFlight = ReturnFlightAdapter(startTerminalText.getSubstringBefore('('), endTerminalText.getSubstringBefore('('))
        }

        // Only one list adapter is attached. The same flag also picks the query in setJourneyList
        // and which observers are registered below.
        dataBinding.recyclerViewReturnJourney.adapter = if (Flag.isFlightTerminal) adapterReturnFlight else adapterReturn

        // The returned LiveData is not kept. This screen reads results only through the observers
        // registered below.
        setJourneyList(returnDate!!, viewModel!!)

        adapterReturn.setOnReturnJourneyClickListener(this@ReturnActivity)
        adapterReturnFlight.setOnFlightReturnClickListener(this@ReturnActivity)

        dataBinding.recyclerViewReturnJourney.layoutManager = LinearLayoutManager(this)
        // A cache size of zero keeps no scrolled-off row views in the view cache, so rows are
        // rebound when they scroll back.
        dataBinding.recyclerViewReturnJourney.setItemViewCacheSize(0)

        // Horizontal layout for the day strip. Its adapter is attached in prepareJourneyDays.
        dataBinding.recyclerViewReturnDay.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        adapterJourneyDay = JourneyDayAdapter()

        setJourneyList(returnDate!!,viewModel!!)

        // In transfer mode both LiveData are observed. The journeyLiveData results go to
        // adapterReturn, which is not attached in this mode, but they still toggle the warning and
        // dismiss the dialogs.
        if(Flag.isFlightTerminal){

            // Bound to this activity's lifecycle, so a closed screen's observers go with it. The
            // isFinishing check keeps a late result from touching views or dialogs after the
            // screen is closing.
            viewModel!!.flightLiveData.observe(this) {
                if (!isFinishing) {

                    // A null transfer result is treated as empty: the warning is shown and
                    // submitList(null) clears the list.
                    if(it == null){
                        dataBinding.textViewReturnWarningEmpty.visibility = View.VISIBLE
                        adapterReturnFlight.submitList(it)

                        if (ticketLoadingDialog != null) {
                            ticketLoadingDialog!!.dismiss()
                        }
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                    }
                    else{
                        dataBinding.textViewReturnWarningEmpty.visibility = View.GONE

                        if (ticketLoadingDialog != null) {
                            ticketLoadingDialog!!.dismiss()
                        }
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }

                        adapterReturnFlight.submitList(it)
                    }

                    }
            }

            viewModel!!.journeyLiveData.observe(this) {
                if (!isFinishing) {

                    // In transfer mode a null journey result is ignored. The dialogs stay up until
                    // another result arrives.
                    if (it != null) {
                        adapterReturn.submitList(it)

                        if(it.isEmpty()){
                            dataBinding.textViewReturnWarningEmpty.visibility = View.VISIBLE
                        }
                        else{
                            dataBinding.textViewReturnWarningEmpty.visibility = View.GONE
                        }

                        if (ticketLoadingDialog != null) {
                            ticketLoadingDialog!!.dismiss()
                        }
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }

                    }
                }
            }
        }
        else{

            viewModel!!.journeyLiveData.observe(this) {
                if (!isFinishing) {

                    // In bus mode a null result means the request failed, so the dialogs close and
                    // a connection alert appears. An empty list shows the empty warning instead.
                    if (it == null) {
                        ticketLoadingDialog?.dismiss()
                        loadingDialog?.dismiss()
                        AlertDialogs.connectionAlert(this)
                    } else {


                        adapterReturn.submitList(it)

                        if(it.isEmpty()){
                            dataBinding.textViewReturnWarningEmpty.visibility = View.VISIBLE
                        }
                        else{
                            dataBinding.textViewReturnWarningEmpty.visibility = View.GONE
                        }

                        if (ticketLoadingDialog != null) {
                            ticketLoadingDialog!!.dismiss()
                        }
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }

                    }
                }
            }

        }


        dataBinding.imageButtonReturnBackTicket.setOnClickListener {
            onBackPressed()
        }


        // Observers only receive values once the activity is started, which is after onCreate
        // returns, so both dialogs exist before any callback dismisses them. adapterJourneyDay
        // must already be created for prepareJourneyDays.
        prepareJourneyDays()
        prepareTicketLoadingDialog()
        prepareLoadingDialog()
        ticketLoadingDialog!!.show()

    }


    fun prepareJourneyDays() {

        // Whole days from returnDate to the current time, truncated toward zero. returnDate is
        // parsed as midnight, so a return date of tomorrow gives about -0.5, which becomes 0, and
        // the strip starts on returnDate itself. A return date two days ahead gives -1, so the
        // strip starts at tomorrow.
        val daysDiff: Int = (((today.time - returnDate!!.time) / (1000 * 60 * 60 * 24)).toInt())

        var offset: Int

        // The strip starts at most two days before returnDate. Five days ahead gives -4, clamped
        // to -2, so the strip holds 33 days, from returnDate-2 to returnDate+30. A return date
        // today or earlier gives offset >= 0, so the strip starts at returnDate+offset.
        if (daysDiff < -2) {
            offset = -2
        } else {
            offset = daysDiff
        }

        // Adds one day per offset up to offset 30 inclusive, in date order. If returnDate is more
        // than 30 days past, nothing is added.
        while (offset < 31) {

            val cal = Calendar.getInstance()
            cal.time = returnDate
            cal.add(Calendar.DATE, offset)

            val dayNumber = mSimpleDayFormat.format(cal.time)
            val dayName = mSimpleDayFormatString.format(cal.time)
            val monthString = mSimpleMonthFormatString.format(cal.time)
            val date = mSimpleDateFormat.format(cal.time)

            // Only returnDate itself is marked selected. When offset starts above zero, no entry
            // in the strip is selected.
            if (offset == 0) {
                listJourneyDay.add(
                    JourneyDay(
                        dayName,
                        dayNumber,
                        monthString,
                        date,
                        true
                    )
                )
            } else {
                listJourneyDay.add(
                    JourneyDay(
                        dayName,
                        dayNumber,
                        monthString,
                        date,
                        false
                    )
                )
            }
            offset++
        }
        // The adapter gets the same list instance that onDateClick later changes in place, which
        // is why notifyDataSetChanged is used there.
        adapterJourneyDay.submitList(listJourneyDay)
        adapterJourneyDay.setOnJourneyDayClickListener(this)
        dataBinding.recyclerViewReturnDay.adapter = adapterJourneyDay

    }


    // Cancelable, so the back key can close it before results arrive.
    private fun prepareTicketLoadingDialog() {
        ticketLoadingDialog = Dialog(this, R.style.fullscreenDialog)
        ticketLoadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ticketLoadingDialog!!.setCancelable(true)
        ticketLoadingDialog!!.setContentView(R.layout.activity_ticket_loading)
    }

    private fun prepareLoadingDialog() {
        loadingDialog = Dialog(this)
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog!!.setCancelable(true)
        loadingDialog!!.setContentView(R.layout.lottie_loading)
        // A transparent window background leaves only the layout's own content visible.
        loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    // Forwards the chosen return journey together with the outbound journey, the seats and both
    // date strings taken from the current state of the screen.
    override fun onReturnTerminalClick(returnResult: JourneyResult) {

        val returnIntent = Intent(this, ReturnBusActivity::class.java)
        returnIntent.putExtra("returnDate", returnDateSTR)
        returnIntent.putExtra("returnResult", returnResult)
        returnIntent.putExtra("journeyResult", journeyResult)
        returnIntent.putExtra("journeyDate", journeyDateSTR)
        returnIntent.putExtra("seats", seats)

        startActivity(returnIntent)
    }

    // The loading dialog stays up until the matching observer dismisses it. Moving the selection
    // requires one selected entry to exist, because filter(...)[0] throws on an empty result.
    // notifyDataSetChanged redraws the whole strip. returnDateSTR is set after the query, so the
    // next journey click forwards this day.
    override fun onDateClick(journeyDay: JourneyDay, it: View) {

        loadingDialog!!.show()

        returnDate = mSimpleDateFormat.parse(journeyDay.date)

        if (listJourneyDay.size > 0) {


            listJourneyDay.filter { day ->
                day.isSelected
            }[0].isSelected = false

            journeyDay.isSelected = true
            adapterJourneyDay.notifyDataSetChanged()
        }

        setJourneyList(returnDate!!, viewModel!!)

        returnDateSTR = journeyDay.date

    }


    // Both branches need startTerminal and endTerminal to be set, which onCreate does with !!. The
    // transfer query sends the formatted date twice plus a literal "0", while the bus query sends
    // it once along with the Constants limits.
    private fun setJourneyList(
        returnDate: Date,
        viewModel: JourneyViewModel
    ) : LiveData<ArrayList<JourneyResult>> {

        if (Flag.isFlightTerminal) {

            return viewModel.getTransferList(
                startTerminal!!,
                endTerminal!!,
                returnFlightTerminal ?: "",
                Constants.GETNEXTDAY,
                mSimpleDateFormat.format(returnDate),
                mSimpleDateFormat.format(returnDate),
                "0"
            )

        } else {

            return viewModel.getJourneyList(
                startTerminal!!,
                endTerminal!!,
                mSimpleDateFormat.format(returnDate),
                Constants.GETNEXTDAY,
                Constants.NEXTDAYTIMELIMIT
            )
        }

    }


    // Runs before onCreate. A missing or empty language keeps the base context. Otherwise
    // Locale.setDefault changes the default for the whole process, and the context is wrapped with
    // that locale.
    override fun attachBaseContext(newBase: Context?) {

        val prefs: SharedPreferences = newBase!!.getSharedPreferences("georgia", Context.MODE_PRIVATE)
        val storedLanguage = prefs.getString("language", "")

        if (storedLanguage == "") {
            super.attachBaseContext(newBase)
        } else {

            val language = prefs.getString("language", "en")!!
            val locale = Locale(language)
            Locale.setDefault(locale)
            super.attachBaseContext(MyContextWrapper.wrap(newBase, locale))
        }


    }

    // Sends the same extras as onReturnTerminalClick. A null returnResult is put into the intent
    // as null.
    override fun onFlightTerminalClick(returnResult: JourneyResult?) {

        val returnIntent = Intent(this, ReturnBusActivity::class.java)
        returnIntent.putExtra("returnDate", returnDateSTR)
        returnIntent.putExtra("returnResult", returnResult)
        returnIntent.putExtra("journeyResult", journeyResult)
        returnIntent.putExtra("journeyDate", journeyDateSTR)
        returnIntent.putExtra("seats", seats)

        startActivity(returnIntent)

    }
}
