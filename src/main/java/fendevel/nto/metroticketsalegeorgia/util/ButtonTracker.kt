/*
 * Holds the name of the last clicked button for the whole app; null until set.
 */
package fendevel.nto.metroticketsalegeorgia.util

object ButtonTracker {
    var lastClickedButton: String? = null
}
