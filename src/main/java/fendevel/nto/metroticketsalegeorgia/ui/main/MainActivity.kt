/*
 * Drives the ticket search screen: the user picks a start and an end station from full-screen
 * pickers, picks a departure date and an optional return date, and then starts JourneyActivity.
 * Three places hold the chosen stations and are kept in step: private fields, the on-screen
 * labels, and the "georgia" preferences, which setupTextView reads back on every refresh.
 * refreshTerminals rebuilds the pickers from station-name lists stored through
 * SharedPreferencesService, looks up branch codes for the chosen names and asks MainViewModel for
 * transfer dates in both directions. The observer keeps the latest list for CalendarActivity. A
 * main-thread handler repeats the refresh while the screen is resumed; it skips a refresh while a
 * picker is showing, and closing a picker restarts it.
 */
package fendevel.nto.metroticketsalegeorgia.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityMainBinding
import fendevel.nto.metroticketsalegeorgia.databinding.ContentMainBinding
import fendevel.nto.metroticketsalegeorgia.model.GetTransferDateList
import fendevel.nto.metroticketsalegeorgia.model.TerminalList
import fendevel.nto.metroticketsalegeorgia.ui.date.CalendarActivity
import fendevel.nto.metroticketsalegeorgia.ui.drawer.AboutCompanyActivity
import fendevel.nto.metroticketsalegeorgia.ui.drawer.OurOfficeActivity
import fendevel.nto.metroticketsalegeorgia.ui.drawer.RulesOfTravelActivity
import fendevel.nto.metroticketsalegeorgia.ui.drawer.TermsTicketActivity
import fendevel.nto.metroticketsalegeorgia.ui.journey.JourneyActivity
import fendevel.nto.metroticketsalegeorgia.ui.splash.SplashActivity
import fendevel.nto.metroticketsalegeorgia.ui.terminal.TerminalAdapter
import fendevel.nto.metroticketsalegeorgia.util.ButtonTracker
import fendevel.nto.metroticketsalegeorgia.util.Constants
import fendevel.nto.metroticketsalegeorgia.util.CustomToastMesasage
import fendevel.nto.metroticketsalegeorgia.util.Flag
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil
import fendevel.nto.metroticketsalegeorgia.util.SharedPreferencesService
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Picks made in any of the pickers arrive at onTerminalClick, because each picker's adapter gets
 * this activity as its click listener.
 */
class MainActivity : BaseActivity(), TerminalAdapter.OnTerminalClickListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate from the included content layout. Most screen views are reached through this
     * binding rather than through binding.
     */
    private lateinit var contentbinding: ContentMainBinding
    /**
     * Stays null until prepareTicketLoadingDialog builds it.
     */
    var ticketLoadingDialog: Dialog? = null
    private val mCalendar = Calendar.getInstance()
    /**
     * Two-digit day and month with dot separators, then the four-digit year. Day 7 of month 3
     * formats as 07.03 followed by the year.
     */
    private var mSimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    /**
     * Set by the picker buttons before a window opens. onTerminalClick checks it only when
     * isStartTerminal is null.
     */
    var isFlightTerminal: Boolean? = null
    /**
     * Decides which slot a pick fills: true means start, false means end, and null leaves the
     * choice to isFlightTerminal. Before any picker opens, both flags are null, so a pick only
     * commits the editor.
     */
    var isStartTerminal: Boolean? = null
    var languageContext: Context? = null
    private var mTerminalDialog: Dialog? = null
    /**
     * Bound to the main looper, so the runnable runs on the UI thread and can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Refreshes the terminal pickers and transfer requests every 15000 ms (15 s). run re-posts
     * itself after refreshTerminals returns, so the loop keeps going until removeCallbacks in
     * onPause clears the pending post. An open picker is not rebuilt under the user; closing it
     * refreshes at once.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (popupWindowStart?.isShowing != true && popupWindowEnd?.isShowing != true) refreshTerminals()
            handler.postDelayed(this, 15000)
        }
    }
    /**
     * The private "georgia" preferences file. It holds the chosen names and codes, the return-leg
     * pair and the language.
     */
    private lateinit var prefences: SharedPreferences
    /**
     * A single editor reused by every write. Staged values reach the file only at commit.
     */
    private lateinit var prefEditor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentbinding = binding.includeContentMain

        // The drawer is opened only from this button or from toggleLeftDrawer.
        contentbinding.imageButtonDrawer.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.leftDrawerMenu.root)
        }
        // ViewModelProvider(this) returns the same instance for this activity, so the requests
        // made in refreshTerminals reach the LiveData observed here.
        val viewModel: MainViewModel =
            ViewModelProvider(this).get(MainViewModel::class.java)
        // The route's dates, circled in the calendar
        viewModel.getTransferDateListLiveData.observe(this) {
            // A null result or a null list becomes an empty list. It is kept as an ArrayList
            // because it is sent as an intent extra. Each emission replaces the previous list.
            transferDates = ArrayList(it?.getTransferDateListResult ?: emptyList())
        }
        prefences = getSharedPreferences("georgia", Context.MODE_PRIVATE)
        prefEditor = prefences.edit()
        // Reads the typed station lists used for the branch-code lookups further down.
        val sharedPreferencesService = SharedPreferencesService(this)
        Flag.isFlightTerminal = false
        // The flight terminal card is hidden and Flag.isFlightTerminal is cleared on every start.
        // refreshTerminals clears the flag again on each refresh.
        contentbinding.materialCardViewFlightTerminal.visibility = View.GONE
        contentbinding.imageViewRoundTrip.setOnClickListener(imageViewRoundTripClicked)
        // A launch tagged as coming from DateActivity takes its dates from extras. Any other
        // launch resets to today, clears the return date, may show the info popup and sets
        // one-way.
        if (intent.getStringExtra("source_page") == "DateActivity") {
            if (intent.hasExtra("journeyDate")) {

                // The text is used exactly as the sender passed it, with no parsing or
                // reformatting.
                contentbinding.textViewDepartureDate.text = intent.getStringExtra("journeyDate")
                Flag.isTwoWay = false
            }
            // This is checked after journeyDate, so when both extras are present Flag.isTwoWay ends
            // up true.
            if (intent.hasExtra("returnDate")) {
                contentbinding.textViewReturnDate.text = intent.getStringExtra("returnDate")
                Flag.isTwoWay = true
                contentbinding.imageViewReturnX.visibility = View.VISIBLE
                contentbinding.imageViewReturn.visibility = View.INVISIBLE
            }
        } else {
            showPopUpIfExist()
            // Uses a fresh Calendar, so the label shows the current day at the moment of launch.
            contentbinding.textViewDepartureDate.text =
                mSimpleDateFormat.format(Calendar.getInstance().time).toString()
            contentbinding.textViewReturnDate.text = getString(R.string.return_string)
            contentbinding.imageViewReturnX.visibility = View.INVISIBLE
            contentbinding.imageViewReturn.visibility = View.VISIBLE
            Flag.isTwoWay = false
        }

           // Both branches follow the same rule. A return label different from both literals
           // counts as a chosen date and shows the clear icon; either literal counts as unset,
           // shows the add icon and forces one-way.
           if (Flag.isReturnDateClicked == false) {
            if (contentbinding.textViewReturnDate.text != "Add Return Date" && contentbinding.textViewReturnDate.text != "დაბრუნების თარიღი") {
                contentbinding.imageViewReturnX.visibility = View.VISIBLE
                contentbinding.imageViewReturn.visibility = View.INVISIBLE
            } else {
                contentbinding.imageViewReturnX.visibility = View.INVISIBLE
                contentbinding.imageViewReturn.visibility = View.VISIBLE
                Flag.isTwoWay = false
            }
        }else{
            if (contentbinding.textViewReturnDate.text != "Add Return Date" && contentbinding.textViewReturnDate.text != "დაბრუნების თარიღი") {
                contentbinding.imageViewReturnX.visibility = View.VISIBLE
                contentbinding.imageViewReturn.visibility = View.INVISIBLE
            } else {
                contentbinding.imageViewReturnX.visibility = View.INVISIBLE
                contentbinding.imageViewReturn.visibility = View.VISIBLE
                Flag.isTwoWay = false
            }

        }

        // Each picker button records which slot a pick will fill, then centres its full-screen
        // window on the decor view. If the window has not been built, the safe call shows nothing.
        contentbinding.buttonStartTerminal.setOnClickListener {
            isStartTerminal = true
            isFlightTerminal = false
            popupWindowStart?.showAtLocation(window.decorView.rootView, Gravity.CENTER, 0, 0)
        }

        contentbinding.buttonEndTerminal.setOnClickListener {
            isStartTerminal = false
            isFlightTerminal = false
            popupWindowEnd?.showAtLocation(window.decorView.rootView, Gravity.CENTER, 0, 0)
        }

        // isStartTerminal is set to null so that onTerminalClick skips both the start and end
        // branches and reaches the flight branch.
        contentbinding.buttonFlightTerminal.setOnClickListener {
            isFlightTerminal = true
            isStartTerminal = null
            popupWindowFlight?.showAtLocation(window.decorView.rootView, Gravity.CENTER, 0, 0)
        }

        // The isFinishing guard stops a launch from a screen that is closing. Both date labels and
        // the current transfer date list are sent.
        contentbinding.buttonCalender.setOnClickListener {
            if (!isFinishing) {
                ButtonTracker.lastClickedButton = "going"
                val intent = Intent(this, CalendarActivity::class.java).apply {
                    putExtra("journeyDate", contentbinding.textViewDepartureDate.text.toString())
                    putExtra("returnDate", contentbinding.textViewReturnDate.text.toString())
                    putExtra(
                        "kaynak_sayfa",
                        "MainActivity"
                    )
                    putExtra(Constants.TRANSFER_DATE_LISTE, transferDates)
                }
                startActivity(intent)
            }
        }

        contentbinding.buttonReturn.setOnClickListener {
            if (!isFinishing) {
                // A chosen return date is cleared; otherwise the calendar is opened to pick one
                if (contentbinding.textViewReturnDate.text.toString() != "Add Return Date" && contentbinding.textViewReturnDate.text != "დაბრუნების თარიღი"){
                    contentbinding.textViewReturnDate.text = getString(R.string.return_string)
                    contentbinding.imageViewReturnX.visibility = View.INVISIBLE
                    contentbinding.imageViewReturn.visibility = View.VISIBLE
                    Flag.isTwoWay = false
                }else{
                    // "return" is the only value that separates this launch from the departure
                    // button's "going" launch. The extras are otherwise the same.
                    ButtonTracker.lastClickedButton = "return"
                    val intent = Intent(this, CalendarActivity::class.java).apply {
                        putExtra("journeyDate", contentbinding.textViewDepartureDate.text.toString())
                        putExtra("returnDate", contentbinding.textViewReturnDate.text.toString())
                        putExtra(
                            "kaynak_sayfa",
                            "MainActivity"
                        )
                        putExtra(Constants.TRANSFER_DATE_LISTE, transferDates)
                    }
                    startActivity(intent)

                }
            }
        }

        contentbinding.buttonSearch.setOnClickListener {
            // The warning appears only when both names are empty. If just one station is chosen,
            // the search still goes ahead.
            if (startTerminalString == "" && endTerminalString == "") {
                CustomToastMesasage.showWarningToast(
                    LayoutInflater.from(it.context),
                    it.context,
                    getString(R.string.select_terminal)
                )
            } else {
                // Saved before JourneyActivity starts, together with the return leg's terminals.
                saveTerminals()
                // The intent carries only the two date labels and the tag. The stations travel
                // through the preferences that saveTerminals has just committed.
                val jouneyIntent = Intent(this,JourneyActivity::class.java).apply {
                    putExtra("journeyDate",contentbinding.textViewDepartureDate.text.toString())
                    putExtra("returnDate",contentbinding.textViewReturnDate.text.toString())
                    putExtra("kaynak_sayfa","MainActivity")
                }
                startActivity(jouneyIntent)
            }
        }

        // While the drawer is open, the six main buttons stop reacting to clicks. Closing the
        // drawer makes them clickable again.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                buttonIsClickable(false)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                buttonIsClickable(true)

            }
        })

        // Each of these drawer cards opens a fixed screen and passes no extras.
        binding.leftDrawerMenu.cardViewPassengerCard.setOnClickListener {
            startActivity(Intent(this, TermsTicketActivity::class.java))
        }

        binding.leftDrawerMenu.cardViewCustomerRelationship.setOnClickListener {
            startActivity(Intent(this, RulesOfTravelActivity::class.java))
        }

        binding.leftDrawerMenu.cardViewOurFleet.setOnClickListener {
            startActivity(Intent(this, OurOfficeActivity::class.java))
        }

        binding.leftDrawerMenu.cardViewBranch.setOnClickListener {
            startActivity(Intent(this, AboutCompanyActivity::class.java))
        }


        // Calling goes through the permission check, which opens the dialer at once or after the
        // permission result.
        binding.leftDrawerMenu.cardViewCallNow.setOnClickListener {
            checkPermission()
        }

        // Both language buttons restart the app through changeLanguage, which also clears the
        // chosen stations.
        binding.leftDrawerMenu.buttonLanguageEngilish.setOnClickListener {
            changeLanguage(languageCode = "en")
        }

        binding.leftDrawerMenu.buttonLanguageGeorgian.setOnClickListener {
            changeLanguage(languageCode = "ka")
        }


        // Runs for any launch carrying these extras, after the icons above are set. It replaces
        // the label text but not the icon state or Flag.isTwoWay.
        if(intent.extras != null){
            if(intent.getStringExtra("journeyDate") != null){
                contentbinding.textViewDepartureDate.text = intent.getStringExtra("journeyDate").toString()
            }
        }

        if(intent.extras != null){
            if(intent.getStringExtra("returnDate") != null){
                contentbinding.textViewReturnDate.text = intent.getStringExtra("returnDate").toString()
            }
        }



        // This call must come before the lookups below. Its setupTextView fills
        // startTerminalString, endTerminalString and flightTerminalString from preferences.
        // Without it those names are still empty and every lookup gives "".
        refreshTerminals()


        val flightTerminals = sharedPreferencesService.fetch<List<TerminalList>>("flightTerminal")
        // Takes the first entry whose branchName or langBranchName equals the chosen name, so a
        // name in either language finds the code. A missing list, no match or an empty name gives
        // "".
        val flightBranchCode = flightTerminals?.find { it.branchName == flightTerminalString || it.langBranchName == flightTerminalString }?.branchCode ?: ""
        // The label text as shown. When onCreate set it, it is in dd.MM.yyyy.
        val transferDate = contentbinding.textViewDepartureDate.text.toString()

        val beginTerminals = sharedPreferencesService.fetch<List<TerminalList>>("beginTerminal")
        val startBranchCode = beginTerminals?.find { it.branchName == startTerminalString || it.langBranchName == startTerminalString }?.branchCode ?: ""


        val endTerminals = sharedPreferencesService.fetch<List<TerminalList>>("endTerminal")
        val endBranchCode = endTerminals?.find { it.branchName == endTerminalString || it.langBranchName == endTerminalString }?.branchCode ?: ""
        // The first request goes from the start terminal (departure) to the end terminal
        // (destination), with the flight terminal's code as cityEn.
        viewModel.getTransferDateList(
            getTransferDateList = GetTransferDateList(
                cityEn = flightBranchCode,
                date = transferDate,
                departure = startBranchCode,
                destination = endBranchCode
            )
        )

        // The second request reverses the pair: departure comes from the end terminal and destination
        // from the start terminal, with the same departure date.
        viewModel.getTransferDateList(
            getTransferDateList = GetTransferDateList(
                cityEn = flightBranchCode,
                date = transferDate,
                departure = endBranchCode,
                destination = startBranchCode
            )
        )

        // Writes the departure label, the terminal labels, codes and names to standard output,
        // between two marker lines.
        println("DENEME")
        println(contentbinding.textViewDepartureDate.text.toString())
        println(contentbinding.textViewStartTerminal.text)
        println(startTerminalCode)
        println(startTerminalString)
        println(contentbinding.textViewEndTerminal.text)
        println(endTerminalCode)
        println(endTerminalString)
        println("DENEME")
    }

    // Rebuilds the terminal pickers from the stored station lists and requests the transfer date lists again
    private fun refreshTerminals(){
        val sharedPreferencesService = SharedPreferencesService(this)
        // The language picks which stored name lists fill the pickers: the KA keys for "ka", the
        // plain keys for any other language. A missing list gives an empty picker.
        if (LanguageUtil.getLanguage(this) == "ka") {
            val startNames = sharedPreferencesService.fetch<List<String>>("branchNameBeginKA")

            val endNames = sharedPreferencesService.fetch<List<String>>("branchNameEndKA")
            // These titles are fixed English text, whatever the language.
            prepareStartTerminalDialog("From", startNames ?: emptyList())
            prepareEndTerminalDialog("To", endNames ?: emptyList())
            setupTextView()
        } else {
            val startNames = sharedPreferencesService.fetch<List<String>>("branchNameBegin")

            val endNames = sharedPreferencesService.fetch<List<String>>("branchNameEnd")

            prepareStartTerminalDialog("From", startNames ?: emptyList())
            prepareEndTerminalDialog("To", endNames ?: emptyList())
            setupTextView()
        }
        // Cleared on every refresh. Nothing shown here sets the flag to true.
        Flag.isFlightTerminal = false
        if (LanguageUtil.getLanguage(this) == "ka") {
            val startNames = sharedPreferencesService.fetch<List<String>>("branchNameBeginKA")

            val endNames = sharedPreferencesService.fetch<List<String>>("branchNameEndKA")
            // Each build replaces popupWindowStart and popupWindowEnd, so the buttons show the
            // windows from the latest build.
            prepareStartTerminalDialog("From", startNames ?: emptyList())
            prepareEndTerminalDialog("To", endNames ?: emptyList())
            setupTextView()
        } else {
            val startNames = sharedPreferencesService.fetch<List<String>>("branchNameBegin")

            val endNames = sharedPreferencesService.fetch<List<String>>("branchNameEnd")

            prepareStartTerminalDialog("From", startNames ?: emptyList())
            prepareEndTerminalDialog("To", endNames ?: emptyList())
            setupTextView()
        }



        // The same ViewModel instance that onCreate observes, so these results update
        // transferDates.
        val viewModel: MainViewModel =
            ViewModelProvider(this).get(MainViewModel::class.java)


        // Codes are looked up again on every refresh, so a new pick, a swap or a cleared choice
        // reaches the next requests.
        val flightTerminals = sharedPreferencesService.fetch<List<TerminalList>>("flightTerminal")
        val flightBranchCode = flightTerminals?.find { it.branchName == flightTerminalString || it.langBranchName == flightTerminalString }?.branchCode ?: ""
        val transferDate = contentbinding.textViewDepartureDate.text.toString()

        val beginTerminals = sharedPreferencesService.fetch<List<TerminalList>>("beginTerminal")
        val startBranchCode = beginTerminals?.find { it.branchName == startTerminalString || it.langBranchName == startTerminalString }?.branchCode ?: ""


        val endTerminals = sharedPreferencesService.fetch<List<TerminalList>>("endTerminal")
        val endBranchCode = endTerminals?.find { it.branchName == endTerminalString || it.langBranchName == endTerminalString }?.branchCode ?: ""
        // Asks for the outbound pair, start to end, and then the reversed pair, with the same
        // departure date.
        viewModel.getTransferDateList(
            getTransferDateList = GetTransferDateList(
                cityEn = flightBranchCode,
                date = transferDate,
                departure = startBranchCode,
                destination = endBranchCode
            )
        )

        viewModel.getTransferDateList(
            getTransferDateList = GetTransferDateList(
                cityEn = flightBranchCode,
                date = transferDate,
                departure = endBranchCode,
                destination = startBranchCode
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // post runs the refresh on the next pass of the main loop, with no delay. So onCreate's
        // refresh is followed by another one at the first resume.
        handler.post(runnable)
    }

    override fun onPause() {
        super.onPause()
        // Stops the repeating refresh while the screen is not in front.
        handler.removeCallbacks(runnable)
    }

    /**
     * Shown only when Singleton.infoImageUrl is set, 1000 ms after the call. onCreate calls this
     * only on launches that do not come from DateActivity. A screen left by then shows it when it
     * comes back, and a closed one drops it.
     */
    private fun showPopUpIfExist() {
        // If no image URL is set, nothing is scheduled.
        if (Singleton.infoImageUrl == null) return
        Handler().postDelayed({
            val popupFragment = PopupFragment()

            // Each scheduled call adds a new PopupFragment under the tag "popupMain".
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            supportFragmentManager.beginTransaction().add(popupFragment, "popupMain").commitAllowingStateLoss()
        }, 1000)
    }


    /**
     * Back first closes an open start picker, then an open end picker, and only otherwise does the
     * default back. The flight window is not checked here.
     */
    override fun onBackPressed() {
        if (popupWindowStart != null) {
            if (popupWindowStart!!.isShowing) {
                popupWindowStart!!.dismiss()
                return
            }
        }
        if (popupWindowEnd != null) {
            if (popupWindowEnd!!.isShowing) {
                popupWindowEnd!!.dismiss()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Chooses the next swap animation. It flips on every swap.
     */
    private var isForward = true
    /**
     * Chosen names and codes. onTerminalClick stores the picked name as the code too, so each name
     * and code pair starts out equal. An empty name means nothing is chosen.
     */
    private var startTerminalString = ""
    private var startTerminalCode = ""
    private var endTerminalString = ""
    private var endTerminalCode = ""
    private var flightTerminalString = ""
    private var flightTerminalCode = ""
    /**
     * Replaced by the observer on every emission, and passed to CalendarActivity from both date
     * buttons.
     */
    private var transferDates = ArrayList<String>()

    /**
     * Reads the six keys written by saveTerminals and onTerminalClick. The code defaults are the
     * key names themselves, so an unset code reads as its own key name, while an unset name reads
     * as "".
     */
    private fun setupTextView() {
        startTerminalString = prefences.getString("startTerminalString1", "") ?: ""
        endTerminalString = prefences.getString("endTerminalString", "") ?: ""
        flightTerminalString = prefences.getString("flightTerminalString1", "") ?: ""
        startTerminalCode = prefences.getString("startTerminalCode", "startTerminalCode") ?: ""
        endTerminalCode = prefences.getString("endTerminalCode", "endTerminalCode") ?: ""
        flightTerminalCode = prefences.getString("flightTerminalCode", "flightTerminalCode") ?: ""

        // The select prompt appears only when all three names are empty. With start "A" and end
        // unset, the start label shows A and the end label shows blank text.
        if (startTerminalString == "" && endTerminalString == "" && flightTerminalString == "") {
            contentbinding.textViewStartTerminal.text = getString(R.string.select_terminal)
            contentbinding.textViewEndTerminal.text = getString(R.string.select_terminal)
            contentbinding.textViewFlightTerminal.text = getString(R.string.select_terminal)
        } else {
            contentbinding.textViewStartTerminal.text = startTerminalString
            contentbinding.textViewEndTerminal.text = endTerminalString
            contentbinding.textViewFlightTerminal.text = flightTerminalString
        }

    }

    /**
     * Opens the drawer when it is closed and closes it when it is open, using the same drawer view
     * as the header button.
     */
    fun toggleLeftDrawer() {
        val drawerLayout = binding.drawerLayout
        if (drawerLayout.isDrawerOpen(binding.leftDrawerMenu.root)) {
            drawerLayout.closeDrawer(binding.leftDrawerMenu.root)
        } else {
            drawerLayout.openDrawer(binding.leftDrawerMenu.root)
        }
    }

    /**
     * Swaps the start and end names and codes in memory, on screen and in the stored terminals,
     * so the refresh keeps the swap. The flight terminal is left as it is. isForward alternates
     * the animation, so repeated taps rotate back and forth.
     */
    private val imageViewRoundTripClicked = View.OnClickListener {
        if (isForward) {
            contentbinding.imageViewRoundTrip.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.round_trip_reverse_anim
                )
            )
            isForward = false
        } else {
            contentbinding.imageViewRoundTrip.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.round_trip_forward_anim
                )
            )
            isForward = true
        }
        // Swaps through temporaries. Start A and end B become start B and end A, and codes move
        // with their names.
        val endTerminalStringTemp = endTerminalString
        val endTerminalCodeTemp = endTerminalCode
        endTerminalString = startTerminalString
        endTerminalCode = startTerminalCode
        startTerminalString = endTerminalStringTemp
        startTerminalCode = endTerminalCodeTemp
        contentbinding.textViewStartTerminal.text = startTerminalString
        contentbinding.textViewEndTerminal.text = endTerminalString
        saveTerminals()
    }

    /**
     * Sets isClickable on the six main buttons only. Other views in the layout keep their state.
     */
    fun buttonIsClickable(value: Boolean) {
        contentbinding.buttonSearch.isClickable = value
        contentbinding.buttonCalender.isClickable = value
        contentbinding.buttonStartTerminal.isClickable = value
        contentbinding.buttonEndTerminal.isClickable = value
        contentbinding.buttonReturn.isClickable = value
        contentbinding.buttonFlightTerminal.isClickable = value
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 42 matches the request code in checkPermission. Only the first result is read, and a
        // denial does nothing.
        if (requestCode == 42) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                this.callPhone(this, "+995 000 000 000")
            }
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. When resolveActivity finds no handler, nothing starts, and the intent is returned
     * either way.
     */
    fun callPhone(context: Context, phoneNumber: String): Intent {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        return intent
    }

    /**
     * When permission is missing and a rationale should be shown (it was refused), the dialer
     * opens without it. Otherwise the dialer opens either right away or from
     * onRequestPermissionsResult once permission is granted.
     */
    fun checkPermission() {
        // Three outcomes: granted opens the dialer now; not granted with no rationale asks for the
        // permission; not granted with a rationale opens the dialer without it.
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                // The answer comes back to onRequestPermissionsResult with request code 42.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    42
                )
            } else {
                this.callPhone(this, "+995 000 000 000")
            }
            return
        } else {

            this.callPhone(this, "+995 000 000 000")
        }
    }

    /**
     * Replaced each time prepareStartTerminalDialog runs. The buttons, onBackPressed and
     * onTerminalClick always use the latest window.
     */
    var popupWindowStart: PopupWindow? = null

    /**
     * Every call inflates a new activity_terminal view with its own adapter and search field. The
     * returned adapter is the one bound to the new window.
     */
    private fun prepareStartTerminalDialog(
        title: String,
        terminalList: List<String>
    ): TerminalAdapter {
        lateinit var textViewTitle: TextView
        lateinit var recyclerViewTerminal: RecyclerView
        lateinit var editText: TextView
        lateinit var buttonClose: ImageButton
        val terminalAdapter = TerminalAdapter()
        val view = layoutInflater.inflate(R.layout.activity_terminal, null)
        buttonClose = view.findViewById(R.id.buttonClose)
        // Dismisses whatever window the field holds when the click happens. The dismiss listener
        // then restarts the refresh.
        buttonClose.setOnClickListener {
            popupWindowStart!!.dismiss()
        }
        textViewTitle = view.findViewById(R.id.textViewTerminalTitle)
        textViewTitle.text = title
        editText = view.findViewById(R.id.editTextSearchTerminal)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each keystroke filters the full terminalList again, so deleting text widens the
            // results. An empty query matches every name, because any string contains "".
            override fun afterTextChanged(s: Editable?) {
                // Maps Turkish letters to their plain forms before filtering
                var editableText = s.toString().replace("i", "ı").replace("ş", "s")
                    .replace("ç", "c").replace("ö", "o").replace("ğ", "g").replace("ü", "u")
                    .replace("İ", "I").replace("Ş", "S").replace("Ç", "C").replace("Ü", "U")
                    .replace("Ö", "O").replace("Ğ", "G")

                when (LanguageUtil.getLanguage(this@MainActivity)) {
                    "ka" -> {
                        var terminalListForSearch = mutableListOf<String>()
                        for (stationName in terminalList) {
                            // In "ka" the query is not uppercased, so the match is exact in case.
                            if (stationName.contains(editableText, false)) {
                                terminalListForSearch.add(stationName)
                            }
                        }
                        terminalAdapter.submitList(terminalListForSearch)
                    }

                    else -> {
                        var terminalListForSearch = mutableListOf<String>()
                        for (stationName in terminalList) {
                            // The query is uppercased and matched case-sensitively, so "bak"
                            // becomes "BAK" and matches "BAKU" but not "Baku". A typed i is first
                            // turned into ı, which uppercases to plain I.
                            if (stationName.contains(editableText.uppercase(), false)) {
                                terminalListForSearch.add(stationName)
                            }
                        }
                        terminalAdapter.submitList(terminalListForSearch)
                    }
                }


            }
        })




        // Starts with the full list. The filter later replaces the list submitted here.
        terminalAdapter.submitList(terminalList)
        terminalAdapter.setOnTerminalClickListener(this@MainActivity)
        recyclerViewTerminal = view.findViewById(R.id.recyclerViewTerminal)
        recyclerViewTerminal.adapter = terminalAdapter
        recyclerViewTerminal.layoutManager = LinearLayoutManager(this@MainActivity)



        // A full-screen window. Being focusable lets the search field take keyboard input.
        popupWindowStart = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            // Runs while the window is built, not when it is shown. It clears every pending
            // refresh. When the build happens inside run, run reposts a single copy afterwards, so
            // a copy posted on dismiss and the 15-s copy collapse into one.
            handler.removeCallbacks(runnable)
            setOnDismissListener {
                handler.post(runnable)
            }
            contentView = view
        }

        return terminalAdapter
    }


    var popupWindowEnd: PopupWindow? = null

    /**
     * Builds the end picker the same way as the start picker and stores it in popupWindowEnd. Here
     * focus is passed to the constructor as well as set afterwards.
     */
    private fun prepareEndTerminalDialog(title: String, terminalList: List<String>): TerminalAdapter {
        lateinit var textViewTitle: TextView
        lateinit var recyclerViewTerminal: RecyclerView
        lateinit var editText: TextView
        lateinit var buttonClose: ImageButton
        val terminalAdapter = TerminalAdapter()
        val view = layoutInflater.inflate(R.layout.activity_terminal, null)
        buttonClose = view.findViewById(R.id.buttonClose)
        buttonClose.setOnClickListener {
            // Dismisses the current popupWindowEnd. Its dismiss listener posts the refresh again.
            popupWindowEnd!!.dismiss()
        }
        textViewTitle = view.findViewById(R.id.textViewTerminalTitle)
        textViewTitle.text = title
        editText = view.findViewById(R.id.editTextSearchTerminal)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same filtering as the start picker: the search always runs over this picker's
                // full list.
                var editableText = s.toString().replace("i", "ı").replace("ş", "s")
                    .replace("ç", "c").replace("ö", "o").replace("ğ", "g").replace("ü", "u")
                    .replace("İ", "I").replace("Ş", "S").replace("Ç", "C").replace("Ü", "U")
                    .replace("Ö", "O").replace("Ğ", "G")

                when (LanguageUtil.getLanguage(this@MainActivity)) {
                    "ka" -> {
                        var terminalListForSearch = mutableListOf<String>()
                        for (stationName in terminalList) {
                            if (stationName.contains(editableText, false)) {
                                terminalListForSearch.add(stationName)
                            }
                        }
                        terminalAdapter.submitList(terminalListForSearch)
                    }

                    else -> {
                        var terminalListForSearch = mutableListOf<String>()
                        for (stationName in terminalList) {
                            if (stationName.contains(editableText.uppercase(), false)) {
                                terminalListForSearch.add(stationName)
                            }
                        }
                        terminalAdapter.submitList(terminalListForSearch)
                    }
                }


            }
        })




        // Picks from this list reach onTerminalClick with isStartTerminal false, as set by
        // buttonEndTerminal.
        terminalAdapter.submitList(terminalList)
        terminalAdapter.setOnTerminalClickListener(this@MainActivity)
        recyclerViewTerminal = view.findViewById(R.id.recyclerViewTerminal)
        recyclerViewTerminal.adapter = terminalAdapter
        recyclerViewTerminal.layoutManager = LinearLayoutManager(this@MainActivity)



        popupWindowEnd = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            isOutsideTouchable = true
            // As in the start picker, building this window cancels any pending refresh, and
            // dismissing it posts one.
            handler.removeCallbacks(runnable)
            setOnDismissListener {
                handler.post(runnable)
            }
            contentView = view
            isFocusable = true
        }

        return terminalAdapter
    }

    /**
     * Set only by prepareFlightTerminalDialog. Until that runs, buttonFlightTerminal's safe call
     * shows nothing.
     */
    var popupWindowFlight: PopupWindow? = null

    /**
     * Builds the flight picker in the same way as the other two. Picks reach onTerminalClick with
     * isStartTerminal null and isFlightTerminal true.
     */
    private fun prepareFlightTerminalDialog(
        title: String,
        terminalList: List<String>
    ): TerminalAdapter {
        lateinit var textViewTitle: TextView
        lateinit var recyclerViewTerminal: RecyclerView
        lateinit var editText: TextView
        lateinit var buttonClose: ImageButton
        val terminalAdapter = TerminalAdapter()
        val view = layoutInflater.inflate(R.layout.activity_terminal, null)
        buttonClose = view.findViewById(R.id.buttonClose)
        buttonClose.setOnClickListener {
            popupWindowFlight!!.dismiss()
        }
        textViewTitle = view.findViewById(R.id.textViewTerminalTitle)
        textViewTitle.text = title
        editText = view.findViewById(R.id.editTextSearchTerminal)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var editableText = s.toString().replace("i", "ı").replace("ş", "s")
                    .replace("ç", "c").replace("ö", "o").replace("ğ", "g").replace("ü", "u")
                    .replace("İ", "I").replace("Ş", "S").replace("Ç", "C").replace("Ü", "U")
                    .replace("Ö", "O").replace("Ğ", "G")

                when (LanguageUtil.getLanguage(this@MainActivity)) {
                    "ka" -> {
                        var terminalListForSearch = mutableListOf<String>()
                        for (stationName in terminalList) {
                            if (stationName.contains(editableText, false)) {
                                terminalListForSearch.add(stationName)
                            }
                        }
                        terminalAdapter.submitList(terminalListForSearch)
                    }

                    else -> {
                        var terminalListForSearch = mutableListOf<String>()
                        for (stationName in terminalList) {
                            if (stationName.contains(editableText.uppercase(), false)) {
                                terminalListForSearch.add(stationName)
                            }
                        }
                        terminalAdapter.submitList(terminalListForSearch)
                    }
                }


            }
        })




        // Starts with the full list given by the caller, and the search narrows it from there.
        terminalAdapter.submitList(terminalList)
        terminalAdapter.setOnTerminalClickListener(this@MainActivity)
        recyclerViewTerminal = view.findViewById(R.id.recyclerViewTerminal)
        recyclerViewTerminal.adapter = terminalAdapter
        recyclerViewTerminal.layoutManager = LinearLayoutManager(this@MainActivity)


        popupWindowFlight = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            isOutsideTouchable = true
            // Building this window also cancels the pending refresh, and dismissing it posts the
            // refresh again.
            handler.removeCallbacks(runnable)
            setOnDismissListener {
                handler.post(runnable)
            }
            contentView = view
            isFocusable = true
        }


        return terminalAdapter
    }


    /**
     * Sets the locale on the application context, stores the code and blanks all six terminal
     * keys. After the restart, setupTextView then finds all names empty and shows the select
     * prompt. The return-leg keys are left as they were.
     */
    fun changeLanguage(languageCode: String) {
        LanguageUtil.setLocale(applicationContext, languageCode)
        prefEditor.putString("language", languageCode)
        prefEditor.putString("startTerminalCode","")
        prefEditor.putString("startTerminalString1","")
        prefEditor.putString("endTerminalCode","")
        prefEditor.putString("endTerminalString","")
        prefEditor.putString("flightTerminalCode","")
        prefEditor.putString("flightTerminalString1","")
        // commit writes synchronously, so the values are on disk before SplashActivity starts and
        // this activity finishes.
        prefEditor.commit()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }


    /**
     * Also writes the return leg with start and end swapped. Start A and end B store a return
     * start of B and a return end of A, under the key names as spelled here.
     */
    private fun saveTerminals() {

        prefEditor.putString("startTerminalCode",startTerminalCode)
        prefEditor.putString("startTerminalString1",startTerminalString)
        prefEditor.putString("endTerminalCode",endTerminalCode)
        prefEditor.putString("endTerminalString",endTerminalString)
        prefEditor.putString("returnStartTerminalCode",endTerminalCode)
        prefEditor.putString("returnStartTerminalString1",endTerminalString)
        prefEditor.putString("returnsEndTerminalCode",startTerminalCode)
        prefEditor.putString("returnEndTerminalString",startTerminalString)
        prefEditor.putString("flightTerminalCode",flightTerminalCode)
        prefEditor.putString("flightTerminalString1",flightTerminalString)
        prefEditor.commit()
    }

    /**
     * The picked name is stored as both code and name. Start is checked first, then end, then
     * flight. Only the start and end branches return early.
     */
    override fun onTerminalClick(terminal: String) {

        if (isStartTerminal != null && isStartTerminal == true) {
            prefEditor.putString("startTerminalCode", terminal )
            prefEditor.putString("startTerminalString1", terminal)
            // The !! relies on refreshTerminals having built the start and end windows in onCreate
            // before any picker can be shown.
            popupWindowStart!!.dismiss()
            contentbinding.textViewStartTerminal.text = terminal
            startTerminalString = terminal
            startTerminalCode = terminal
            println("START TERMINAL ${contentbinding.textViewStartTerminal.text}")
            // The commit runs in the same main-thread call as dismiss, so it lands before the
            // refresh that dismiss posts. That refresh reads these keys back through
            // setupTextView.
            prefEditor.commit()
            return
        }
        if (isStartTerminal != null && isStartTerminal == false) {
            prefEditor.putString("endTerminalCode",terminal )
            prefEditor.putString("endTerminalString",terminal)
            popupWindowEnd!!.dismiss()
            contentbinding.textViewEndTerminal.text = terminal
            endTerminalString = terminal
            endTerminalCode = terminal
            println("END TERMINAL ${contentbinding.textViewEndTerminal.text}")
            prefEditor.commit()
            return
        }
        // This branch does not return. Its staged values are written by the commit below.
        if (isFlightTerminal != null && isFlightTerminal == true) {
            prefEditor.putString("flightTerminalCode",terminal )
            prefEditor.putString("flightTerminalString1",terminal)
            popupWindowFlight!!.dismiss()
            contentbinding.textViewFlightTerminal.text = terminal
            flightTerminalString = terminal
            flightTerminalCode = terminal
            println("FLIGHT TERMINAL ${contentbinding.textViewFlightTerminal.text}")

        }
        // Also runs when no branch matched, committing whatever the editor holds.
        prefEditor.commit()
    }

    /**
     * Builds a loading dialog without a title that back and outside taps cannot cancel, with a
     * transparent window background behind the lottie_loading layout.
     */
    private fun prepareTicketLoadingDialog() {
        ticketLoadingDialog = Dialog(this)
        ticketLoadingDialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.lottie_loading)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

        }

    }

}
