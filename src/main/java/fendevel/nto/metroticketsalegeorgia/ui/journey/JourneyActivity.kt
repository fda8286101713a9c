/*
 * Reads the chosen route from shared preferences and the journey date from the intent, then maps
 * stored terminal names to branch codes using cached terminal lists. It asks the view model for
 * journeys on that date and fills the recycler view from LiveData observers. A horizontal strip of
 * days lets the user pick another date, which re-queries the same view model. Tapping a journey
 * opens BusActivity with the current date string, the result and any return date. The terminal
 * codes, date and view model set up in onCreate are shared by every later callback.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityJourneyBinding
import fendevel.nto.metroticketsalegeorgia.model.JourneyDay
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.model.TerminalList
import fendevel.nto.metroticketsalegeorgia.ui.bus.BusActivity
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
 * Lists journeys between the saved start and end terminals for a chosen date. It uses the flight
 * adapter when Flag.isFlightTerminal is set, and shows a strip of selectable days.
 */
class JourneyActivity : BaseActivity(), JourneyAdapter.OnJourneyClickListener,
    JourneyFlightAdapter.OnFlightJourneyClickListener, JourneyDayAdapter.OnJourneyDayClickListener {
    /**
     * Parses and formats the dd.MM.yyyy strings passed between screens and into the view model; it
     * uses the default locale, which attachBaseContext may have changed.
     */
    private var mSimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    private var mSimpleDayFormat = SimpleDateFormat("dd")
    /**
     * The weekday and month formatters are replaced in onCreate; for "ka" they follow the default
     * locale, otherwise English.
     */
    private var mSimpleDayFormatString = SimpleDateFormat("EEE", Locale.ENGLISH)
    private var mSimpleMonthFormatString = SimpleDateFormat("MMM", Locale.ENGLISH)

    /**
     * Parsed at midnight from the intent, so comparing it with today also counts today's time of
     * day.
     */
    var journeyDate: Date? = null
    /**
     * Kept in step with journeyDate so the intent to BusActivity carries the date currently
     * selected in the day strip.
     */
    var journeyDateSTR: String? = null

    var returnDate: Date? = null
    var returnDateSTR: String? = null

    /**
     * These hold terminal names from preferences until onCreate swaps each for its branch code;
     * the codes are what the view model receives.
     */
    var startTerminal: String? = null
    var endTerminal: String? = null
    var flightTerminal: String? = null
    var viewModel: JourneyViewModel? = null
    private lateinit var adapterJourney: JourneyAdapter
    private lateinit var adapterJourneyFlight: JourneyFlightAdapter
    private lateinit var adapterJourneyDay: JourneyDayAdapter
    lateinit var dataBinding: ActivityJourneyBinding
    /**
     * Built once by prepareJourneyDays; onDateClick changes the isSelected flags on these same
     * objects.
     */
    var listJourneyDay = arrayListOf<JourneyDay>()
    private var prefences: SharedPreferences? = null
    var journeylist = arrayListOf<JourneyResult>()
    var ticketLoadingDialog: Dialog? = null
    var loadingDialog: Dialog? = null
    /**
     * Captured when the activity is constructed, including time of day, and used only to place the
     * first day in the strip.
     */
    var today = Date()

    private var startTerminalText = ""
    private var endTerminalText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachBaseContext has already run, so for "ka" the default locale is the one it set, and
        // day and month names are shown in that language.
        if (LanguageUtil.getLanguage(this) == "ka") {
            mSimpleMonthFormatString = SimpleDateFormat("MMM", Locale.getDefault())
            mSimpleDayFormatString = SimpleDateFormat("EEE", Locale.getDefault())
        } else {
            mSimpleMonthFormatString = SimpleDateFormat("MMM", Locale.ENGLISH)
            mSimpleDayFormatString = SimpleDateFormat("EEE", Locale.ENGLISH)
        }

        prefences = getSharedPreferences("georgia", Context.MODE_PRIVATE)

        // The !! operators rely on getString returning its non-null default when a key is missing.
        startTerminal = prefences!!.getString("startTerminalCode", "BATUM")!!
        endTerminal = prefences!!.getString("endTerminalCode", "TIFLIS")!!
        flightTerminal = prefences!!.getString("flightTerminalCode", "RIGA")!!

        // The extra must be present and in dd.MM.yyyy form; otherwise parse throws and the screen
        // fails to open.
        journeyDate = mSimpleDateFormat.parse(intent.getStringExtra("journeyDate"))
        journeyDateSTR = intent.getStringExtra("journeyDate")

        val returnD = intent.getStringExtra("returnDate")
        // Either placeholder label, or no extra, means no return date was picked, so both return
        // fields stay null and BusActivity receives a null return date.
        if (returnD == "Add Return Date" || returnD == "დაბრუნების თარიღი" || returnD == null) {
            returnDate = null
            returnDateSTR = null
        } else {
            returnDate = mSimpleDateFormat.parse(returnD)
            returnDateSTR = returnD
        }

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_journey)

        // These are display names for the header only; the codes used in requests come from the
        // separate *Code keys read above.
        dataBinding.setStartTerminal(prefences!!.getString("startTerminalString1", "TIFLIS"))
        dataBinding.setEndTerminal(prefences!!.getString("endTerminalString", "BATUM"))

        dataBinding.executePendingBindings()

        // Taken before the lookup below replaces the names with codes, so the adapters get the
        // human-readable terminal names.
        startTerminalText = startTerminal!!
        endTerminalText = endTerminal!!

        val sharedPreferencesService = SharedPreferencesService(this)
        // Each of these keys must already be stored; the !! makes onCreate throw when fetch
        // returns null.
        terminalListBeginKa = sharedPreferencesService.fetch<List<String>>("branchNameBeginKA")!!

        terminalListEndKa = sharedPreferencesService.fetch<List<String>>("branchNameEndKA")!!

        terminalListBeginEN = sharedPreferencesService.fetch<List<String>>("branchNameBeginEN")!!

        terminalListEndEN = sharedPreferencesService.fetch<List<String>>("branchNameEndEN")!!

        branchNameUiBegin = sharedPreferencesService.fetch<List<String>>("branchNameBegin")!!

        branchNameUiEnd = sharedPreferencesService.fetch<List<String>>("branchNameEnd")!!

        beginTerminalList = sharedPreferencesService.fetch<List<TerminalList>>("beginTerminal")!!

        endTerminalList = sharedPreferencesService.fetch<List<TerminalList>>("endTerminal")!!

        flightTerminalList = sharedPreferencesService.fetch<List<TerminalList>>("flightTerminal")!!

        // Begin, end and flight lists are merged so one scan can resolve any of the three
        // terminals.
        totalList.addAll(beginTerminalList)
        totalList.addAll(endTerminalList)
        totalList.addAll(flightTerminalList)

        // Georgian compares against langBranchName and other languages against branchName. There
        // is no break, so the last match wins; a name with no match stays as it was and is sent
        // as-is. For example, if "Riga" matches a terminal with branchCode "RIX", flightTerminal
        // becomes "RIX".
        if (LanguageUtil.getLanguage(this) == "ka") {
            for (terminal in totalList) {
                if (terminal.langBranchName == startTerminal) {
                    startTerminal = terminal.branchCode
                }
            }
            for (terminal in totalList) {
                if (terminal.langBranchName == endTerminal) {
                    endTerminal = terminal.branchCode
                }
            }
            for (terminal in totalList) {
                if (terminal.langBranchName == flightTerminal) {
                    flightTerminal = terminal.branchCode
                }
            }
        } else {
            for (terminal in totalList) {
                if (terminal.branchName == startTerminal) {
                    startTerminal = terminal.branchCode
                }
            }
            for (terminal in totalList) {
                if (terminal.branchName == endTerminal) {
                    endTerminal = terminal.branchCode
                }
            }
            for (terminal in totalList) {
                if (terminal.branchName == flightTerminal) {
                    flightTerminal = terminal.branchCode
                }
            }
        }
        println("terminallar")
        println("start$startTerminal")
        println("end$endTerminal")

        viewModel = ViewModelProviders.of(this).get(JourneyViewModel::class.java)

        if (LanguageUtil.getLanguage(this) == "ka") {
            adapterJourney = JourneyAdapter(startTerminalText, endTerminalText)
            adapterJourneyFlight = JourneyFlightAdapter(startTerminalText, endTerminalText)
        } else {
            // In non-Georgian mode only the text before the first "(" reaches the adapters.
            adapterJourney = JourneyAdapter(
                startTerminalText.getSubstringBefore('('),
                endTerminalText.getSubstringBefore('(')
            )
            adapterJourneyFlight = JourneyFlightAdapter(
                startTerminalText.getSubstringBefore('('), endTerminalText.getSubstringBefore('(')
            )

        }

        // Flag.isFlightTerminal decides both the adapter and which results are observed below.
        dataBinding.recyclerViewJourney.adapter =
            if (Flag.isFlightTerminal) adapterJourneyFlight else adapterJourney

        // Both calls send the same request. The returned LiveData is ignored; the list changes
        // only through the observers registered below.
        setJourneyList(journeyDate!!, viewModel!!)

        adapterJourney.setOnJourneyClickListener(this)
        adapterJourneyFlight.setOnFlightJourneyClickListener(this)
        dataBinding.recyclerViewJourney.layoutManager = LinearLayoutManager(this)
        // With no off-screen view cache, rows scrolled back into view are bound again by the
        // adapter.
        dataBinding.recyclerViewJourney.setItemViewCacheSize(0)

        dataBinding.recyclerViewDay.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapterJourneyDay = JourneyDayAdapter()
        setJourneyList(journeyDate!!, viewModel!!)
        if (Flag.isFlightTerminal) {
            // Bound to this activity's lifecycle, so a closed screen's observers go with it. Each
            // callback checks isFinishing before touching views.
            viewModel!!.flightLiveData.observe(this) {
                if (!isFinishing) {
                    // A null flight result clears the list with submitList(null) and shows the
                    // empty-state text, not the connection alert of the bus branch.
                    if (it == null) {
                        dataBinding.textViewWarningEmpty.visibility = View.VISIBLE
                        adapterJourneyFlight.submitList(it)
                        if (ticketLoadingDialog != null) {
                            ticketLoadingDialog!!.dismiss()
                        }
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                    } else {
                        dataBinding.textViewWarningEmpty.visibility = View.GONE
                        if (ticketLoadingDialog != null) {
                            ticketLoadingDialog!!.dismiss()
                        }
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                        adapterJourneyFlight.submitList(it)
                    }
                }
            }
            // In flight mode the plain journey stream is also observed; null values there are
            // ignored and leave the screen unchanged.
            viewModel!!.journeyLiveData.observe(this) {
                if (!isFinishing) {
                    if (it != null) {
                        adapterJourney.submitList(it)
                        if (it.isEmpty()) {
                            dataBinding.textViewWarningEmpty.visibility = View.VISIBLE
                        } else {
                            dataBinding.textViewWarningEmpty.visibility = View.GONE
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
        } else {
            viewModel!!.journeyLiveData.observe(this) {
                if (!isFinishing) {
                    // For bus journeys null is treated as a failed request. The loading dialogs
                    // close and a connection alert appears; an empty list only shows the
                    // empty-state text.
                    if (it == null) {
                        ticketLoadingDialog?.dismiss()
                        loadingDialog?.dismiss()
                        AlertDialogs.connectionAlert(this)
                    } else {
                        adapterJourney.submitList(it)
                        if (it.isEmpty()) {
                            dataBinding.textViewWarningEmpty.visibility = View.VISIBLE
                        } else {
                            dataBinding.textViewWarningEmpty.visibility = View.GONE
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

        dataBinding.imageButtonBackTicket.setOnClickListener {
            onBackPressed()
        }

        // Observers deliver only once the activity is started, after onCreate returns, so these
        // dialogs exist before any callback tries to dismiss them.
        prepareJourneyDays()
        prepareTicketLoadingDialog()
        prepareLoadingDialog()
        // The full-screen dialog stays up until the first observed result dismisses it; it cannot
        // be cancelled by the user.
        ticketLoadingDialog!!.show()

    }

    private var beginTerminalList = listOf<TerminalList>()
    private var endTerminalList = listOf<TerminalList>()
    private var flightTerminalList = listOf<TerminalList>()
    private var totalList = arrayListOf<TerminalList>()


    private var terminalListBeginKa = listOf<String>()
    private var terminalListEndKa = listOf<String>()
    private var terminalListBeginEN = listOf<String>()
    private var terminalListEndEN = listOf<String>()
    private var branchNameUiBegin = listOf<String>()
    private var branchNameUiEnd = listOf<String>()

    fun prepareJourneyDays() {
        // daysDiff is how many whole days today lies after journeyDate; integer division drops the
        // fraction. For a journey ten days ahead opened at 10:00, diff is about -9.6 days,
        // daysDiff is -9, and the clamp raises it to -2.
        val diff = today.time - journeyDate!!.time
        val daysDiff = (diff / (1000 * 60 * 60 * 24)).toInt()
        var beginIndex = daysDiff
        if (beginIndex < -2) {
            beginIndex = -2
        }
        // Offsets run from beginIndex to 30 days after journeyDate. In the example above that is
        // -2..30, so 33 days are listed and only offset 0, the journey date, starts selected. A
        // journey date one day ahead gives daysDiff 0, so the strip starts on the journey date.
        for (i in beginIndex until 31) {
            val date = Calendar.getInstance()
            date.time = journeyDate
            date.add(Calendar.DATE, i)

            // Each entry gets the day number, weekday and month name for display, plus the full
            // dd.MM.yyyy string that onDateClick parses.
            val day = mSimpleDayFormat.format(date.time)
            val dayString = mSimpleDayFormatString.format(date.time)
            val monthString = mSimpleMonthFormatString.format(date.time)

            val realDate = mSimpleDateFormat.format(date.time)
            if (i == 0) {
                val journeyDay = JourneyDay(dayString, day, monthString, realDate, true)
                listJourneyDay.add(journeyDay)
            } else {
                val journeyDay = JourneyDay(dayString, day, monthString, realDate, false)
                listJourneyDay.add(journeyDay)
            }
        }
        adapterJourneyDay.submitList(listJourneyDay)
        adapterJourneyDay.setOnJourneyDayClickListener(this)
        dataBinding.recyclerViewDay.adapter = adapterJourneyDay
    }

    /**
     * Full-screen and not cancelable, so the user waits for the first result after opening the
     * screen.
     */
    private fun prepareTicketLoadingDialog() {
        ticketLoadingDialog = Dialog(this, R.style.fullscreenDialog)
        ticketLoadingDialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.activity_ticket_loading)
        }
    }

    /**
     * Used for later date changes; it is cancelable, and the window background is transparent so
     * only the animation layout shows.
     */
    private fun prepareLoadingDialog() {
        loadingDialog = Dialog(this)
        loadingDialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.lottie_loading)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * The date string passed on is the one from the last day tapped, or the intent's date if none
     * was tapped.
     */
    override fun onTerminalClick(journeyResult: JourneyResult) {
        val intent = Intent(this, BusActivity::class.java)
        intent.putExtra("journeyDate", journeyDateSTR)
        intent.putExtra("journeyResult", journeyResult)
        intent.putExtra("returnDate", returnDateSTR)
        startActivity(intent)
    }

    /**
     * Shows the loading dialog and moves the selection flag from the old day to the tapped one. It
     * then requests journeys for the new date, and an observer closes the dialog when the result
     * arrives.
     */
    override fun onDateClick(journeyDay: JourneyDay, it: View) {
        loadingDialog!!.show()
        journeyDate = mSimpleDateFormat.parse(journeyDay.date)
        if (listJourneyDay.size > 0) {
            listJourneyDay.filter { it.isSelected }[0].isSelected = false
            journeyDay.isSelected = true
            adapterJourneyDay.notifyDataSetChanged()
        }
        setJourneyList(journeyDate!!, viewModel!!)
        // Updated after the request so later taps on a journey send BusActivity the newly chosen
        // date.
        journeyDateSTR = journeyDay.date
    }

    /**
     * Chooses between the transfer and journey requests using the same flag that picked the
     * adapter and observers. In the transfer branch the formatted date is passed twice and a
     * missing flight terminal becomes an empty string.
     */
    private fun setJourneyList(
        journeyDate: Date,
        viewModel: JourneyViewModel
    ): LiveData<ArrayList<JourneyResult>> {
        return if (Flag.isFlightTerminal) {
            viewModel.getTransferList(
                startTerminal!!,
                endTerminal!!,
                flightTerminal ?: "",
                Constants.GETNEXTDAY,
                mSimpleDateFormat.format(journeyDate),
                mSimpleDateFormat.format(journeyDate),
                "0"
            )
        } else {
            viewModel.getJourneyList(
                startTerminal!!, endTerminal!!,
                mSimpleDateFormat.format(journeyDate), Constants.GETNEXTDAY, Constants.NEXTDAYTIMELIMIT
            )
        }
    }

    /**
     * An empty stored language leaves the context unchanged. Otherwise the default locale is set
     * process-wide and the base context is wrapped, before onCreate reads Locale.getDefault().
     */
    override fun attachBaseContext(newBase: Context?) {
        var prefs =
            newBase!!.getSharedPreferences("georgia", Context.MODE_PRIVATE)!!
        var language = prefs.getString("language", "")
        if (language == "") {
            super.attachBaseContext(newBase)
        } else {
            language = prefs.getString("language", "en")
            val locale = Locale(language!!)
            Locale.setDefault(locale)
            super.attachBaseContext(MyContextWrapper.wrap(newBase, locale))
        }
    }

    /**
     * Builds the same intent as onTerminalClick, so flight and bus results lead to BusActivity
     * with identical extras.
     */
    override fun onFlightTerminalClick(journeyResult: JourneyResult) {
        val intent = Intent(this, BusActivity::class.java)
        intent.putExtra("journeyDate", journeyDateSTR)
        intent.putExtra("journeyResult", journeyResult)
        intent.putExtra("returnDate", returnDateSTR)
        startActivity(intent)
    }

}
