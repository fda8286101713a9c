/*
 * Shows the seat map for one bus journey, lets the user pick up to four seats with a gender for
 * each, keeps a running price and passes the picks on to the next screen. onCreate reads the
 * terminal names from shared preferences and the JourneyResult from the intent, then asks
 * BusViewModel for the seat schema while a loading dialog is shown. Seat taps come back through
 * onBusClick, which adds a seat to or removes it from seatList, refreshes the selected-seat strip
 * and rewrites the price on the buy button. The buy button sends seatList, the journey and the
 * dates to PassengerInfoActivity, or to ReturnActivity when a return date is set, and sets
 * Flag.isTwoWay to match.
 */
package fendevel.nto.metroticketsalegeorgia.ui.bus

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityBusBinding
import fendevel.nto.metroticketsalegeorgia.databinding.PopupGenderBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.ui.journey.ReturnActivity
import fendevel.nto.metroticketsalegeorgia.ui.passenger.PassengerInfoActivity
import fendevel.nto.metroticketsalegeorgia.util.AlertDialogs
import fendevel.nto.metroticketsalegeorgia.util.CustomToastMesasage
import fendevel.nto.metroticketsalegeorgia.util.Flag


/**
 * Acts as the listener for BusAdapter, so every tap on a seat cell in the grid ends up in
 * onBusClick.
 */
class BusActivity : BaseActivity(), BusAdapter.OnBusClickListener {

    private lateinit var binding: ActivityBusBinding
    private lateinit var dialogBinding: PopupGenderBinding
    private var journeyResult: JourneyResult? = null
    private lateinit var adapter: BusAdapter
    /**
     * Feeds the horizontal strip of chosen seats and is handed seatList again after every change.
     */
    var adapterSelectedSeat = SeatSelectedAdapter()
    var journeyDateSTR: String? = null
    var returnDateSTR: String? = null
    /**
     * Running total, starting at 0, that goes up or down by one seat price for each pick or
     * removal.
     */
    var cost: Int? = 0
    /**
     * The loading dialog is created at the end of onCreate, and the schema observer dismisses it.
     */
    var dialog: Dialog? = null
    /**
     * Seats the user has picked, each with isSelected and gender set, kept to at most four and
     * sent on as the "seats" extra.
     */
    private var seatList = ArrayList<BusSchemaResult>()
    private lateinit var genderDialog: Dialog
    private var prefences : SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Terminal names come from the private "georgia" preferences, with TIFLIS and BATUM shown
        // when no value is stored.
        prefences = getSharedPreferences("georgia",
            Context.MODE_PRIVATE
        )
        binding.textViewStartTerminalBusActivity.text = prefences!!.getString("startTerminalString1","TIFLIS" )
        binding.textViewEndTerminalBusActivity.text = prefences!!.getString("endTerminalString","BATUM" )

        binding.imageButtonBackJourneyAcivity.setOnClickListener {
            onBackPressed()
        }
        // The intent must carry a JourneyResult under "journeyResult", because the non-null cast
        // throws if the extra is missing.
        journeyResult = intent.getSerializableExtra("journeyResult") as JourneyResult
        journeyDateSTR = journeyResult!!.BINISARAYOLDATESTR
        returnDateSTR = intent.getStringExtra("returnDate")
        binding.textViewJourneyDate.text =
            journeyResult!!.BINISARAYOLDATESTR + "-" + journeyResult!!.STOPHOUR

        adapter = BusAdapter()
        adapter.setOnBusClickListener(this)
        adapterSelectedSeat.setOnBusClickListener(null)
        binding.recylerViewSelectedSeat.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Lays out the seat schema four cells to a row.
        binding.recyclerViewBus.layoutManager = GridLayoutManager(this, 4)

        // The five schema query keys are taken from the journey, and the numeric ones are passed
        // as strings.
        val viewModel = ViewModelProviders.of(this).get(BusViewModel::class.java)
        viewModel.getBusSchemaList(
            journeyResult!!.BUSDESCRIPTIONID.toString(),
            journeyResult!!.BINISARAYOLDATESTR,
            journeyResult!!.SIRANO1.toString(),
            journeyResult!!.SIRANO2.toString(),
            journeyResult!!.SEFERNO
        ).observe(this, Observer { busSchemaList ->
            if (busSchemaList != null) {
                // The grid adapter is attached only once the first non-null list arrives.
                adapter.submitList(busSchemaList)
                binding.recyclerViewBus.adapter = adapter

                if (dialog!=null){
                    if (dialog!!.isShowing){
                        dialog?.dismiss()
                    }
                }

            } else {
                // A null list is treated as a connection failure and an alert is shown instead.
                AlertDialogs.connectionAlert(this)
            }

        })

        binding.buttonBuyTicket.setOnClickListener {
            // A null return date, or the placeholder text "Add Return Date", counts as a one-way
            // trip.
            if (returnDateSTR == null || returnDateSTR == "Add Return Date") {
                Flag.isTwoWay = false
                val intent = Intent(this, PassengerInfoActivity::class.java)
                intent.putExtra("seats", seatList)
                intent.putExtra("journeyResult", journeyResult)
                intent.putExtra("journeyDate", journeyDateSTR)
                startActivity(intent)
            } else {
                Flag.isTwoWay = true
                val intent = Intent(this, ReturnActivity::class.java)
                intent.putExtra("seats", seatList)
                intent.putExtra("journeyResult", journeyResult)
                intent.putExtra("journeyDate", journeyDateSTR)
                intent.putExtra("returnDate", returnDateSTR)
                startActivity(intent)
            }
        }

        // This is the last step of onCreate, and the schema observer hides the dialog again.
        dialog = prepareLoadingDialog()
        dialog!!.show()

    }


    /**
     * A seat counts as picked when any entry in seatList has the same seatNum. An unpicked seat
     * opens the gender dialog if fewer than four are chosen, and a picked seat is removed.
     */
    override fun onBusClick(busSchemaResult: BusSchemaResult, constarintLayout: ConstraintLayout) {
        // The cell's first child is the FrameLayout whose background shows whether the seat is
        // selected.
        val layout = constarintLayout.getChildAt(0) as FrameLayout
        // seats already picked with the same number as the clicked one
        val alreadyPicked = seatList.filter {
            it.seatNum == busSchemaResult.seatNum
        }

        if (alreadyPicked.isEmpty()) {
            if (seatList.size < 4) {
                // Screen metrics size the gender popup to 70% of the display width, so a 1080 px
                // screen gives a 756 px wide dialog.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                dialogBinding = PopupGenderBinding.inflate(layoutInflater)

                genderDialog = Dialog(this)
                genderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                genderDialog.setCancelable(true)
                genderDialog.setContentView(dialogBinding.root)
                genderDialog.window!!.setGravity(Gravity.BOTTOM)
                genderDialog.window!!.setLayout(((displayMetrics.widthPixels * 0.7).toInt()), LinearLayout.LayoutParams.WRAP_CONTENT)
                genderDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                genderDialog.show()

                // MAN SELECTED
                dialogBinding.imageButtonMan.setOnClickListener {
                    // The seat is added only if its AvailableGenders allow gender 1. Otherwise a
                    // warning toast is shown and the dialog stays open.
                    if (isAvable(busSchemaResult, 1)) {
                        busSchemaResult.isSelected = true
                        busSchemaResult.gender = 1
                        seatList.add(busSchemaResult)
                        adapterSelectedSeat.submitList(seatList)
                        binding.recylerViewSelectedSeat.adapter = adapterSelectedSeat

                        // Flag.isTwoWay is written only by the buy button handler, so this reads
                        // the value left from an earlier press. For example, with INTPRICE 25, two
                        // picks give 50.
                        if (Flag.isTwoWay) {
                            cost = journeyResult?.GEN_RETURNPRICE?.let { cost?.plus(it.toInt()) }
                        } else {
                            cost = journeyResult?.INTPRICE?.let { cost?.plus(it) }
                        }

                        // Button text reads as the total, the lari label and the buy label, for
                        // example "50 <lari> <buy ticket>".
                        binding.buttonBuyTicket.text =
                            cost.toString() + " " + getString(R.string.georgia_lari) + " " + getString(
                                R.string.buy_ticket
                            )

                        binding.buttonBuyTicket.visibility = View.VISIBLE
                        layout.setBackgroundResource(R.drawable.seat_selected)
                        busSchemaResult.isSelected = true
                        genderDialog.dismiss()
                    } else {
                        CustomToastMesasage.showWarningToast(
                            LayoutInflater.from(constarintLayout.context),
                            constarintLayout.context,
                            getString(R.string.man_validate)
                        )
                    }
                }
                // WOMAN SELECTED
                dialogBinding.imageButtonWoman.setOnClickListener {
                    // Same steps as the man branch, but for gender 2 and with its own warning
                    // text.
                    if (isAvable(busSchemaResult, 2)) {
                        busSchemaResult.isSelected = true
                        busSchemaResult.gender = 2
                        seatList.add(busSchemaResult)
                        adapterSelectedSeat.submitList(seatList)
                        binding.recylerViewSelectedSeat.adapter = adapterSelectedSeat
                        if (Flag.isTwoWay) {
                            cost = journeyResult?.GEN_RETURNPRICE?.let { cost?.plus(it.toInt()) }
                        } else {
                            cost = journeyResult?.INTPRICE?.let { cost?.plus(it) }
                        }
                        binding.buttonBuyTicket.text =
                            cost.toString() + " " + getString(R.string.georgia_lari) + " " + getString(
                                R.string.buy_ticket
                            )

                        binding.buttonBuyTicket.visibility = View.VISIBLE
                        layout.setBackgroundResource(R.drawable.seat_selected)
                        busSchemaResult.isSelected = true
                        genderDialog.dismiss()
                    } else {
                        CustomToastMesasage.showWarningToast(
                            LayoutInflater.from(constarintLayout.context),
                            constarintLayout.context,
                            getString(R.string.woman_validate)
                        )
                    }
                }
            } else {
                // A fifth pick is refused and seatList is left unchanged.
                Toast.makeText(layout.context, "You can select up to 4 seats", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Removes the tapped object itself from seatList and clears its flag.
            busSchemaResult.isSelected = false
            seatList.removeAt(seatList.indexOf(busSchemaResult))
            adapterSelectedSeat.submitList(seatList)
            // submitList is given the same seatList instance it already holds, and
            // notifyDataSetChanged then redraws the strip.
            adapterSelectedSeat.notifyDataSetChanged()

            if (Flag.isTwoWay) {
                // Takes off the same per-seat price that was added, using the current
                // Flag.isTwoWay mode.
                cost = journeyResult?.GEN_RETURNPRICE?.let { cost?.minus(it.toInt()) }
            } else {
                cost = journeyResult?.INTPRICE?.let { cost?.minus(it) }
            }

            // With no seats left the button is hidden rather than relabelled.
            if (seatList.size > 0) {
                binding.buttonBuyTicket.text =
                    cost.toString() + " " + getString(R.string.georgia_lari) + " " + getString(
                        R.string.buy_ticket
                    )

            } else {
                binding.buttonBuyTicket.visibility = View.GONE
            }

            // Puts the cell back to the unselected seat background.
            layout.setBackgroundResource(R.drawable.seat)
        }
    }

    /**
     * Returns whether the seat may be taken by the given gender. For example, AvailableGenders [2]
     * with gender 1 returns false, while [1, 2] returns true for either gender.
     */
    private fun isAvable(busSchemaResult: BusSchemaResult, gender: Int): Boolean {
        // A single-entry availableGenders of 2 allows only gender 2, and a single entry of 1
        // allows only gender 1. An empty list counts as 0 and puts no limit on the choice, as do
        // two or more entries.
        if (busSchemaResult.AvailableGenders.size < 2 && (busSchemaResult.AvailableGenders.getOrNull(0)
                ?: 0) == 2
        ) {
            return if (gender == 2) {
                return true
            } else {
                return false
            }
        }
        if (busSchemaResult.AvailableGenders.size < 2 && (busSchemaResult.AvailableGenders.getOrNull(0)
                ?: 0) == 1
        ) {
            return if (gender == 1) {
                return true
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Builds a cancelable, untitled loading dialog with a transparent background but does not show
     * it, so the caller decides when to show it.
     */
    private fun prepareLoadingDialog(): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.lottie_loading)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
