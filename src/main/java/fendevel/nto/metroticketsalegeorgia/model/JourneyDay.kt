/*
 * Holds the display parts of one day; only isSelected can change.
 */
package fendevel.nto.metroticketsalegeorgia.model

class JourneyDay(
    val dayString: String,
    val dayDecimal: String,
    val month: String,
    val date: String,
    var isSelected: Boolean
)
