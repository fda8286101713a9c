/*
 * Lists JourneyDay entries as tappable day cells, each bound through the layout variable "day". A
 * tap passes the bound JourneyDay and the tapped view to the listener set with
 * setOnJourneyDayClickListener. That listener must be set before onCreateViewHolder first runs,
 * because holders capture it at creation. Diffing of submitted lists compares isSelected for item
 * identity and date for contents.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.databinding.ItemJourneyDayBinding
import fendevel.nto.metroticketsalegeorgia.model.JourneyDay

class JourneyDayAdapter : ListAdapter<JourneyDay, JourneyDayAdapter.ViewHolder>(DIFF_CALLBACK) {
    interface OnJourneyDayClickListener {
        fun onDateClick(journeyDay: JourneyDay, view: View)
    }

    private lateinit var onJourneyDayClickListener: OnJourneyDayClickListener

    class ViewHolder(
        val binding: ItemJourneyDayBinding,
        onJourneyDayClickListener: OnJourneyDayClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The handler reads binding.day only when tapped, so it reports the day from the latest
         * bind. The !! depends on bind having run first.
         */
        init {
            binding.root.setOnClickListener {
                onJourneyDayClickListener.onDateClick(binding.day!!, it)
            }
        }

        /**
         * executePendingBindings applies the layout expressions immediately, so a recycled cell
         * does not briefly show its previous day.
         */
        fun bind(journeyDay: JourneyDay) {
            binding.day = journeyDay
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                onJourneyDayClickListener: OnJourneyDayClickListener
            ): ViewHolder {
                val binding = ItemJourneyDayBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, onJourneyDayClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(inflater, parent, onJourneyDayClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Two days count as the same item when their isSelected values match. Their contents count
         * as unchanged when the dates are equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<JourneyDay>() {
            override fun areItemsTheSame(oldItem: JourneyDay, newItem: JourneyDay): Boolean {
                return oldItem.isSelected == newItem.isSelected
            }

            override fun areContentsTheSame(oldItem: JourneyDay, newItem: JourneyDay): Boolean {
                return oldItem.date == newItem.date
            }
        }
    }

    /**
     * Holders created before a later call keep the earlier listener.
     */
    fun setOnJourneyDayClickListener(onJourneyDayClickListener: OnJourneyDayClickListener) {
        this.onJourneyDayClickListener = onJourneyDayClickListener
    }

}
