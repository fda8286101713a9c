/*
 * Shows a list of BusSchemaResult seats in a RecyclerView. onCreateViewHolder builds each row
 * through ViewHolder.create, and onBindViewHolder passes the item at that position to the row's
 * data binding. When a new list is submitted, DIFF_CALLBACK decides which rows changed.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fendevel.nto.metroticketsalegeorgia.databinding.ItemSelectedSeatBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult

class SeatAdapter : ListAdapter<BusSchemaResult, SeatAdapter.ViewHolder>(DIFF_CALLBACK) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ViewHolder.create(inflater, parent)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item: BusSchemaResult = getItem(position)
    holder.bind(item)
  }

  class ViewHolder(val binding: ItemSelectedSeatBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(busSchemaResult: BusSchemaResult) {
      binding.busSchema = busSchemaResult
      // Applies the busSchema variable at once, so a recycled row is redrawn with the new seat now
      // and does not wait for the next binding pass.
      binding.executePendingBindings()
    }

    companion object {
      fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; parent is still passed
        // so the row root's layout params are resolved.
        val binding = ItemSelectedSeatBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
      }
    }
  }

  companion object {
    val DIFF_CALLBACK: DiffUtil.ItemCallback<BusSchemaResult> =
      object : DiffUtil.ItemCallback<BusSchemaResult>() {
        override fun areItemsTheSame(
          oldItem: BusSchemaResult,
          newItem: BusSchemaResult
        ): Boolean {
          // Seats are matched only by seatNum.
          return oldItem.seatNum == newItem.seatNum
        }

        override fun areContentsTheSame(
          oldItem: BusSchemaResult,
          newItem: BusSchemaResult
        ): Boolean {
          // Contents also compare only seatNum, so two versions of the same seat count as equal
          // even if other fields differ, and the row is not rebound; for example, old and new seat
          // 5 with changed data causes no update.
          return oldItem.seatNum == newItem.seatNum
        }
      }
  }
}
