/*
 * Renders JourneyResult rows with start and end terminal labels that are fixed at construction and
 * shared by every row. The global Flag switches choose each row's content: the two-way flag picks
 * the price field, and the flight-terminal flag picks the midnight note source. That source is
 * either ready-made English and Georgian messages or dates parsed out of JOURNEYDSC. A tap on a
 * row goes to the listener passed to setOnJourneyClickListener. That listener must be set before
 * the first holder is created, because onCreateViewHolder reads the lateinit field.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.databinding.ItemJourneyBinding
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.util.ConvertLanguage
import fendevel.nto.metroticketsalegeorgia.util.Flag
import java.util.Locale

class JourneyAdapter(
    private val start: String,
    private val end: String
) : ListAdapter<JourneyResult, JourneyAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Receives the JourneyResult bound to the tapped row. JourneyFlightAdapter implements it to
     * pass nested taps upward.
     */
    interface OnJourneyClickListener {
        fun onTerminalClick(journeyResult: JourneyResult)
    }

    /**
     * If this is still unset when onCreateViewHolder runs, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onJourneyClickListener: OnJourneyClickListener
    class ViewHolder(
        val binding: ItemJourneyBinding,
        onJourneyClickListener: OnJourneyClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler is attached once per holder and reads binding.journey only when
         * tapped, so a recycled holder reports the journey from its latest bind. The !! depends on
         * bind having run before the tap.
         */
        init {
            binding.root.setOnClickListener {
                onJourneyClickListener.onTerminalClick(binding.journey!!)
            }
        }

        fun bind(journeyResult: JourneyResult, start: String, end: String) {
            // Two-way rows show GEN_RETURNPRICE as given, and one-way rows show INTPRICE passed
            // through toString(). Both get the " GEL" suffix.
            if (Flag.isTwoWay) {
                binding.textViewJourneyPrice.text = journeyResult.GEN_RETURNPRICE + " GEL"
            } else {
                binding.textViewJourneyPrice.text = journeyResult.INTPRICE.toString() + " GEL"
            }
            if (Flag.isFlightTerminal) {
                // The note is visible only when NEXTDAYMSGENG is non-null and non-empty. A
                // Georgian message paired with an empty English one therefore stays hidden.
                binding.midnightTextview.visibility =
                    if (journeyResult.NEXTDAYMSGENG != null && journeyResult.NEXTDAYMSGENG.isNotEmpty()) View.VISIBLE else View.GONE
                val dateAndTimeEng = journeyResult.NEXTDAYMSGENG ?: ""
                val dateAndTimeGeo = journeyResult.NEXTDAYMSGGEO ?: ""
                binding.textViewStartTerminal.text = start
                binding.textViewEndTerminal.text = end
                if (dateAndTimeEng != null) {
                    // A default locale language of "ka" picks the Georgian message, and any other
                    // language picks English. Null messages have already become empty strings.
                    if (Locale.getDefault().language == "ka") {
                        binding.midnightTextview.text = dateAndTimeGeo
                    } else {
                        binding.midnightTextview.text = dateAndTimeEng
                    }
                }
                // Setting the variable and executing pending bindings right away updates the
                // layout expressions before RecyclerView measures the row.
                binding.journey = journeyResult
                binding.executePendingBindings()
            } else {
                // In this branch, visibility depends on whether JOURNEYDSC is empty, not on the
                // next-day messages.
                binding.midnightTextview.visibility = if (journeyResult.JOURNEYDSC.isEmpty()) View.GONE else View.VISIBLE
                // When extractDates returns null, the raw JOURNEYDSC text is shown as is.
                val parts = ConvertLanguage.extractDates(journeyResult.JOURNEYDSC)
                binding.textViewStartTerminal.text = start
                binding.textViewEndTerminal.text = end
                if (parts != null) {
                    // Both extracted parts are formatted again in Georgian or English to match the
                    // device locale.
                    if (Locale.getDefault().language == "ka") {
                        binding.midnightTextview.text =
                            ConvertLanguage.convertToLanguage(parts.first, parts.second, "ka")
                    } else {
                        binding.midnightTextview.text =
                            ConvertLanguage.convertToLanguage(parts.first, parts.second, "en")
                    }
                } else {
                    binding.midnightTextview.text = journeyResult.JOURNEYDSC
                }
                binding.journey = journeyResult
                binding.executePendingBindings()
            }
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                onJourneyClickListener: OnJourneyClickListener
            ): ViewHolder {
                val binding = ItemJourneyBinding.inflate(inflater, parent, false)
                return ViewHolder(binding, onJourneyClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(inflater, parent, onJourneyClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), start, end)
    }

    companion object {
        /**
         * Rows are the same item when the whole JourneyResult values are equal. Contents are
         * compared only by BUSDESCRIPTION.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<JourneyResult>() {
            override fun areItemsTheSame(oldItem: JourneyResult, newItem: JourneyResult): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: JourneyResult,
                newItem: JourneyResult
            ): Boolean {
                return oldItem.BUSDESCRIPTION == newItem.BUSDESCRIPTION
            }
        }
    }

    /**
     * Call this before the adapter creates holders. Each holder keeps the listener it was created
     * with, so a later replacement never reaches existing holders.
     */
    fun setOnJourneyClickListener(onJourneyClickListener: OnJourneyClickListener) {
        this.onJourneyClickListener = onJourneyClickListener
    }
}
