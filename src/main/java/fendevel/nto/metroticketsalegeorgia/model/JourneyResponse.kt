/*
 * Reads the list from the JSON key getJourneyListV3Result, which matches the property name.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class JourneyResponse(
    val getJourneyListV3Result: ArrayList<JourneyResult>
)
