/*
 * Describes one seat: its row, column and floor position, price, type and sold flag. It also has
 * mutable gender, status and isSelected fields, and is Serializable.
 */
package fendevel.nto.metroticketsalegeorgia.model

import java.io.Serializable

data class BusSchemaResult(
    val AvailableGenders: ArrayList<Int>,
    val colNum: Int,
    val floorNum: Int,
    var gender: Int,
    val isSold: Boolean,
    val rowNum: Int,
    val seatNum: Int,
    val seatPrice: Double,
    val seatPriceType: Int,
    val seatType: Int,
    var status: SeatStatus = SeatStatus.UNSELECTED,
    var isSelected: Boolean = false,
) : Serializable {
    /**
     * Per-seat selection state; new instances start as UNSELECTED.
     */
    enum class SeatStatus { WOMAN_SELECTED, MAN_SELECTED, UNSELECTED }
}
