/*
 * Shared trip-selection flags for the whole app, all false until set.
 */
package fendevel.nto.metroticketsalegeorgia.util

object Flag {
    var isTwoWay = false
    var isSelectionForReturn = false
    var isReturnDateClicked = false
    var isFlightTerminal = false
    /**
     * Resets only isTwoWay and isSelectionForReturn; the other two flags keep their values.
     */
    fun clear(){
        isTwoWay = false
        isSelectionForReturn = false
    }
}
