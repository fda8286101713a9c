/*
 * Shows one collapsible form per passenger seat in a RecyclerView and reports each edit back to
 * the host through callback interfaces. The host registers callbacks with the four setter methods.
 * onCreateViewHolder passes them to each ViewHolder, whose init wires up the text watchers, the
 * nationality checkbox and a country picker dialog once per view. bind stores the row number
 * one-based in the binding and resets the nationality controls. Every callback subtracts one from
 * that stored value, so each event is reported for the row that view currently shows.
 */
package fendevel.nto.metroticketsalegeorgia.ui.passenger

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.databinding.ItemPassengerInfoBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.CountryData

/**
 * Rows are diffed with DIFF_CALLBACK, so submitting a new list only rebinds seats whose seatNum
 * changed position or appeared.
 */
class PassengerAdapter : ListAdapter<BusSchemaResult, PassengerAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Both lateinit callbacks must be set before the first row is created, because
     * onCreateViewHolder reads them and an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeTextName: ChangeTextName
    private lateinit var changeTextSurname: ChangeTextSurname
    /**
     * These two are optional; rows call them with safe calls, so edits are simply not reported
     * while they are null.
     */
    private var changeTextIdentity: ChangeTextIdentity? = null
    private var changeCountry: ChangeCountry? = null

    interface ChangeTextName {
        fun changeEditTextName(name: String, viewHolderPosition: Int)
    }

    interface ChangeTextSurname {
        fun changeEditTextSurname(surnName: String, viewHolderPosition: Int)
    }

    interface ChangeTextIdentity {
        fun changeEditTextIdentity(tcNo: String, viewHolderPosition: Int)
    }

    interface ChangeCountry {
        fun onCountrySelected(
            countryName: String,
            telephoneCode: String,
            countryIso: String,
            viewHolderPosition: Int
        )
    }

    interface ChangeTextTc {
        fun changeEdittextTc(tcNo: String, viewHolderPosition: Int)
    }

    /**
     * Callbacks are captured at creation time, so a callback set after rows exist only reaches
     * rows created later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(
            layoutInflater,
            parent,
            changeTextName,
            changeTextSurname,
            changeTextIdentity,
            changeCountry
        )
    }

    /**
     * holder.bind receives the zero-based adapter position and stores it shifted by one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * The first three callbacks are plain constructor parameters used only by the init listeners;
     * changeCountry is kept as a property because showCountryDialog also needs it.
     */
    class ViewHolder
        (val binding: ItemPassengerInfoBinding
         , changeTextName: ChangeTextName
         , changeTextSurname: ChangeTextSurname
         , changeTextIdentity: ChangeTextIdentity?
         , private val changeCountry: ChangeCountry?
    ) : RecyclerView.ViewHolder(binding.root) {

        // Opens a titleless list dialog of CountryData.countries; picking a row shows that name in
        // the row and reports the country for this row.
        private fun showCountryDialog() {
            val ctx = itemView.context
            val countries = CountryData.countries
            val names = countries.map { it.name }

            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_country_list)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val metrics = ctx.resources.displayMetrics
            // The dialog is sized from the screen, for example 1080×2400 pixels gives 918×1320.
            val width = (metrics.widthPixels * 0.85).toInt()
            val height = (metrics.heightPixels * 0.55).toInt()
            dialog.window?.setLayout(width, height)

            val listView = dialog.findViewById<ListView>(R.id.listViewCountries)
            // names is built by mapping countries in order, so a list index picks the same entry
            // in both.
            val adapter = ArrayAdapter(ctx, R.layout.item_country_row, R.id.textViewCountryName, names)
            listView.adapter = adapter

            // The click position is the index into names and therefore into countries.
            listView.setOnItemClickListener { _, _, position, _ ->
                val selected = countries[position]
                binding.textViewCountryInfo.text = selected.name
                // binding.position is the one-based row number set in bind, so subtracting one
                // gives the adapter position.
                changeCountry?.onCountrySelected(
                    selected.name, selected.code, selected.iso,
                    binding.position - 1
                )
                dialog.dismiss()
            }
            dialog.show()
        }

        // Listeners are attached once per ViewHolder, not on each bind; they read binding.position
        // when the event fires, so a recycled view reports for its new row.
        init {
            binding.edittextName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A cleared field is reported too, so the listener never keeps an old value.
                    if (s != null) {
                        changeTextName.changeEditTextName(s.toString(), binding.position - 1)
                    }
                }
            })

            binding.edittextSurname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        changeTextSurname.changeEditTextSurname(s.toString(), binding.position - 1)
                    }
                }
            })

            binding.edittextIdentity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        changeTextIdentity?.changeEditTextIdentity(s.toString(), binding.position - 1)
                    }
                }
            })

            // This listener fires only when the checked state actually changes, including when
            // bind sets it to false on a checked, recycled view.
            binding.checkBoxNationality.setOnCheckedChangeListener { _, isChecked ->
                val vis = if (isChecked) View.VISIBLE else View.GONE
                binding.textViewCountryInfo.visibility = vis
                binding.imageButtonCountryDrop.visibility = vis
                // Checking shows the country controls and immediately reports the default country,
                // so the host has a value before any dialog pick.
                if (isChecked) {
                    val defaultCountry = CountryData.getDefault()
                    binding.textViewCountryInfo.text = defaultCountry.name
                    changeCountry?.onCountrySelected(
                        defaultCountry.name, defaultCountry.code, defaultCountry.iso,
                        binding.position - 1
                    )
                } else {
                    // Unchecked is always Georgian
                    binding.textViewCountryInfo.text = ""
                    changeCountry?.onCountrySelected("Georgia", "995", "GE", binding.position - 1)
                }
            }

            // The label and the arrow both open the same picker, but they are only visible while
            // the checkbox is checked.
            binding.textViewCountryInfo.setOnClickListener { showCountryDialog() }
            binding.imageButtonCountryDrop.setOnClickListener { showCountryDialog() }

            // Both the header text and its arrow toggle the details section.
            binding.textViewPassengerInfo.setOnClickListener { drop(binding) }
            binding.imageButtonDrop.setOnClickListener { drop(binding) }
        }

        /**
         * Bind adapter values.
         */
        fun bind(item: BusSchemaResult, position: Int) {
            // Stored one-based, e.g. adapter position 0 is stored as 1, and the listeners send 1 -
            // 1 = 0.
            binding.position = position + 1
            binding.seat = item
            // Always start unchecked — Georgian default
            binding.checkBoxNationality.isChecked = false
            binding.textViewCountryInfo.visibility = View.GONE
            binding.imageButtonCountryDrop.visibility = View.GONE
            binding.textViewCountryInfo.text = ""
            // Applies the pending binding changes to the views now, rather than on the next frame,
            // so the row is correct before it is drawn.
            binding.executePendingBindings()
        }

        /**
         * Shows or hides the passenger config section and switches the drop icon.
         */
        fun drop(binding: ItemPassengerInfoBinding) {
            // Only GONE counts as collapsed; any other visibility is treated as open and collapses
            // to GONE.
            if (binding.constraintLayoutPassengerConfig.visibility == View.GONE) {
                binding.constraintLayoutPassengerConfig.visibility = View.VISIBLE
                binding.imageButtonDrop.setImageResource(R.drawable.drop_up)
            } else {
                binding.constraintLayoutPassengerConfig.visibility = View.GONE
                binding.imageButtonDrop.setImageResource(R.drawable.drop_down)
            }
        }

        /**
         * Create ViewHolder.
         */
        companion object {
            fun create(inflater: LayoutInflater
                       , parent: ViewGroup
                       , changeTextName: ChangeTextName
                       , changeTextSurname: ChangeTextSurname
                       , changeTextIdentity: ChangeTextIdentity?
                       , changeCountry: ChangeCountry?
            ): ViewHolder {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemPassengerInfoBinding.inflate(inflater, parent, false)
                return ViewHolder(binding
                    , changeTextName, changeTextSurname
                    , changeTextIdentity, changeCountry)
            }
        }
    }

    /**
     * Items are compared by seat number.
     */
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<BusSchemaResult> = object : DiffUtil.ItemCallback<BusSchemaResult>() {
            override fun areItemsTheSame(oldItem: BusSchemaResult, newItem: BusSchemaResult): Boolean {
                return oldItem.seatNum == newItem.seatNum
            }
            override fun areContentsTheSame(oldItem: BusSchemaResult, newItem: BusSchemaResult): Boolean {
                return oldItem.seatNum == newItem.seatNum
            }
        }
    }

    /**
     * This function take variable that return name value.
     */
    fun changeTextName(changeTextName: ChangeTextName) {
        this.changeTextName = changeTextName
    }

    /**
     * This function take variable that return surname value.
     */
    fun changeTextSurname(changeTextSurname: ChangeTextSurname) {
        this.changeTextSurname = changeTextSurname
    }

    /**
     * This function take variable that return identity value.
     */
    fun changeTextIdentity(changeTextIdentity: ChangeTextIdentity) {
        // Optional; until this is called, identity edits are dropped.
        this.changeTextIdentity = changeTextIdentity
    }

    /**
     * This function return selected country info.
     */
    fun changeCountry(changeCountry: ChangeCountry) {
        // Optional; until this is called, nationality and country changes are not reported.
        this.changeCountry = changeCountry
    }
}
