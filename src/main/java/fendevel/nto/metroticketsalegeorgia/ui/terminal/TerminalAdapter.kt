/*
 * Shows terminal name strings in a RecyclerView through data binding. ListAdapter diffs each
 * submitted list against the previous one. setOnTerminalClickListener must be called before the
 * first row is created, because onCreateViewHolder reads the lateinit field and throws if it was
 * never set. Each view holder keeps the listener it was built with and reports taps using the
 * string currently bound to it.
 */
package fendevel.nto.metroticketsalegeorgia.ui.terminal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.databinding.ItemTerminalBinding

class TerminalAdapter : ListAdapter<String, TerminalAdapter.ViewHolder>(DIFF_CALLBACK) {
    private lateinit var onTerminalClickListener: OnTerminalClickListener

    companion object {
        /**
         * A string acts as both the identity and the content, so a changed name is diffed as a
         * removal plus an insertion. Equal duplicate names count as the same item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The listener is captured when the holder is created, so calling the setter later does
        // not reach holders that already exist.
        return ViewHolder.create(inflater, parent, onTerminalClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    fun setOnTerminalClickListener(onTerminalClickListener: OnTerminalClickListener){
        this.onTerminalClickListener = onTerminalClickListener
    }

    class ViewHolder(val binding: ItemTerminalBinding, onTerminalClickListener: OnTerminalClickListener) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The name is read at click time, so a recycled holder reports its current item. A
                // tap before any bind would hit a null and throw.
                onTerminalClickListener.onTerminalClick(binding.terminal!!)
            }
        }

        fun bind(terminal: String){
            binding.terminal = terminal
            // This applies the binding at once, so the row shows the new name in this layout pass
            // and not on a later frame.
            binding.executePendingBindings()
        }
        companion object{
            fun create(inflater: LayoutInflater, parent: ViewGroup, onTerminalClickListener: OnTerminalClickListener): ViewHolder {
                // The view is not attached to the parent here, because RecyclerView adds item
                // views itself.
                val binding = ItemTerminalBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, onTerminalClickListener)
            }
        }
    }

    interface OnTerminalClickListener{
        fun onTerminalClick(terminal : String)
    }


}
