/*
 * Holds the body for getJourneyList, where the capitalized property names go out unchanged as JSON
 * keys.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

data class JourneyRequest(
    val departure: String,
    val destination: String,
    val journeyDate: String,
    val GetNextDayJourney: String,
    val NextDayTimeLimit: String
)
