/*
 * Converts between dp and px using the system display density, truncating toward zero, and adds
 * Georgian-to-Latin transliteration and a cut at the first delimiter.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.res.Resources

fun Int.toDp(): Int {
    val displayMetrics =
        Resources.getSystem().displayMetrics
    // With density 2.0, 15.toDp() is 7, because 7.5 is truncated.
    return (this / displayMetrics.density).toInt()
}

fun Int.toPx(): Int {
    val displayMetrics =
        Resources.getSystem().displayMetrics
    return (this * displayMetrics.density).toInt()
}

// Transliterates Georgian letters to their Latin counterparts
fun String.toLatin(): String {
    val latin = arrayListOf(
        "a", "b", "g", "d", "e", "v", "z", "t", "i", "k'",
        "l", "m", "n", "o", "p'", "zh", "r", "s", "t'",
        "u", "p", "k", "gh", "q'", "sh", "ch", "ts",
        "dz", "ts'", "ch'", "kh", "j", "h"
    )
    val georgian = arrayListOf(
        "ა", "ბ", "გ", "დ", "ე", "ვ", "ზ", "თ", "ი", "კ",
        "ლ", "მ", "ნ", "ო", "პ", "ჟ", "რ", "ს", "ტ",
        "უ", "ფ", "ქ", "ღ", "ყ", "შ", "ჩ", "ც",
        "ძ", "წ", "ჭ", "ხ", "ჯ", "ჰ"
    )
    var newString = ""

    // Each Georgian letter is replaced by the Latin entry at the same index, so both lists must
    // keep the same length and order.
    for (i in georgian.indices) {
        newString = if (newString == "") this.replace(georgian[i], latin[i])
        else
            newString.replace(georgian[i], latin[i])

    }
    return newString
}

fun String.getSubstringBefore(delimiter: Char): String {
    val index = indexOf(delimiter)
    // Without the delimiter the whole string comes back; for "ab:c" and ':' the result is "ab".
    return if (index == -1) this else substring(0, index)
}
