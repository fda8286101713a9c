package fendevel.nto.metroticketsalegeorgia.model

/**
 * The code can hold a hyphenated prefix or a comma-separated list, not only digits.
 */
data class Country(
    val name: String,        // "Turkey", "United States" etc.
    val code: String,        // Phone code: "90", "1" etc.
    val iso: String          // ISO code: "TR", "US" etc.
)
