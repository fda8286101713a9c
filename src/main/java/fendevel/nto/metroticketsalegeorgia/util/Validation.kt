/*
 * Form input checks: an eleven-digit checksum test, plus email and phone matching against
 * Android's Patterns.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.util.Patterns

object Validation {

    fun checkValidTC(mText: String): Boolean {
        // Short-circuiting keeps every index in range. isNotEmpty precedes mText[0], the digit
        // test precedes each toInt, and length == 11 precedes mText[10]. The first digit must be
        // nonzero and the last even.
        if (mText.isNotEmpty() && mText.all { it in '0'..'9' } && mText[0].toString().toInt() != 0 && mText.length == 11 && mText[10]
                .toString().toInt() % 2 != 1) {
            // Example 10000000146: (1+0+0+0+1)*7 - (0+0+0+0) = 14, and mod 10 gives 4, matching
            // digit 9. mod keeps a negative difference within 0..9.
            if (((mText[0].toString().toInt() + mText[2].toString().toInt() + mText[4].toString().toInt() + mText[6]
                        .toString().toInt() + mText[8].toString().toInt()
                        ) * 7 -
                        (mText[1].toString().toInt() + mText[3].toString().toInt() + mText[5].toString().toInt() +
                                mText[7].toString().toInt())).mod(10)
                != mText[9].toString().toInt()
            ) {
                return false
            }
            // For 10000000146 the first ten digits sum to 6, and 6 % 10 equals the last digit 6,
            // so the number passes.
            return (mText[0].toString().toInt() + mText[1].toString().toInt() + mText[2].toString().toInt() +
                    mText[3].toString().toInt() + mText[4].toString().toInt() + mText[5].toString().toInt() +
                    mText[6].toString().toInt() + mText[7].toString().toInt() + mText[8].toString().toInt() +
                    mText[9].toString().toInt()
                    ) % 10 == mText[10].toString().toInt()
        }
        return false
    }

    fun isValidMail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    fun isValidMobile(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

}
