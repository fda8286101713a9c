/*
 * Holds the body for getReservationCodes, and seatNo serializes as a JSON array of strings.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

data class ReservationRequest(
    val journeyNo: String,
    val journeyDate: String,
    val seatNo: ArrayList<String>,
    val journeySiraNo1: String,
    val journeySiraNo2: String
)
