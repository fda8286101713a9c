package fendevel.nto.metroticketsalegeorgia.util

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import fendevel.nto.metroticketsalegeorgia.R

import com.google.android.material.card.MaterialCardView

import kotlin.jvm.JvmStatic

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("rightMargin")
    fun setRightMargin(imageButton: ConstraintLayout, dimen: Int) {
        val layoutParams = imageButton.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.setMargins(
            (imageButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (imageButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            dimen.toPx(),
            (imageButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        imageButton.layoutParams = layoutParams
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("leftMargin")
    fun setLeftMargin(imageButton: ConstraintLayout, dimen: Int) {
        val layoutParams = imageButton.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.setMargins(
            dimen.toPx(),
            (imageButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (imageButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (imageButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        imageButton.layoutParams = layoutParams
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("isSelectedSeat")
    fun selectSeat(cardView: MaterialCardView, isSelected: Boolean) {
        // The card shows the bound state, and a tap turns it over
        val color = { selected: Boolean -> ContextCompat.getColor(cardView.context, if (selected) R.color.selectedSeat else R.color.white) }
        cardView.isSelected = isSelected
        cardView.setBackgroundColor(color(isSelected))
        cardView.setOnClickListener {
            it.isSelected = !it.isSelected
            it.setBackgroundColor(color(it.isSelected))
        }
    }
}
