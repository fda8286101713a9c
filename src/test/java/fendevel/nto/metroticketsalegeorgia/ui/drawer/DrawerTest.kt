/*
 * Checks the home screen's side menu using real touch events instead of performClick. A
 * finger-down and finger-up pass through the view tree, so an open DrawerLayout can take taps away
 * from the buttons underneath. frames() advances the main looper and draws, so the drawer's slide
 * animation finishes. The phone tests install a tel: dialer and read started intents through
 * Robolectric shadows. The language tests go through SplashActivity and wait for it to store its
 * lists before the new home appears.
 */
package fendevel.nto.metroticketsalegeorgia.ui.drawer

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.custom.CVAdress
import fendevel.nto.metroticketsalegeorgia.ui.date.CalendarActivity
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home screen's side menu: its five entries, the screens they open and the language switch. */
class DrawerTest : AppTest() {

    /**
     * The eleven office rows in screen order. rows[0] is the Tbilisi office and rows[10] the Khobi
     * office, which has no phone.
     */
    private val offices = listOf(R.id.adress1, R.id.adress2, R.id.adress3, R.id.adress4, R.id.adress5, R.id.adress6,
        R.id.adress7, R.id.adress8, R.id.adress9, R.id.adress10, R.id.adress11)

    /** The stored terminal picks, which a language switch clears. */
    private val stored = listOf("startTerminalCode", "startTerminalString1", "endTerminalCode", "endTerminalString",
        "flightTerminalCode", "flightTerminalString1")

    @Test
    fun eachEntryOpensItsScreen() {
        // Each entry starts from a fresh home, so a screen opened earlier cannot hide the next
        // one.
        val terms = openFromDrawer(R.id.cardViewPassengerCard)
        assertTrue(terms is TermsTicketActivity)
        // shown() gathers every text on the opened screen, so only the presence of each string is
        // checked, not its order.
        assertTrue(shown(terms).containsAll(listOf(R.string.ticketing_terms, R.string.ticketig_terms_text).map { app.getString(it) }))

        val rules = openFromDrawer(R.id.cardViewCustomerRelationship)
        assertTrue(rules is RulesOfTravelActivity)
        assertTrue(shown(rules).containsAll(listOf(R.string.rules_of_travel, R.string.baggage_lost_case_text,
            R.string.our_offices_text, R.string.raise_a_claim_text).map { app.getString(it) }))

        val about = openFromDrawer(R.id.cardViewBranch)
        assertTrue(about is AboutCompanyActivity)
        assertTrue(shown(about).containsAll(listOf(R.string.abaut_company, R.string.abaut_company_text).map { app.getString(it) }))

        val offices = openFromDrawer(R.id.cardViewOurFleet)
        assertTrue(offices is OurOfficeActivity)
        // rowsOf keeps the order of the offices list, so an index picks the same office every
        // time.
        val rows = rowsOf(offices)
        assertEquals(listOf(R.string.tbilisi, R.string.tblisi_adress_1, R.string.tblisi_phone_1).map { app.getString(it) }, texts(rows[0]))
        assertEquals(listOf(R.string.khobi, R.string.khobi_adress_1, R.string.none_phone).map { app.getString(it) }, texts(rows[10]))
    }

    @Test
    fun officePhoneAsksForCallPhoneThenDialsTheNumberItShows() {
        // The dialer is registered first so that the app's ACTION_DIAL intent for a tel: number
        // has an activity to resolve to.
        installDialer()
        val offices = openFromDrawer(R.id.cardViewOurFleet)
        val rows = rowsOf(offices)
        // The first tap without CALL_PHONE only requests that one permission, and nothing is
        // dialed yet.
        tap(phone(rows[0]))
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(offices).lastRequestedPermission.requestedPermissions.single())
        assertNull(dialed(offices))
        // refused once, a tap dials without it
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true)
        tap(phone(rows[0]))
        // The dial intent's data is "tel:" followed by exactly the text the row shows.
        assertEquals("tel:${phone(rows[0]).text}", dialed(offices)?.data.toString())

        // Once granted, every row is tapped. A row showing none_phone must start no dialer, and
        // the rest dial their shown number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        for (row in rows) {
            tap(phone(row))
            val dial = dialed(offices)
            val shown = phone(row).text.toString()
            // The row's text is used as the assertion message, so a failure names the office
            // number.
            if (shown == app.getString(R.string.none_phone)) assertNull(shown, dial) else assertEquals("tel:$shown", dial?.data.toString())
        }
    }

    @Test
    fun officeAddressOpensItsMapLink() {
        val offices = openFromDrawer(R.id.cardViewOurFleet)
        // Each address tap must start ACTION_VIEW on an https maps.app.goo.gl link. The links are
        // collected for the distinctness check.
        val links = rowsOf(offices).map { row ->
            tap(row.mBinding.textViewAdress)
            val view = shadowOf(offices).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("https", view.data!!.scheme)
            assertEquals("maps.app.goo.gl", view.data!!.host)
            view.data.toString()
        }
        // Eleven distinct links, so no two offices point to the same place.
        assertEquals(11, links.toSet().size)
    }

    @Test
    fun callNowWithoutThePermissionAsksFirstAndDialsOnceGranted() {
        installDialer()
        val main = home()
        openDrawer(main)
        // Call Now is tapped while the drawer is open, with CALL_PHONE not yet held.
        tap(main.findViewById(R.id.cardViewCallNow))
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions.single())
        assertNull(dialed(main))

        // the user's answer, as the device hands it back: refused, no dialer; granted, the dialer
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(dialed(main))
        // once refused, a tap dials without it
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true)
        tap(main.findViewById(R.id.cardViewCallNow))
        assertEquals("tel", dialed(main)!!.data!!.scheme)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // After the grant, the result callback itself starts the dialer.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("tel", dialed(main)!!.data!!.scheme)
    }

    @Test
    fun georgianAndBackToEnglishThroughSplash() {
        val english = home()
        pick(english, true, "BATUMI")
        // georgia holds the stored terminal picks and the language, and this first pick is what
        // the switch must wipe.
        assertEquals("BATUMI", georgia.getString("startTerminalString1", null))

        val georgian = switchLanguage(english, R.id.buttonLanguageGeorgian)
        assertEquals("ka", georgia.getString("language", null))
        // Each of the six keys is set to an empty string, not removed, so a null read would fail
        // here.
        stored.forEach { assertEquals(it, "", georgia.getString(it, null)) }
        assertEquals("საიდან", georgian.findViewById<TextView>(R.id.textViewFrom).text.toString())
        // the Georgian return placeholder is taken for no date
        assertEquals("დაბრუნების თარიღი", georgian.findViewById<TextView>(R.id.textViewReturnDate).text.toString())
        assertEquals(View.VISIBLE, georgian.findViewById<View>(R.id.imageViewReturn).visibility)
        // the stored English pick is gone, and the picker lists the Georgian names
        assertEquals("აირჩიეთ სადგური", georgian.findViewById<TextView>(R.id.textViewStartTerminal).text.toString())
        // In Georgian, the picker takes the Georgian station name.
        pick(georgian, true, "ბათუმი")
        assertEquals("ბათუმი", georgian.findViewById<TextView>(R.id.textViewStartTerminal).text.toString())

        val back = switchLanguage(georgian, R.id.buttonLanguageEngilish)
        assertEquals("en", georgia.getString("language", null))
        // Switching back to English clears the stored picks again.
        stored.forEach { assertEquals(it, "", georgia.getString(it, null)) }
        assertEquals("From", back.findViewById<TextView>(R.id.textViewFrom).text.toString())
        assertEquals(app.getString(R.string.select_terminal), back.findViewById<TextView>(R.id.textViewStartTerminal).text.toString())
        pick(back, true, "BATUMI")
    }

    @Test
    fun homeButtonsIgnoreTapsWhileTheDrawerIsOpen() {
        val main = home()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The five home buttons whose taps an open drawer must swallow.
        val homeButtons = listOf(R.id.buttonStartTerminal, R.id.buttonEndTerminal, R.id.buttonCalender, R.id.buttonReturn, R.id.buttonSearch)
            .map { main.findViewById<View>(it) }

        openDrawer(main)
        homeButtons.forEach { tap(it) }
        // Both popups already exist, since the !! would fail otherwise, and neither was shown by
        // the taps.
        assertFalse(main.popupWindowStart!!.isShowing)
        assertFalse(main.popupWindowEnd!!.isShowing)
        // No screen was started and no toast was shown.
        assertNull(shadowOf(main).nextStartedActivity)
        assertNull(toast())

        // a tap beside the drawer closes it; the buttons answer again
        tap(drawer, drawer.width - 5f)
        frames(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        tap(main.findViewById(R.id.buttonCalender))
        assertEquals(CalendarActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(main.findViewById(R.id.buttonStartTerminal))
        assertTrue(main.popupWindowStart!!.isShowing)
        // Dismissed so the popup does not cover the swipe test that follows.
        main.popupWindowStart!!.dismiss()

        // opened with a swipe from the edge, it holds them off the same way
        swipeOpen(drawer)
        frames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        tap(main.findViewById(R.id.buttonCalender))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    // --- the device's side

    private fun openFromDrawer(entry: Int): Activity {
        val main = home()
        openDrawer(main)
        tap(main.findViewById(entry))
        return next(main)
    }

    private fun openDrawer(main: MainActivity) {
        tap(main.findViewById(R.id.imageButtonDrawer))
        frames(main)
        // Asserting here makes a drawer that fails to open fail at this call, not later in the
        // test.
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START))
    }

    private fun switchLanguage(main: MainActivity, button: Int): MainActivity {
        openDrawer(main)
        tap(main.findViewById(button))
        // The language button finishes home and starts SplashActivity.
        assertTrue(main.isFinishing)
        val splash = next(main)
        assertTrue(splash is SplashActivity)
        // The splash has moved on only once listsStored() holds and its next activity has been
        // started; that activity is then the new home.
        waitUntil { listsStored() && shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash) as MainActivity
    }

    private fun rowsOf(offices: Activity) = this.offices.map { offices.findViewById<CVAdress>(it) }

    private fun phone(row: CVAdress) = row.mBinding.textViewPhoneNumber

    /** The dialer the activity opened, passing over the permission request it may have started too. */
    private fun dialed(activity: Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }

    private fun shown(activity: Activity) = texts(activity.window.decorView)

    /** An app that answers ACTION_DIAL, as the phone app does. */
    private fun installDialer() {
        // A component name used only to register a handler with the shadow package manager.
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(dialer)
        packages.addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
    }

    /** Lets the screen run its frames for a second (the drawer slides). */
    private fun frames(activity: Activity) {
        val decor = activity.window.decorView
        // The bitmap matches the decor's size, so the decor must already be laid out with a
        // non-zero width and height.
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // Sixty 16 ms steps move the looper clock about 960 ms, and each draw lets the animation
        // advance.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            decor.draw(canvas)
        }
    }

    /** A finger down and up on view, at x (its middle by default); like a real tap, it passes over a view that isn't clickable. */
    private fun tap(view: View, x: Float = view.width / 2f) {
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point 50 ms apart read as a tap, not a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling the main looper runs the click callbacks the up event posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger swiping in from the left edge across most of the screen. */
    private fun swipeOpen(drawer: DrawerLayout) {
        val y = drawer.height / 2f
        val down = SystemClock.uptimeMillis()
        // Starting 2 px from the left edge lets DrawerLayout's edge drag catch the gesture.
        drawer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 2f, y, 0))
        var x = 2f
        var t = down
        // Ten moves of width/12 each end at 2 px plus 10/12 of the width, about 85%, with 10 ms
        // between events.
        repeat(10) {
            x += drawer.width / 12f
            t += 10
            drawer.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        drawer.dispatchTouchEvent(MotionEvent.obtain(down, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }
}
