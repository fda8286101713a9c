package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context
import java.util.Locale

object LanguageUtil {
    /**
     * The language the screens show: the one chosen in the drawer ("language" in "georgia"), else
     * the device's.
     */
    fun getLanguage(context: Context): String = chosen(context) ?: Locale.getDefault().language

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        return MyContextWrapper.wrap(context, locale)
    }

    /**
     * The context in the chosen language, or in defaultLanguage when none is chosen.
     */
    fun onAttach(context: Context, defaultLanguage: String): Context =
        setLocale(context, chosen(context) ?: defaultLanguage)

    private fun chosen(context: Context): String? =
        context.getSharedPreferences(Constants.PREFS_FILENAME, Context.MODE_PRIVATE)
            .getString(Constants.LANGUAGE, "").takeUnless { it.isNullOrEmpty() }
}
