/*
 * Robolectric tests of the home screen. Each test builds the screen through home(), through a
 * StartApp launch from the splash screen, or directly with Robolectric. It then clicks views and
 * checks the shown texts, the values written to the georgia preferences, toasts, popups and the
 * activity started next. The terminal pickers are popup windows whose RecyclerView narrows as text
 * is typed into their search box. Several tests run the main looper 15 seconds ahead so that the
 * home screen's refresh has run before they check that picks, swaps or late-arriving terminal
 * lists are shown.
 */
package fendevel.nto.metroticketsalegeorgia.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.AppTest
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.ui.journey.JourneyActivity
import fendevel.nto.metroticketsalegeorgia.util.TerminalListMapper
import host.StartApp
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    /**
     * Returns the TextView's current text as a String, so assertions compare against plain strings
     * and not a CharSequence.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Moves the main looper's clock ahead by the given seconds and runs whatever is posted to fall
     * due in that time, with no real waiting. Unlike waitUntil it does not poll, so it only helps
     * with work already posted to the main thread.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun pickersFilterAsTypedAndSetTheTerminals() {
        val main = home()
        main.findViewById<android.view.View>(R.id.buttonStartTerminal).performClick()
        val picker = main.popupWindowStart!!
        assertTrue(picker.isShowing)
        val list = picker.contentView.findViewById<RecyclerView>(R.id.recyclerViewTerminal)
        // The unfiltered start picker has 5 rows, the same count as the 5 begin terminals
        // SplashActivityTest expects to be stored.
        assertEquals(5, list.adapter!!.itemCount)
        // English names are upper case: the query is upper-cased
        picker.contentView.findViewById<EditText>(R.id.editTextSearchTerminal).setText("bat")
        // waitUntil keeps running the looper until exactly one row is left, so the check does not
        // depend on when the filter result reaches the adapter.
        waitUntil { list.adapter!!.itemCount == 1 }
        rows(list).single().performClick()
        // A pick must do three things: close the popup, fill the text view, and store the name
        // under startTerminalString1.
        assertTrue(!picker.isShowing)
        assertEquals("BATUMI", main.text(R.id.textViewStartTerminal))
        assertEquals("BATUMI", georgia.getString("startTerminalString1", null))

        // pick with false sets the end terminal, as the checks on textViewEndTerminal and
        // endTerminalString below confirm.
        pick(main, false, "TBILISI (DIDUBE)")
        assertEquals("TBILISI (DIDUBE)", main.text(R.id.textViewEndTerminal))
        assertEquals("TBILISI (DIDUBE)", georgia.getString("endTerminalString", null))
    }

    @Test
    fun aPickerLeftOpenAcrossTheRefreshClosesOnAPick() {
        val main = home()
        main.findViewById<android.view.View>(R.id.buttonStartTerminal).performClick()
        val picker = main.popupWindowStart!!
        // The popup stays open while 15 seconds of the looper run, so the home refresh happens
        // underneath it before the row is clicked.
        idle(15)
        // The row is found by its text and not by its position.
        rows(picker.contentView.findViewById(R.id.recyclerViewTerminal)).first { texts(it).contains("BATUMI") }.performClick()
        assertFalse(picker.isShowing)
        assertEquals("BATUMI", main.text(R.id.textViewStartTerminal))
    }

    @Test
    fun georgianPickersListGeorgianNamesAndFilterAsTyped() {
        // commit writes the preference synchronously, so the language is already Georgian when
        // home() builds the screen.
        georgia.edit().putString("language", "ka").commit()
        val main = home()
        main.findViewById<android.view.View>(R.id.buttonEndTerminal).performClick()
        val picker = main.popupWindowEnd!!.contentView
        val list = picker.findViewById<RecyclerView>(R.id.recyclerViewTerminal)
        // The Georgian query has to match the Georgian name; index 3 of branchNameEndKA in
        // SplashActivityTest holds the same word.
        picker.findViewById<EditText>(R.id.editTextSearchTerminal).setText("ბათ")
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("ბათუმი"), texts(rows(list).single()))
    }

    @Test
    fun swapExchangesFromAndToAndSearchSavesTheSwap() {
        val main = home()
        pick(main, true, "TBILISI (DIDUBE)")
        pick(main, false, "BATUMI")
        // A non-null animation on the icon shows the click started one on it, in addition to
        // swapping the two terminals.
        main.findViewById<ImageView>(R.id.imageViewRoundTrip).performClick()
        assertNotNull(main.findViewById<ImageView>(R.id.imageViewRoundTrip).animation)
        assertEquals("BATUMI", main.text(R.id.textViewStartTerminal))
        assertEquals("TBILISI (DIDUBE)", main.text(R.id.textViewEndTerminal))
        // the refresh keeps the swap
        idle(15)
        assertEquals("BATUMI", main.text(R.id.textViewStartTerminal))
        assertEquals("TBILISI (DIDUBE)", main.text(R.id.textViewEndTerminal))
        main.findViewById<android.view.View>(R.id.buttonSearch).performClick()
        // After the swap, Search stores the new start under startTerminalString1. It stores the
        // new end, where a return trip would begin, under returnStartTerminalString1.
        assertEquals("BATUMI", georgia.getString("startTerminalString1", null))
        assertEquals("TBILISI (DIDUBE)", georgia.getString("returnStartTerminalString1", null))
    }

    @Test
    fun searchWarnsWithoutTerminalsElseOpensTheJourneys() {
        val main = home()
        main.findViewById<android.view.View>(R.id.buttonSearch).performClick()
        assertEquals(app.getString(R.string.select_terminal), toast())
        // nextStartedActivity is null when no intent was recorded; reading it also takes the
        // intent out of the shadow's queue.
        assertNull(shadowOf(main).nextStartedActivity)

        pick(main, true, "TBILISI (DIDUBE)")
        pick(main, false, "BATUMI")
        main.findViewById<android.view.View>(R.id.buttonSearch).performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(JourneyActivity::class.java.name, search.component!!.className)
        // With no dates picked, journeyDate is today formatted with DAY, and returnDate carries
        // the literal placeholder text.
        assertEquals(LocalDate.now().format(DAY), search.getStringExtra("journeyDate"))
        assertEquals("Add Return Date", search.getStringExtra("returnDate"))
    }

    @Test
    fun campaignPopupShowsTheNoticeImageOnAHomeLaunchOnly() {
        val splash = StartApp.launch()
        // peekNextStartedActivity leaves the intent queued so next(splash) can still take it.
        // Waiting for Singleton.infoImageUrl as well means the notice is known before the home
        // screen starts.
        waitUntil { Singleton.infoImageUrl != null && shadowOf(splash).peekNextStartedActivity() != null }
        val main = next(splash) as MainActivity
        // One second of looper time lets work that the home screen posts within its first second
        // run before popupMain is looked up.
        idle(1)
        val popup = main.supportFragmentManager.findFragmentByTag("popupMain") as DialogFragment
        assertTrue(popup.dialog!!.isShowing)
        val image = popup.dialog!!.findViewById<ImageView>(R.id.imageViewPopup)
        // Picasso, registered by StartApp.launch, loads the image off the main thread, so the test
        // polls until a drawable is set.
        waitUntil { image.drawable != null }

        // A home screen opened with source_page DateActivity, as on a return from the calendar,
        // must not add the popup fragment at all.
        val fromCalendar = Intent(app, MainActivity::class.java).putExtra("source_page", "DateActivity")
        val back = Robolectric.buildActivity(MainActivity::class.java, fromCalendar).setup().get()
        idle(1)
        assertNull(back.supportFragmentManager.findFragmentByTag("popupMain"))
    }

    @Test
    fun campaignPopupOfAHomeLeftWithinTheSecondShowsOnItsReturn() {
        val splash = StartApp.launch()
        waitUntil { Singleton.infoImageUrl != null && shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // The screen is paused, saves its state and is stopped before the one second passes, so
        // the popup's delay ends while the screen is hidden. After restart and resume the dialog
        // must be showing.
        home.pause().saveInstanceState(Bundle()).stop()
        idle(1)
        home.restart().resume()
        val popup = home.get().supportFragmentManager.findFragmentByTag("popupMain") as DialogFragment
        assertTrue(popup.dialog!!.isShowing)
    }

    @Test
    fun refreshShowsTerminalListsThatArriveAfterHomeOpened() {
        // Built without the splash start, so no terminal lists are stored yet and the start picker
        // opens with 0 rows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.buttonStartTerminal).performClick()
        assertEquals(0, main.popupWindowStart!!.contentView.findViewById<RecyclerView>(R.id.recyclerViewTerminal).adapter!!.itemCount)
        main.popupWindowStart!!.dismiss()

        // The mapper is created only for its effect of fetching and storing the lists, which
        // listsStored() then waits for. idle(15) lets the refresh put them into a newly opened
        // picker.
        TerminalListMapper(main)
        waitUntil { listsStored() }
        idle(15)
        main.findViewById<android.view.View>(R.id.buttonStartTerminal).performClick()
        assertEquals(5, main.popupWindowStart!!.contentView.findViewById<RecyclerView>(R.id.recyclerViewTerminal).adapter!!.itemCount)
    }
}
