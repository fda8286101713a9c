/*
 * Shows bus seats (BusSchemaResult) as ItemBusSchemaBinding rows and reports taps on them.
 * Submitted lists are diffed by seat number. Each bind resets the seat's status and sets a seat
 * margin. A tap sends the holder's bound seat and its root ConstraintLayout to the listener, which
 * each holder receives when it is created.
 */
package fendevel.nto.metroticketsalegeorgia.ui.bus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fendevel.nto.metroticketsalegeorgia.databinding.ItemBusSchemaBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.util.toPx

class BusAdapter : ListAdapter<BusSchemaResult, BusAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BusSchemaResult>() {
            override fun areItemsTheSame(oldItem: BusSchemaResult, newItem: BusSchemaResult): Boolean {
                return oldItem.seatNum == newItem.seatNum
            }

            // Contents are compared by seatNum alone, so an item whose other fields change while
            // its seatNum stays the same is not rebound.
            override fun areContentsTheSame(oldItem: BusSchemaResult, newItem: BusSchemaResult): Boolean {
                return oldItem.seatNum == newItem.seatNum
            }
        }
    }

    private var onBusClickListener: OnBusClickListener? = null

    fun setOnBusClickListener(onBusClickListener: OnBusClickListener?) {
        this.onBusClickListener = onBusClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The listener is read once per holder here, so holders created before a later
        // setOnBusClickListener call keep the earlier listener, or none.
        return ViewHolder.create(inflater, parent, onBusClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface OnBusClickListener {
        fun onBusClick(busSchemaResult: BusSchemaResult, constraintLayout: ConstraintLayout)
    }

    class ViewHolder(val binding: ItemBusSchemaBinding, onBusClickListener: OnBusClickListener?) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                it as ConstraintLayout
                if (onBusClickListener != null) {
                    // binding.busSchema is whatever bind last set, so a recycled row reports the
                    // seat it shows now.
                    onBusClickListener.onBusClick(binding.busSchema!!, it)
                }
            }

        }

        fun bind(busSchemaResult: BusSchemaResult) {
            // This mutates the shared item itself, so any status stored on it is cleared whenever
            // the row is rebound, for example after scrolling back to it.
            busSchemaResult.status = BusSchemaResult.SeatStatus.UNSELECTED

            // The value 11 is converted with toPx before it reaches the layout binding.
            binding.seatMargin = 11.toPx()
            binding.busSchema = busSchemaResult
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup, onBusClickListener: OnBusClickListener?): ViewHolder {
                val binding = ItemBusSchemaBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, onBusClickListener)
            }
        }
    }
}
