/*
 * Holds getReservationCodesResult strings; the list is nullable, so callers must check it.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class ReservationCodeResult(
    val getReservationCodesResult: ArrayList<String>?
)
