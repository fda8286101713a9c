/*
 * Builds a context whose resources resolve for a chosen locale. wrap writes the locale into the
 * given context's own configuration, creates a configuration context from it and returns that
 * inside a plain ContextWrapper, not a MyContextWrapper.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class MyContextWrapper(base: Context?) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, newLocale: Locale?): ContextWrapper {
            val res: Resources = context.resources
            val configuration: Configuration = res.configuration
            val newContext: Context

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                // On Android N and later this also replaces the process-wide default locale list.
                // The change therefore reaches code outside the returned context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                newContext = context.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(newLocale)
                newContext = context.createConfigurationContext(configuration)
            }

            return ContextWrapper(newContext)
        }
    }
}
