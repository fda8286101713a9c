/*
 * Renders a month grid in a RecyclerView: each CalendarModel in the list becomes one cell, and its
 * state code picks the text colour, background, dimming and whether taps reach the
 * DateItemClickListener. Cells in states 2 and 3 also turn green when an entry of ayiriciList,
 * written as day.month.year, names their day in currDate's month and year. The adapter only reads
 * its lists, so a caller that changes them must notify it before the grid redraws.
 */
package fendevel.nto.metroticketsalegeorgia.ui.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.databinding.CalendarDateLayoutBinding

import org.joda.time.DateTime

/**
 * List order is grid order, filler cells included; currDate fixes the month and year that every
 * ayiriciList entry is compared against.
 */
class CalendarAdapter(
    private val list: ArrayList<CalendarModel>,
    private val ayiriciList: ArrayList<String>,
    private val currDate: DateTime,
    private val dateItemClickListener: DateItemClickListener
):RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {


    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; attaching
        // it here as well would fail when the holder is laid out.
        val binding = CalendarDateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Full width with wrapped height lets each cell take the column width the grid gives it,
        // while the row height follows the layout's content.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = layoutParams
        return ViewHolder(binding)
    }


    // sum of the items in the grid
    override fun getItemCount(): Int {
        return list.size
    }

    // binds the items in the grid at corresponding position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes list directly, so the list must not shrink without a matching notify
        // call, or binding reads past its end.
        holder.bind(list[position])
    }

    // stores the items in the grid
    inner class ViewHolder(private val binding: CalendarDateLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val layout = binding.root

        fun bind(calendarModel: CalendarModel) {
            val date = calendarModel.day
            with(binding){
                num.text = date.toString()
                // A recycled holder may still show another day's state
                calenderDateLayout.visibility = View.VISIBLE
                layout.alpha = 1f
                num.background = null

                // State -1 is a disabled or filler cell, 0 is drawn in white with no listener set
                // in its branch, 1 and 3 are tappable days in gray and black, and 2 is today, with
                // a blue circle and the today indicator.
                when (calendarModel.state) {
                    -1 -> {
                        // day 0 is an empty filler cell
                        if (date!=0){
                            // A -1 cell with a real day stays visible but gray at half opacity,
                            // and its tap listener is removed so taps do nothing.
                            calenderDateLayout.visibility = View.VISIBLE
                            num.setTextColor(ContextCompat.getColor(itemView.context,R.color.gray))
                            today.visibility = View.INVISIBLE
                            layout.setOnClickListener(null)
                            layout.alpha = 0.5f
                        }else{
                            // INVISIBLE rather than GONE keeps the cell's space, so the days after
                            // the filler stay in their grid columns.
                            calenderDateLayout.visibility = View.INVISIBLE
                        }
                    }
                    0 -> {
                        num.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
                        today.visibility = View.INVISIBLE

                        layout.alpha = 1f
                    }
                    1 -> {

                        num.setTextColor(ContextCompat.getColor(itemView.context,R.color.gray))
                        today.visibility = View.INVISIBLE
                        layout.setOnClickListener {
                            dateItemClickListener.onDate(calendarModel)
                        }


                    }
                    2 -> {
                        // today
                        num.setTextColor(ContextCompat.getColor(itemView.context,R.color.white))
                        // today color
                        num.background = ContextCompat.getDrawable(itemView.context,R.drawable.shape_circle_blue)
                        today.visibility = View.VISIBLE
                        layout.setOnClickListener {
                            dateItemClickListener.onDate(calendarModel)
                        }
                        // A matching entry turns today's blue circle green. Entries must split on
                        // dots into exactly three parts or are skipped, but a non-numeric month or
                        // year part throws NumberFormatException from toInt. The day part is
                        // compared as text, so "07" matches only a cell whose date string is also
                        // "07", never "7".
                        ayiriciList.forEach { dateItem ->
                            val dateSplit = dateItem.split(".")
                            if (dateSplit.size == 3) {
                                val day = dateSplit[0]
                                val month = getMonth(dateSplit[1].toInt(),layout.context)
                                val year = dateSplit[2]
                                // Month and year are checked against currDate, not the cell, so
                                // the cell's date string alone decides which day of currDate's
                                // month matches.
                                if (day == calendarModel.date
                                    && month == getMonth(currDate.monthOfYear,layout.context)
                                    && year.toInt() == currDate.year) {
                                    num.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                                    num.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_circle_green)
                                }
                            }

                        }
                    }
                    // Same tap handling and green matching as today, but with black text and no
                    // today indicator or blue circle.
                    3 -> {
                        num.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                        today.visibility = View.INVISIBLE
                        layout.setOnClickListener {
                            dateItemClickListener.onDate(calendarModel)
                        }
                        ayiriciList.forEach { dateItem ->
                            val dateSplit = dateItem.split(".")
                            if (dateSplit.size == 3) {
                                val day = dateSplit[0]
                                val month = getMonth(dateSplit[1].toInt(),layout.context)
                                val year = dateSplit[2]
                                if (day == calendarModel.date
                                    && month == getMonth(currDate.monthOfYear,layout.context)
                                    && year.toInt() == currDate.year) {
                                    num.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                                    num.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_circle_green)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

}
