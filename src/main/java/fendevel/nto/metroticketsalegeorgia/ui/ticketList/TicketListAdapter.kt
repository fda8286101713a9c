/*
 * Shows tickets in a RecyclerView, binding each Ticket to an item layout and diffing lists by
 * reservation code. Each holder gets its click handler once, when it is created. On a tap, the
 * handler reads the ticket bound at that moment and the surname at the same adapter position, then
 * starts TicketPdfActivity with both. The surname list is therefore indexed in parallel with the
 * submitted ticket list.
 */
package fendevel.nto.metroticketsalegeorgia.ui.ticketList

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fendevel.metrogeorgiadeneme.ui.ticketPdf.TicketPdfActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ItemTicketBinding
import fendevel.nto.metroticketsalegeorgia.model.Ticket

/**
 * The surnames must follow the order of the submitted tickets. For example, tapping the third
 * ticket sends surnames[2].
 */
class TicketListAdapter(private val surnames: List<String>) : ListAdapter<Ticket, TicketListAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: ItemTicketBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A tapped ticket opens its PDF, found by its reservation code and its passenger's surname.
         */
        fun openPdfOnClick(surnames: List<String>) {
            // The ticket and its position are read when the tap happens, not when the handler is
            // set. A recycled holder therefore sends the data of the ticket it currently shows.
            binding.root.setOnClickListener {
                it.context.startActivity(Intent(it.context, TicketPdfActivity::class.java)
                    .putExtra("reservationCode", binding.ticket!!.pnr)
                    .putExtra("surname", surnames[bindingAdapterPosition]))
            }
        }

        fun bind(ticket: Ticket) {
            binding.ticket = ticket
            // Applies the new ticket right away, so a recycled row does not keep showing the
            // previous ticket until the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = ItemTicketBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder.create(LayoutInflater.from(parent.context), parent)
        // Attached here rather than in onBindViewHolder, so each holder gets its listener only
        // once.
        holder.openPdfOnClick(surnames)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }


    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Ticket> =
            object : DiffUtil.ItemCallback<Ticket>() {

                // Two tickets count as the same row when their reservation codes (pnr) match.
                override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                    return oldItem.pnr == newItem.pnr
                }

                // Only the seat number is compared, so a change in any other field of a ticket
                // with the same seat does not redraw its row.
                override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                    return oldItem.seatNo == newItem.seatNo
                }

            }
    }

}
