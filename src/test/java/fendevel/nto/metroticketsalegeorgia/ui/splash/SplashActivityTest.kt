/*
 * Tests of the start screen and of what it leaves in shared preferences. A normal start stores the
 * begin, end and flight terminal lists and opens home. An address for the terminal lists that
 * nothing answers still lets the flight list be stored and the next screen start.
 * SplashActivitySalesClosedTest overrides serviceData() with a copy of the data whose minVersion
 * is raised, and expects a non-cancelable update dialog and no next screen.
 */
package fendevel.nto.metroticketsalegeorgia.ui.splash

import androidx.appcompat.app.AlertDialog
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.model.TerminalList
import fendevel.nto.metroticketsalegeorgia.util.Constants
import fendevel.nto.metroticketsalegeorgia.util.SharedPreferencesService
import host.StartApp
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {

    @Test
    fun startStoresTheTerminalListsAndOpensHome() {
        home()
        val stored = SharedPreferencesService(app)
        // Branch codes keep this order, and index 3 of each name list is BATUM, in English and in
        // Georgian.
        assertEquals(listOf("TIFLIS", "GORI", "KUTAIS", "BATUM", "ZUGDID"), stored.fetch<List<TerminalList>>("beginTerminal")!!.map { it.branchCode })
        assertEquals("BATUMI", stored.fetch<List<String>>("branchNameEnd")!![3])
        assertEquals("ბათუმი", stored.fetch<List<String>>("branchNameEndKA")!![3])
        assertEquals(listOf("ALL", "KUTAISI AIRPORT", "BATUMI AIRPORT"), stored.fetch<List<String>>("branchNameFlightEN"))
    }

    @Test
    fun unreachableTerminalListsLeaveTheOtherListsAndTheStartGoingOn() {
        // ServerSocket(0) takes a free port, and use closes it at once, so SOAP_URL points at a
        // port that nothing listens on when SplashActivity starts.
        Constants.SOAP_URL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/busticketservice.svc"
        val splash = StartApp.launch()
        // Waiting for the flight list and the next screen shows the other work went on; the begin
        // and end lists must still be missing.
        waitUntil { lists.contains("flightTerminal") && shadowOf(splash).peekNextStartedActivity() != null }
        assertFalse(lists.contains("beginTerminal"))
        assertFalse(lists.contains("endTerminal"))
    }
}

class SplashActivitySalesClosedTest : AppTest() {
    override fun serviceData(): Path {
        val dir = Files.createTempDirectory("service")
        val data = Files.readString(Paths.get("stubs/ticketservice/data.json"))
        // replace needs the exact text of minVersion 2.3.0 in data.json; without it the copy is
        // unchanged and sales stay open.
        Files.writeString(dir.resolve("data.json"), data.replace("\"minVersion\": \"2.3.0\"", "\"minVersion\": \"9.0.0\""))
        return dir
    }

    @Test
    fun closedSalesShowTheUpdateDialogInsteadOfHome() {
        val splash = StartApp.launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.update_warning)))
        // The dialog cannot be dismissed, so the user cannot get past it to the home screen.
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
