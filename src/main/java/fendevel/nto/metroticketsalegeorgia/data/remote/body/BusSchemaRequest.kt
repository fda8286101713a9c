/*
 * Holds the body for getBusSchema, and Gson writes each property name as its JSON key.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

data class BusSchemaRequest(
    val busDescId: String,
    val journeyDate: String,
    val departureId: String,
    val destinationId: String,
    val journeyNo: String
)
