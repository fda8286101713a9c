package fendevel.nto.metroticketsalegeorgia.ui.date

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityCalendarBinding
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.util.ButtonTracker
import fendevel.nto.metroticketsalegeorgia.util.Constants
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * A month of days to pick the departure or the return date from, as ButtonTracker says. Days before
 * the first allowed day (going: today, return: the departure date) are greyed, and the days on
 * which the route runs, handed on by MainActivity, are circled green.
 */
class CalendarActivity : BaseActivity(), DateItemClickListener {
    private lateinit var binding: ActivityCalendarBinding
    private val dateFormat = DateTimeFormat.forPattern("dd.MM.yyyy")
    private var journeyDate: String? = null
    private var returnDate: String? = null
    private var transferDates = arrayListOf<String>()
    private lateinit var firstDay: LocalDate
    private lateinit var month: LocalDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        journeyDate = intent.getStringExtra("journeyDate")
        returnDate = intent.getStringExtra("returnDate")
        transferDates = intent.getStringArrayListExtra(Constants.TRANSFER_DATE_LISTE) ?: arrayListOf()

        firstDay = LocalDate.now()
        if (ButtonTracker.lastClickedButton == "return" && journeyDate != null) {
            firstDay = dateFormat.parseLocalDate(journeyDate)
        }
        month = firstDay.withDayOfMonth(1)

        binding.rvCalendar.layoutManager = GridLayoutManager(this, 7)
        binding.monthNavigateLeft.setOnClickListener { showMonth(month.minusMonths(1)) }
        binding.monthNavigateRight.setOnClickListener { showMonth(month.plusMonths(1)) }
        binding.buttonClose.setOnClickListener { finish() }
        binding.buttonDone.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // no day picked: the dates stay as they were
            intent.putExtra("journeyDate", journeyDate ?: dateFormat.print(LocalDate.now()))
            if (returnDate != null) {
                intent.putExtra("returnDate", returnDate)
            }
            intent.putExtra("source_page", "DateActivity")
            startActivity(intent)
            finish()
        }
        showMonth(month)
    }

    private fun showMonth(firstOfMonth: LocalDate) {
        month = firstOfMonth
        binding.monthYear.text = getMonth(month.monthOfYear, this) + " " + month.year
        val today = LocalDate.now()
        // Monday first: fillers (day 0) up to the weekday of the 1st
        val days = ArrayList<CalendarModel>()
        for (i in 1 until month.dayOfWeek) days.add(CalendarModel(0, "", -1))
        for (day in 1..month.dayOfMonth().maximumValue) {
            val date = month.withDayOfMonth(day)
            val state = when {
                date.isBefore(firstDay) -> -1
                date == today -> 2
                else -> 3
            }
            days.add(CalendarModel(day, String.format("%02d", day), state))
        }
        binding.rvCalendar.adapter = CalendarAdapter(days, transferDates, month.toDateTimeAtStartOfDay(), this)
    }

    /**
     * Returns to MainActivity as DateActivity does: the picked day under the clicked button's key,
     * the other date passed through.
     */
    override fun onDate(calendarModel: CalendarModel) {
        val picked = dateFormat.print(month.withDayOfMonth(calendarModel.day))
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("source_page", "DateActivity")
        if (ButtonTracker.lastClickedButton == "going") {
            intent.putExtra("journeyDate", picked)
            if (returnDate != null) {
                intent.putExtra("returnDate", returnDate)
            }
        } else if (ButtonTracker.lastClickedButton == "return") {
            if (journeyDate != null) {
                intent.putExtra("journeyDate", journeyDate)
            }
            intent.putExtra("returnDate", picked)
        }
        startActivity(intent)
        finish()
    }
}
