package fendevel.nto.metroticketsalegeorgia

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.JourneyRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.SaveTicketInfoRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketInfoList
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketNew
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.ui.main.Singleton
import fendevel.nto.metroticketsalegeorgia.util.ButtonTracker
import fendevel.nto.metroticketsalegeorgia.util.Flag
import host.StartApp
import java.nio.file.Path
import java.nio.file.Paths
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ticketservice.TicketService

/**
 * Each test runs the app against its own ticket-service stand-in (stubs/ticketservice), started
 * the way the host launcher does it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var service: TicketService
    val app get() = RuntimeEnvironment.getApplication()
    val georgia get() = app.getSharedPreferences("georgia", 0)
    val lists get() = app.getSharedPreferences(app.packageName, 0)

    @Before
    fun startService() {
        service = TicketService(serviceData()).start(0)
        StartApp.pointAt(service.baseUrl())
        // the app's global flags outlive an activity; each test starts as a fresh app does
        Flag.clear()
        Flag.isReturnDateClicked = false
        Flag.isFlightTerminal = false
        Singleton.infoImageUrl = null
        ButtonTracker.lastClickedButton = null
    }

    @After
    fun stopService() = service.stop()

    open fun serviceData(): Path = Paths.get("stubs/ticketservice")

    /** The home screen as SplashActivity opens it, once the terminal lists are stored. */
    fun home(): MainActivity {
        val splash = StartApp.launch()
        waitUntil { listsStored() && shadowOf(splash).peekNextStartedActivity() != null }
        return StartApp.next(splash) as MainActivity
    }

    fun listsStored() = lists.contains("beginTerminal") && lists.contains("endTerminal") && lists.contains("flightTerminal")

    fun waitUntil(condition: () -> Boolean) = StartApp.waitUntil(condition = condition)

    fun next(from: Activity) = StartApp.next(from)

    /** Every text shown under view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays a list out as the screen does, and gives its rows. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Picks a terminal in the From (start) or To picker with a tap on its row. */
    fun pick(main: MainActivity, start: Boolean, name: String) {
        main.findViewById<View>(if (start) R.id.buttonStartTerminal else R.id.buttonEndTerminal).performClick()
        val picker = (if (start) main.popupWindowStart else main.popupWindowEnd)!!.contentView
        rows(picker.findViewById(R.id.recyclerViewTerminal)).first { texts(it).contains(name) }.performClick()
    }

    /** The text of the last toast, the app's warning toast included. */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(R.id.textViewWarningText)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    fun journeys(from: String, to: String, date: String): List<JourneyResult> =
        ApiClient.apiService.getJourneyList(JourneyRequest(from, to, date, "1", "03:00")).execute().body()!!.getJourneyListV3Result

    /** Sells a seat of the journey to another passenger, through the service as the app calls it. */
    fun sell(journey: JourneyResult, seat: Int, gender: Int, code: String = "OTHER$seat") {
        val ticket = TicketNew(journey.INTPRICE, journey.BINISARAYOLDATESTR, journey.STARTLOCATION, journey.STOPHOUR, 3, gender,
            "a@b.ge", "Other", "Passenger", "995 555123", "1", "", code, seat, journey.SEFERTARIHISTR, journey.STOPHOUR,
            journey.GUZERGAH, journey.SEFERNO, journey.SIRANO1, journey.SIRANO2, "GURANDROID", "GURANDROID", 0, 0,
            journey.ENDLOCATION, journey.ENDHOUR, "GE")
        val saved = ApiClient.apiService.setSeats(SaveTicketInfoRequest(TicketInfoList(listOf(ticket)))).execute().body()!!
        check(saved.saveTicketInfoResult!!.errorState == 0)
    }

    companion object {
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        /** A day, at least a week ahead, on which every route runs (a Monday). */
        fun monday(): LocalDate = LocalDate.now().plusDays(7).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
    }
}
