/*
 * Finds the two dd.MM.yyyy dates in a sentence and rewrites them as a sentence that names both,
 * with weekday names in the requested language.
 */
package fendevel.nto.metroticketsalegeorgia.util

import java.text.SimpleDateFormat
import java.util.Locale

object ConvertLanguage {
    fun extractDates(sentence: String): Pair<String, String>? {
        val pattern = """\d{2}\.\d{2}\.\d{4}""".toRegex()
        val tarihler = pattern.findAll(sentence).toList()

        // Anything other than exactly two matches, whether fewer or more, yields null.
        return if (tarihler.size == 2) {
            Pair(tarihler[0].value, tarihler[1].value)
        } else null
    }
    fun convertToLanguage(
        startDateString: String,
        endDateString: String,
        language: String
    ): String {
        // The locale sets the weekday names produced by EEEE, so the same date reads differently
        // in each language.
        val locale = Locale(language)
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", locale)
        val outputFormat = SimpleDateFormat("EEEE, dd.MM.yyyy", locale)

        // parse throws ParseException when the text does not start with a dd.MM.yyyy date, so
        // callers should pass matched dates such as those from extractDates.
        val startDate = inputFormat.parse(startDateString)
        val endDate = inputFormat.parse(endDateString)

        val formattedStart = outputFormat.format(startDate!!)
        val formattedEnd = outputFormat.format(endDate!!)

        // Any language other than English gets the Georgian sentence
        return if (language == "en") {
            "* It is the night that connects $formattedStart to $formattedEnd."
        } else {
            "$formattedStart დღე $formattedEnd დღის დამაკავშირებელი ღამე."
        }
    }
}
