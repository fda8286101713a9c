/*
 * Data-binding adapters for grid items: two set one horizontal margin of a ConstraintLayout from a
 * dp value and keep the other three margins, and one colors a seat card by its selected state and
 * toggles it on tap.
 */
package fendevel.nto.metroticketsalegeorgia.util

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import fendevel.nto.metroticketsalegeorgia.R

import com.google.android.material.card.MaterialCardView

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("rightMargin")
    fun setRightMargin(layout: ConstraintLayout, dimen: Int) {
        // The cast needs the layout to be an item in a RecyclerView that uses GridLayoutManager;
        // params from any other parent throw ClassCastException.
        val layoutParams = layout.layoutParams as GridLayoutManager.LayoutParams
        // The bound value is in dp; with density 2.0, a value of 8 becomes a 16 px right margin.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            dimen.toPx(),
            layoutParams.bottomMargin)
        // Reassigning the params makes the view lay out again with the new margin.
        layout.layoutParams = layoutParams
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("leftMargin")
    fun setLeftMargin(layout: ConstraintLayout, dimen: Int) {
        val layoutParams = layout.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.setMargins(
            dimen.toPx(),
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin)
        layout.layoutParams = layoutParams
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("isSelectedSeat")
    fun selectSeat(cardView: MaterialCardView, isSelected: Boolean) {
        // The card shows the bound state, and a tap turns it over
        val color = { selected: Boolean -> ContextCompat.getColor(cardView.context, if (selected) R.color.selectedSeat else R.color.white) }
        cardView.isSelected = isSelected
        cardView.setBackgroundColor(color(isSelected))
        // The tap changes only the card's own selected flag and color; the bound value is not
        // written back here.
        cardView.setOnClickListener {
            it.isSelected = !it.isSelected
            it.setBackgroundColor(color(it.isSelected))
        }
    }
}
