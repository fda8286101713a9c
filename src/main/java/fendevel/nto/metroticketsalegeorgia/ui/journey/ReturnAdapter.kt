/*
 * Shows return-journey rows for a list of JourneyResult, labelling every row with the same start
 * and end terminals given to the constructor. Each row shows the return price with a " GEL" suffix
 * and an optional next-day message. The global Flag.isFlightTerminal, read at bind time, decides
 * whether that message comes from the NEXTDAYMSGENG/NEXTDAYMSGGEO fields or from dates that
 * ConvertLanguage extracts from JOURNEYDSC. Row clicks go out through
 * OnReturnJourneyClickListener, which must be set before the first view holder is created.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.databinding.ItemReturnBinding
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.util.ConvertLanguage
import fendevel.nto.metroticketsalegeorgia.util.Flag
import java.util.Locale

class ReturnAdapter(
    private val start: String,
    private val end:String
) : ListAdapter<JourneyResult, ReturnAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * An item counts as the same only when equals matches. Contents are compared only on
         * BUSDESCRIPTION, so changes in other fields of a matching item do not cause a rebind.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<JourneyResult> = object : DiffUtil.ItemCallback<JourneyResult>() {
            override fun areItemsTheSame(oldItem: JourneyResult, newItem: JourneyResult): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: JourneyResult, newItem: JourneyResult): Boolean {
                return oldItem.BUSDESCRIPTION == newItem.BUSDESCRIPTION
            }
        }
    }
    interface OnReturnJourneyClickListener {
        fun onReturnTerminalClick(returnResult: JourneyResult)
    }
    /**
     * onCreateViewHolder reads this field, so creating a row before
     * setOnReturnJourneyClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onReturnJourneyClickListener: OnReturnJourneyClickListener

    fun setOnReturnJourneyClickListener(onReturnJourneyClickListener: OnReturnJourneyClickListener) {
        this.onReturnJourneyClickListener = onReturnJourneyClickListener
    }

    class ViewHolder(
        val binding: ItemReturnBinding,
        onReturnJourneyClickListener: OnReturnJourneyClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is read from the binding when the click happens, so a recycled holder
            // reports the item it currently shows; a click before the first bind would throw on
            // the !!.
            binding.root.setOnClickListener { onReturnJourneyClickListener.onReturnTerminalClick(binding.returney!!) }
        }

        fun bind(returnResult: JourneyResult, start: String, end: String) {
            // For example, a price of "12.50" is shown as "12.50 GEL".
            binding.textViewReturneyPrice.text = returnResult.GEN_RETURNPRICE + " GEL"
            // The global flag is read on every bind, so changing it affects only rows bound
            // afterwards.
            if(Flag.isFlightTerminal){
                // The message row is hidden when there is no English next-day text.
                binding.midnightReturnTextview.visibility = when (returnResult.NEXTDAYMSGENG.isNullOrEmpty()) { true -> View.GONE else -> View.VISIBLE }
                // orEmpty turns a missing message into "", so the Georgian text can be blank while
                // the row stays visible.
                val dateAndTimeEng = returnResult.NEXTDAYMSGENG.orEmpty()
                val dateAndTimeGeo = returnResult.NEXTDAYMSGGEO.orEmpty()
                binding.textViewReturnStartTerminal.text = start
                binding.textViewReturnEndTerminal.text = end
                dateAndTimeEng?.let {
                    Locale.getDefault().let {
                        // Only the device default language "ka" selects Georgian; every other
                        // language gets the English text.
                        if (it.language == "ka") {
                            binding.midnightReturnTextview.text = dateAndTimeGeo
                        } else {
                            binding.midnightReturnTextview.text = dateAndTimeEng
                        }
                    }
                }
                // Storing the item on the binding feeds the click handler. executePendingBindings
                // applies the layout bindings now, so a recycled row does not show the old item
                // for a frame.
                binding.returney = returnResult
                binding.executePendingBindings()
            }else {
                binding.midnightReturnTextview.visibility = when (returnResult.JOURNEYDSC.isNullOrEmpty()) { true -> View.GONE else -> View.VISIBLE }
                // extractDates yields a pair of dates or null; when it is null, the message text
                // is not set on this path.
                val dates = ConvertLanguage.extractDates(returnResult.JOURNEYDSC)
                binding.textViewReturnStartTerminal.text = start
                binding.textViewReturnEndTerminal.text = end
                dates?.let {
                    Locale.getDefault().let {
                        if (it.language == "ka") {
                            // The same extracted pair is rendered in Georgian or English by
                            // passing the language code.
                            binding.midnightReturnTextview.text = ConvertLanguage.convertToLanguage(dates.first, dates.second, "ka")
                        } else {
                            binding.midnightReturnTextview.text = ConvertLanguage.convertToLanguage(dates.first, dates.second, "en")
                        }
                    }
                }
                binding.returney = returnResult
                binding.executePendingBindings()
            }
        }
        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the row view
             * itself.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup, onReturnJourneyClickListener: OnReturnJourneyClickListener): ViewHolder {
                val binding = ItemReturnBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, onReturnJourneyClickListener)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return ViewHolder.create(inflater, parent,this.onReturnJourneyClickListener)
    }
    /**
     * Passes the adapter-wide terminal labels so every row shows the same start and end.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val returnItem = getItem(position)
        holder.bind(returnItem,start, end)
    }
}
