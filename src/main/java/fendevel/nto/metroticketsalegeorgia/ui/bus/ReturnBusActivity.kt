/*
 * Shows the seat map for the return leg of a round trip, lets the user pick up to four seats with
 * a gender for each, and sends both legs on to the passenger-info screen. onCreate reads the
 * outbound data from the intent, shows a loading dialog and asks BusViewModel for the return bus's
 * seat schema. Its observer fills the grid and closes the dialog. Seat taps come back through
 * onBusClick, which adds or removes seats in returnSeatList, keeps cost in step and shows or hides
 * the buy button. That button forwards the outbound seats, the return seats and both journeys.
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
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityReturnBusBinding
import fendevel.nto.metroticketsalegeorgia.databinding.PopupGenderBinding
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import fendevel.nto.metroticketsalegeorgia.ui.passenger.PassengerInfoActivity
import fendevel.nto.metroticketsalegeorgia.util.AlertDialogs
import fendevel.nto.metroticketsalegeorgia.util.CustomToastMesasage

class ReturnBusActivity : BaseActivity(), BusAdapter.OnBusClickListener {

    private lateinit var binding: ActivityReturnBusBinding
    private lateinit var dialogBinding: PopupGenderBinding
    private var prefences: SharedPreferences? = null
    var dialog: Dialog? = null
    private lateinit var adapter: BusAdapter
    var adapterSelectedSeat = SeatSelectedAdapter()
    /**
     * Seats picked on this screen, each with isSelected and gender set, never more than four. The
     * same list feeds the selected-seat strip and the buy intent.
     */
    private var returnSeatList: ArrayList<BusSchemaResult> = ArrayList()
    private var seatList: ArrayList<BusSchemaResult> = ArrayList()
    /**
     * Running total in whole units of GEN_RETURNPRICE. Once it becomes null it stays null, because
     * every update checks cost == null first.
     */
    var cost: Int? = 0
    private lateinit var genderDialog: Dialog

    private var journeyResult: JourneyResult? = null
    private var returnResult: JourneyResult? = null
    var journeyDateSTR: String? = null
    var returnDateSTR: String? = null
    /**
     * Outbound seats received from the previous screen; they are forwarded to
     * PassengerInfoActivity without change.
     */
    var seats: ArrayList<BusSchemaResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReturnBusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefences = getSharedPreferences("georgia", Context.MODE_PRIVATE)

        // Terminal names come from the "georgia" preferences file, with fixed defaults when a key
        // is missing.
        binding.textViewReturnStartTerminalBusActivity.text = prefences!!.getString("returnStartTerminalString1", "TIFLIS")
        binding.textViewReturnEndTerminalBusActivity.text = prefences!!.getString("returnEndTerminalString", "BATUM")

        binding.imageButtonBackReturnAcivity.setOnClickListener {
            onBackPressed()
        }
        // These are non-null casts, so the launching screen must supply journeyResult,
        // returnResult and seats, or onCreate throws here.
        journeyResult = this.intent.getSerializableExtra("journeyResult") as JourneyResult
        returnResult = this.intent.getSerializableExtra("returnResult") as JourneyResult
        journeyDateSTR = this.intent.getStringExtra("journeyDate")
        // The return date comes from returnResult rather than from an intent extra.
        returnDateSTR = returnResult!!.BINISARAYOLDATESTR
        seats = this.intent.getSerializableExtra("seats") as ArrayList<BusSchemaResult>

        binding.textViewReturnJourneyDate.text = returnResult!!.BINISARAYOLDATESTR + "-" + returnResult!!.STOPHOUR

        adapter = BusAdapter()
        adapter.setOnBusClickListener(this)
        adapterSelectedSeat.setOnBusClickListener(null)
        binding.recylerViewReturnSelectedSeat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Four seats per row in the seat grid.
        binding.recyclerViewReturnBus.layoutManager = GridLayoutManager(this, 4)

        val model = ViewModelProviders.of(this).get(BusViewModel::class.java)
        // The schema request is keyed entirely on the return journey's bus, date, order numbers
        // and trip number.
        model.getBusSchemaList(
            returnResult!!.BUSDESCRIPTIONID.toString(),
            returnResult!!.BINISARAYOLDATESTR,
            returnResult!!.SIRANO1.toString(),
            returnResult!!.SIRANO2.toString(),
            returnResult!!.SEFERNO
        )
            .observe(this) { list ->
                if (list == null) {
                    // A null list is treated as a connection failure. The loading dialog is not
                    // dismissed on this path.
                    AlertDialogs.connectionAlert(this)
                } else {
                    adapter.submitList(list)
                    // The grid adapter is attached only once a list has arrived.
                    binding.recyclerViewReturnBus.adapter = adapter
                    // dialog is assigned only at the end of onCreate, so it is checked for null
                    // and for being shown before dismissing.
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
            }
        // Sends both legs' seats, journeys and dates so the next screen can handle the whole round
        // trip.
        binding.buttonBuyReturnTicket.setOnClickListener {
            val intent = Intent(this, PassengerInfoActivity::class.java)
            intent.putExtra("seats", seats)
            intent.putExtra("returnSeats", returnSeatList)
            intent.putExtra("journeyResult", journeyResult)
            intent.putExtra("returnResult", returnResult)
            intent.putExtra("journeyDate", journeyDateSTR)
            intent.putExtra("returnDate", returnDateSTR)
            startActivity(intent)
        }
        // Shown last and stays up until the observer receives a non-null list.
        dialog = prepareLoadingDialog()
        dialog!!.show()
    }

    /**
     * A seat counts as already chosen when returnSeatList holds an entry with the same seatNum.
     * Tapping a chosen seat removes it; tapping a new one opens the gender dialog.
     */
    override fun onBusClick(busSchemaResult: BusSchemaResult, constarintLayout: ConstraintLayout) {
        // Assumes the seat cell's first child is a FrameLayout, whose background is switched
        // between the selected and normal drawables.
        val layout = constarintLayout.getChildAt(0) as FrameLayout

        val filteredSeat = returnSeatList.filter { e -> e.seatNum == busSchemaResult.seatNum }

        if (filteredSeat.isEmpty()) {
            // The limit is four return seats; a fifth tap only shows a toast.
            if (returnSeatList.size < 4) {
                // Screen width sets the dialog width to 70%, e.g. 1080 px wide gives a 756 px
                // dialog.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // A fresh binding and dialog are built per tap, so the listeners below capture
                // this tapped seat and its layout.
                dialogBinding = PopupGenderBinding.inflate(layoutInflater)
                genderDialog = Dialog(this)
                genderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                genderDialog.setCancelable(true)
                genderDialog.setContentView(dialogBinding.root)
                genderDialog.window!!.setGravity(Gravity.BOTTOM)
                genderDialog.window!!.setLayout(
                    (displayMetrics.widthPixels * 0.7).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                genderDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                genderDialog.show()
                dialogBinding.imageButtonMan.setOnClickListener {
                    // Gender 1 is accepted only if isAvable allows it for this seat; otherwise the
                    // dialog stays open and a warning shows.
                    if (isAvable(busSchemaResult, 1)) {
                        busSchemaResult.isSelected = true
                        busSchemaResult.gender = 1
                        returnSeatList.add(busSchemaResult)
                        adapterSelectedSeat.submitList(returnSeatList)
                        binding.recylerViewReturnSelectedSeat.adapter = adapterSelectedSeat
                        // Adds one return price, e.g. 25 then 50 after two seats at a price of 25;
                        // a missing price makes cost null.
                        cost = if (returnResult?.GEN_RETURNPRICE == null || cost == null) null else cost!! + returnResult?.GEN_RETURNPRICE!!.toInt()
                        binding.buttonBuyReturnTicket.text = "$cost ${getString(R.string.georgia_lari)} ${getString(R.string.buy_ticket)}"
                        binding.buttonBuyReturnTicket.visibility = View.VISIBLE
                        layout.setBackgroundResource(R.drawable.seat_selected)
                        busSchemaResult.isSelected = true
                        genderDialog.dismiss()
                    } else {
                        CustomToastMesasage.showWarningToast(LayoutInflater.from(constarintLayout.context), constarintLayout.context, getString(R.string.man_validate))
                    }
                }
                // Mirrors the man branch with gender 2 and the woman warning.
                dialogBinding.imageButtonWoman.setOnClickListener {
                    if (isAvable(busSchemaResult, 2)) {
                        busSchemaResult.isSelected = true
                        busSchemaResult.gender = 2
                        returnSeatList.add(busSchemaResult)
                        adapterSelectedSeat.submitList(returnSeatList)
                        binding.recylerViewReturnSelectedSeat.adapter = adapterSelectedSeat
                        cost = if (returnResult?.GEN_RETURNPRICE == null || cost == null) null else cost!! + returnResult?.GEN_RETURNPRICE!!.toInt()
                        binding.buttonBuyReturnTicket.text = "$cost ${getString(R.string.georgia_lari)} ${getString(R.string.buy_ticket)}"
                        binding.buttonBuyReturnTicket.visibility = View.VISIBLE
                        layout.setBackgroundResource(R.drawable.seat_selected)
                        busSchemaResult.isSelected = true
                        genderDialog.dismiss()
                    } else {
                        CustomToastMesasage.showWarningToast(LayoutInflater.from(constarintLayout.context), constarintLayout.context, getString(R.string.woman_validate))
                    }
                }
            } else {
                Toast.makeText(layout.context, "You can select up to 4 seats", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Deselects the seat: it is dropped from the list, the strip is refreshed and the cell
            // returns to the plain seat drawable.
            busSchemaResult.isSelected = false
            returnSeatList.removeAt(returnSeatList.indexOf(busSchemaResult))
            adapterSelectedSeat.submitList(returnSeatList)
            adapterSelectedSeat.notifyDataSetChanged()
            // Subtracts one return price, e.g. 50 back to 25.
            cost = if (returnResult?.GEN_RETURNPRICE == null || cost == null) null else cost!! - returnResult?.GEN_RETURNPRICE!!.toInt()
            // While seats remain, the button shows the new total; when the list is empty, the
            // button is hidden instead.
            if (returnSeatList.size > 0) {
                binding.buttonBuyReturnTicket.text = "$cost ${getString(R.string.georgia_lari)} ${getString(R.string.buy_ticket)}"
            } else {
                binding.buttonBuyReturnTicket.visibility = View.GONE
            }
            layout.setBackgroundResource(R.drawable.seat)
        }
    }

    // A seat offering only one gender (1 = man, 2 = woman) accepts only that gender
    private fun isAvable(busSchemaResult: BusSchemaResult, gender: Int): Boolean {
        // Example: AvailableGenders [2] with gender 1 returns false, [1] with gender 1 returns
        // true, and [1, 2] returns true. A single entry other than 1 or 2 also falls through to
        // true.
        if (busSchemaResult.AvailableGenders.size < 2) {
            if (busSchemaResult.AvailableGenders.getOrNull(0) == 2) {
                return gender == 2
            }
        }
        if (busSchemaResult.AvailableGenders.size < 2) {
            if (busSchemaResult.AvailableGenders.getOrNull(0) == 1) {
                return gender == 1
            }
        }
        // Two or more offered genders, or none, means the seat takes either gender.
        return true
    }

    /**
     * Builds but does not show the loading dialog; the caller shows it. The transparent background
     * leaves only the lottie_loading layout visible, and the dialog can be cancelled by the user.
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
