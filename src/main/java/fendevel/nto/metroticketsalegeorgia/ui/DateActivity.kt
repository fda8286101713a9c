/*
 * Shows a calendar and sends the user back to MainActivity with the journey and return dates as
 * dd.MM.yyyy intent extras. ButtonTracker.lastClickedButton ("going" or "return") decides which
 * date a tap sets. The other date is copied from the incoming intent so it survives the round
 * trip. Each choice starts MainActivity and finishes this screen.
 */
package fendevel.nto.metroticketsalegeorgia.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityDateBinding
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.util.ButtonTracker
import java.text.SimpleDateFormat
import java.util.Calendar

class DateActivity : BaseActivity() {
    private lateinit var binding: ActivityDateBinding
    /**
     * Holds the moment this screen was created; Done formats it as today's fallback journey date.
     */
    private val mCalendar: Calendar = Calendar.getInstance()
    private val rCalendar: Calendar = Calendar.getInstance()
    private var mSimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    private var rSimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val journeyDate = intent.getStringExtra("journeyDate")
        val returnDate = intent.getStringExtra("returnDate")
        // Read once here, so the listeners below keep this value even if the tracker changes
        // later.
        val lastClickedButton = ButtonTracker.lastClickedButton

        binding.calenderViewDate.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("source_page", "DateActivity")
            val selectedDate = Calendar.getInstance()
            selectedDate[Calendar.YEAR] = year
            selectedDate[Calendar.MONTH] = month
            selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            // With any other tracker value only source_page is sent, so both dates are dropped.
            if (lastClickedButton == "going") {
                intent.putExtra("journeyDate", mSimpleDateFormat.format(selectedDate.time))
                if (returnDate != null) {
                    intent.putExtra("returnDate", returnDate)
                }
            } else if (lastClickedButton == "return") {
                if (journeyDate != null) {
                    intent.putExtra("journeyDate", journeyDate)
                }
                intent.putExtra("returnDate", mSimpleDateFormat.format(selectedDate.time))
            }

            startActivity(intent)
            finish()
        }
        if (lastClickedButton == "going") {
            // Uses the current time, so every earlier day is disabled.
            binding.calenderViewDate.minDate = Calendar.getInstance().timeInMillis
        } else if (lastClickedButton == "return") {
            val journeyDate = intent.getStringExtra("journeyDate")
            if (journeyDate != null) {
                // parse yields midnight of the journey day, so the return can fall on that same
                // day; text not in dd.MM.yyyy makes parse throw ParseException.
                val startDate = mSimpleDateFormat.parse(journeyDate)
                binding.calenderViewDate.minDate = startDate.time
            } else {
                // journeyDate null ise default olarak bugünden itibaren olsun
                binding.calenderViewDate.minDate = Calendar.getInstance().timeInMillis
            }
        }
        // Ends the screen without starting MainActivity or sending any dates.
        binding.buttonClose.setOnClickListener { finish() }
        binding.buttonDone.setOnClickListener { v: View? ->
            val intent = Intent(this, MainActivity::class.java)
            // Picking a day returns at once, so Done keeps the dates as they were; with no
            // journey date yet it sends today (mCalendar is never changed in this class).
            intent.putExtra("journeyDate", journeyDate ?: mSimpleDateFormat.format(mCalendar.time))
            if (returnDate != null) {
                intent.putExtra("returnDate", returnDate)
            }
            intent.putExtra("source_page", "DateActivity")
            startActivity(intent)
            finish()
        }
    }
}
