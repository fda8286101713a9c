/*
 * Shared campaign image URL: set by MainViewModel, read by PopupFragment.
 */
package fendevel.nto.metroticketsalegeorgia.ui.main

object Singleton {
    var infoImageUrl: String? = null

}
