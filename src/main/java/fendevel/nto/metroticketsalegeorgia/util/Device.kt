/*
 * Gives the screen width and height in pixels, from system display metrics fetched when the object
 * is first used.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.res.Resources

object Device {
    private val displayMetrics = Resources.getSystem().displayMetrics
    val width: Int
        get() = displayMetrics.widthPixels

    val height: Int
        get() = displayMetrics.heightPixels
}
