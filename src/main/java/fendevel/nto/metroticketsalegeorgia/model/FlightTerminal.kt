/*
 * Holds one flight record with English and Georgian text; only city_en and city_ge are
 * non-nullable, and every other field may be null.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class FlightTerminal(
    val airline: String?,
    val city_code: String?,
    val city_en: String,
    val city_ge: String,
    val date: String?,
    val exp_date: String?,
    val flight_number: String?,
    val flight_type_en: String?,
    val flight_type_ge: String?,
    val status_en: String?,
    val status_ge: String?
)
