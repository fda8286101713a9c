/*
 * Lists selected seats as ItemSelectedSeatBinding rows. It works like the bus schema adapter, but
 * without a seat margin. Items are diffed by seat number only, and each bind sets the item's
 * status to UNSELECTED. A tap passes the bound seat and the row's ConstraintLayout to the listener
 * given to the holder when it was created.
 */
package fendevel.nto.metroticketsalegeorgia.ui.bus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fendevel.nto.metroticketsalegeorgia.databinding.ItemSelectedSeatBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult

class SeatSelectedAdapter : ListAdapter<BusSchemaResult, SeatSelectedAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BusSchemaResult>() {
            override fun areItemsTheSame(oldItem: BusSchemaResult, newItem: BusSchemaResult): Boolean {
                return oldItem.seatNum == newItem.seatNum
            }

            // Equal seatNum counts as equal contents. A new list that differs only in other fields
            // of a seat leaves that row as it was.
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
        // Each holder keeps the listener that was set when it was created. Set the listener before
        // submitting items so that every row gets it.
        return ViewHolder.create(inflater, parent, onBusClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface OnBusClickListener {
        fun onBusClick(busSchemaResult: BusSchemaResult, constraintLayout: ConstraintLayout)
    }

    class ViewHolder(val binding: ItemSelectedSeatBinding, onBusClickListener: OnBusClickListener?) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                it as ConstraintLayout
                if (onBusClickListener != null) {
                    // The !! assumes bind has already run for this holder. Afterwards the row
                    // reports the seat it currently shows, not the one it was created for.
                    onBusClickListener.onBusClick(binding.busSchema!!, it)
                }
            }

        }

        fun bind(busSchemaResult: BusSchemaResult) {
            busSchemaResult.status = BusSchemaResult.SeatStatus.UNSELECTED


            binding.busSchema = busSchemaResult
            // Applies the binding now rather than on the next frame, so a rebound row never
            // briefly shows the previous seat.
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup, onBusClickListener: OnBusClickListener?): ViewHolder {
                val binding = ItemSelectedSeatBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, onBusClickListener)
            }
        }
    }
}
