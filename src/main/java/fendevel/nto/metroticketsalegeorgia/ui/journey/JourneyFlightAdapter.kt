/*
 * Shows one card per GetTransferResult with its date, airline, city code, flight number and
 * direction, and nests a JourneyAdapter list of that flight's journeys inside each card. This
 * class acts as the listener for every nested adapter. A tap on a journey row goes through
 * onTerminalClick to the listener set via setOnFlightJourneyClickListener. That field is read only
 * when a row is tapped, so it must be set before the first tap. The start and end terminals come
 * from the constructor and are passed unchanged to each nested adapter.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.databinding.ItemFlightCardBinding
import fendevel.nto.metroticketsalegeorgia.model.GetTransferResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil

class JourneyFlightAdapter(
    private val start: String,
    private val end: String
) : ListAdapter<GetTransferResult, JourneyFlightAdapter.HeaderViewHolder>(
    DIFF_CALLBACK
), JourneyAdapter.OnJourneyClickListener {
    interface OnFlightJourneyClickListener {
        fun onFlightTerminalClick(journeyResult: JourneyResult)
    }

    /**
     * Holds whichever nested adapter was created by the most recent bind on any card.
     */
    private lateinit var adp: JourneyAdapter
    private lateinit var onFlightJourneyClickListener: OnFlightJourneyClickListener
    /**
     * Declared inner so that bind can read start and register the outer adapter as the nested
     * click listener.
     */
    inner class HeaderViewHolder(val binding: ItemFlightCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(getTransferResult: GetTransferResult, end: String) {
            binding.dateCityId.text = getTransferResult.date
            binding.airlineId.text = getTransferResult.airline
            binding.cityCodeId.text = getTransferResult.cityCode
            binding.flightNo.text = getTransferResult.flightNumber
            println("3. kez denedik")

            // The match is an exact, case-sensitive check. For "DEPARTURE", the card runs from the
            // end terminal to cityEn. Any other value runs from cityEn to the end terminal, and
            // both language branches show cityEn.
            if (getTransferResult.flightTypeEn == "DEPARTURE") {
                binding.fromCityId.text = end
                if (LanguageUtil.getLanguage(binding.root.context) == "ka") {
                    binding.toCityId.text = getTransferResult.cityEn
                } else {
                    binding.toCityId.text = getTransferResult.cityEn
                }
            } else {
                if (LanguageUtil.getLanguage(binding.root.context) == "ka") {
                    binding.fromCityId.text = getTransferResult.cityEn
                } else {
                    binding.fromCityId.text = getTransferResult.cityEn
                }

                binding.toCityId.text = end
            }
            // A fresh nested adapter is built on every bind, so rows never carry over state from
            // the card this holder showed before. The listener is set before any nested holder can
            // be created, which JourneyAdapter requires.
            adp = JourneyAdapter(start, end)
            binding.recyclerViewJourneyFlight.adapter = adp
            adp.setOnJourneyClickListener(this@JourneyFlightAdapter)
            binding.recyclerViewJourneyFlight.layoutManager = LinearLayoutManager(binding.root.context)
            adp.submitList(getTransferResult.journeyInfoList)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding =
            ItemFlightCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(getItem(position), end)
    }

    companion object {
        /**
         * Cards are the same item when the whole values are equal. Contents are compared only by
         * cityEn, so a change to another field alone does not rebind the card.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetTransferResult>() {
            override fun areItemsTheSame(
                oldItem: GetTransferResult,
                newItem: GetTransferResult
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GetTransferResult,
                newItem: GetTransferResult
            ): Boolean {
                return (oldItem.cityEn == newItem.cityEn)
            }
        }
    }

    fun setOnFlightJourneyClickListener(onFlightJourneyClickListener: OnFlightJourneyClickListener) {
        this.onFlightJourneyClickListener = onFlightJourneyClickListener
    }

    /**
     * Forwards a nested journey tap. If setOnFlightJourneyClickListener was never called, this
     * throws at the moment of the tap.
     */
    override fun onTerminalClick(journeyResult: JourneyResult) {
        onFlightJourneyClickListener.onFlightTerminalClick(journeyResult)
    }
}
