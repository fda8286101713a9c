package fendevel.nto.metroticketsalegeorgia.ui.date

import android.content.Context

import fendevel.nto.metroticketsalegeorgia.R

private val MONTHS = intArrayOf(
    R.string.jan, R.string.feb, R.string.mar, R.string.apr, R.string.may, R.string.jun,
    R.string.jul, R.string.aug, R.string.sep, R.string.oct, R.string.nov, R.string.dec
)

/**
 * The name of a month, 1 being January, in the language of the context.
 */
fun getMonth(month: Int, context: Context): String = context.getString(MONTHS[month - 1])
