package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context
import java.util.Locale

object LanguageUtil {
    /**
     * The language the screens show: the one chosen in the drawer ("language" in "georgia"), else
     * the device's.
     */
    fun getLanguage(context: Context): String {
        val language = context.getSharedPreferences(Constants.PREFS_FILENAME, Context.MODE_PRIVATE)
            .getString(Constants.LANGUAGE, "")
        return if (language.isNullOrEmpty()) Locale.getDefault().language else language
    }

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        return MyContextWrapper.wrap(context, locale)
    }

    /**
     * The context in the chosen language, or in defaultLanguage when none is chosen.
     */
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val language = context.getSharedPreferences(Constants.PREFS_FILENAME, Context.MODE_PRIVATE)
            .getString(Constants.LANGUAGE, "")
        return setLocale(context, if (language.isNullOrEmpty()) defaultLanguage else language)
    }
}
