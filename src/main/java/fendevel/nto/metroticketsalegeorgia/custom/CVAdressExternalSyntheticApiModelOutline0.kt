package fendevel.nto.metroticketsalegeorgia.custom

import android.os.LocaleList
import java.util.Locale

object CVAdressExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(locales: Array<Locale>): LocaleList {
        return LocaleList(*locales)
    }

    @JvmStatic
    fun m() {
    }
}
