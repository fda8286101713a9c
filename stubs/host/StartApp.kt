/*
 * Stand-in for the Android device that hosts the app: Robolectric plays the device. It runs the
 * ticket-service stand-in, points the app's settings at it, launches SplashActivity, starts the
 * screen Splash opens, and prints the screen it reached.
 * Run: mvn -q test -Dtest=StartApp
 */
package host

import android.app.Activity
import android.os.Looper
import com.squareup.picasso.PicassoProvider
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.ui.splash.SplashActivity
import fendevel.nto.metroticketsalegeorgia.util.Constants
import java.nio.file.Paths
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ticketservice.TicketService

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val service = TicketService(Paths.get("stubs/ticketservice")).start(0)
        try {
            pointAt(service.baseUrl())
            val main = next(launch())
            val lists = main.getSharedPreferences(main.packageName, 0)
            waitUntil { lists.contains("beginTerminal") && lists.contains("endTerminal") && lists.contains("flightTerminal") }
            // the home screen's refresh picks the lists up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            println("Reached ${main.javaClass.simpleName}; terminals stored: ${lists.getString("branchNameBegin", "")}")
        } finally {
            service.stop()
        }
    }

    companion object {
        /** What the device does at the app's start: its content providers, then the launcher activity. */
        fun launch(): Activity {
            Robolectric.setupContentProvider(PicassoProvider::class.java, "fendevel.nto.metroticketsalegeorgia.com.squareup.picasso")
            return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        }

        /** The settings the service URLs live in, all pointed at base. */
        fun pointAt(base: String) {
            // On a device Retrofit answers on the main thread; it checks the VM's name for that
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            Class.forName("retrofit2.Platform")
            System.setProperty("java.vm.name", vm)
            Constants.BASE_URL = "$base/busticketservicejson.svc/"
            Constants.BASE_FLIGHT_URL = Constants.BASE_URL
            Constants.AIR_COMBO = Constants.BASE_FLIGHT_URL + "getTransferAirCombo"
            Constants.TRANSFER_LIST = "${Constants.BASE_FLIGHT_URL}getTransferListV2"
            Constants.TRANSFER_DATE_LIST = "${Constants.BASE_FLIGHT_URL}getTransferDateList"
            Constants.JOURNEY_LISTE = "${Constants.BASE_FLIGHT_URL}getJourneyListV3"
            Constants.SOAP_URL = "$base/busticketservice.svc"
            Constants.PAYMENT_PAGE_URL = "$base/ThreeDPay"
            ApiClient.baseUrl = Constants.BASE_URL
        }

        /**
         * Runs the main looper, its clock going with real time, until condition holds (network
         * answers arrive on other threads).
         */
        fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + seconds * 1000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }

        /** Waits for the activity to start another, and starts it as the device would. */
        fun next(from: Activity): Activity {
            waitUntil { shadowOf(from).peekNextStartedActivity() != null }
            val intent = shadowOf(from).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }
    }
}
