/*
 * Shows a card for each flight transfer result, with each card containing a nested ReturnAdapter
 * list of that flight's return journeys. This adapter registers itself as the nested adapters'
 * click listener and forwards each chosen journey to its own OnFlightReturnClickListener. Each
 * card's from/to labels depend on flightTypeEn: "DEPARTURE" shows the end terminal as the origin
 * and the flight city as the destination, and any other value reverses them. Each bind builds a
 * fresh nested adapter and stores it in the shared adp field.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fendevel.nto.metroticketsalegeorgia.databinding.ItemReturnFlightCardBinding
import fendevel.nto.metroticketsalegeorgia.model.GetTransferResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil

class ReturnFlightAdapter(private val start: String, private val end: String) :
    ListAdapter<GetTransferResult, ReturnFlightAdapter.HeaderViewHolder>(DIFF_CALLBACK),
    ReturnAdapter.OnReturnJourneyClickListener {

    /**
     * Reassigned on every card bind, so it holds only the nested adapter of the card bound most
     * recently.
     */
    private lateinit var adp: ReturnAdapter
    fun interface OnFlightReturnClickListener {
        fun onFlightTerminalClick(returnResult: JourneyResult?)
    }
    
    /**
     * onReturnTerminalClick reads this field, so a journey click before
     * setOnFlightReturnClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onFlightReturnClickListener: OnFlightReturnClickListener

    fun setOnFlightReturnClickListener(onFlightReturnClickListener: OnFlightReturnClickListener) {
        this.onFlightReturnClickListener = onFlightReturnClickListener
    }

    /**
     * It is an inner class so it can read the outer start value and register the outer adapter as
     * the nested click listener.
     */
    inner class HeaderViewHolder(val binding: ItemReturnFlightCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(getTransferResult: GetTransferResult,end: String) {
            binding.returnDateCityId.text = getTransferResult.date
            binding.returnAirlineId.text = getTransferResult.airline
            binding.returnCityCodeId.text = getTransferResult.cityCode
            binding.returnFlightNo.text = getTransferResult.flightNumber
            println("3. kez denedik")
            // The comparison is exact and case-sensitive; for example, "Departure" falls into the
            // else branch.
            if (getTransferResult.flightTypeEn == "DEPARTURE") {
                binding.returnFromCityId.text = end
                if (LanguageUtil.getLanguage(binding.root.context) == "ka") {
                    binding.returnToCityId.text = getTransferResult.cityEn
                } else {
                    binding.returnToCityId.text = getTransferResult.cityEn
                }
            }
            else {
                if (LanguageUtil.getLanguage(binding.root.context) == "ka") {
                    binding.returnFromCityId.text = getTransferResult.cityEn
                } else {
                    binding.returnFromCityId.text = getTransferResult.cityEn
                }
                binding.returnToCityId.text = end
            }
            // A new nested adapter and layout manager are created on each bind, so a recycled card
            // rebuilds its journey list from scratch.
            adp = ReturnAdapter(start, end)
            with(binding){
                recyclerViewReturnFlight.adapter = adp
                // The listener is set before submitList, so it is in place when the nested adapter
                // creates its first view holder.
                adp.setOnReturnJourneyClickListener(this@ReturnFlightAdapter)
                recyclerViewReturnFlight.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            }
            // ListAdapter computes the diff on a background thread, so the rows appear after this
            // call returns.
            adp.submitList(getTransferResult.journeyInfoList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemReturnFlightCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    /**
     * Uses the outer end label for every card; start is read inside the holder.
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val ret = getItem(position)
        holder.bind(ret, end)
    }

    /**
     * Called from any nested ReturnAdapter row and passes the clicked journey through unchanged;
     * it is never null here, although the outer interface accepts null.
     */
    override fun onReturnTerminalClick(returnResult: JourneyResult) {
        onFlightReturnClickListener.onFlightTerminalClick(returnResult)
    }

    companion object {
        /**
         * Cards match only on full equality, and contents are compared only on cityEn.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GetTransferResult> = object : DiffUtil.ItemCallback<GetTransferResult>() {
            override fun areItemsTheSame(oldItem: GetTransferResult, newItem: GetTransferResult): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: GetTransferResult, newItem: GetTransferResult): Boolean {
                return oldItem.cityEn == newItem.cityEn
            }
        }
    }
}
