/*
 * Base activity that draws its content inside the system bars and asks for dark status-bar icons.
 * It also applies the stored app language before any resources are loaded. attachBaseContext runs
 * first, so an empty or missing "language" preference leaves the context untouched. Otherwise the
 * stored code, for example "ka", becomes Locale("ka"), which is set as the process default and
 * wrapped around the base context.
 */
package fendevel.nto.metroticketsalegeorgia.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import fendevel.nto.metroticketsalegeorgia.util.MyContextWrapper
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = findViewById<View>(android.R.id.content)
        // Pads the content root by the system-bar insets, so a 24px status bar gives 24px of top
        // padding. Returning CONSUMED keeps child views from padding themselves for the same bars
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // With true, the decor view keeps fitting content to the system windows.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // A light status-bar appearance makes the status-bar icons dark, for use on light
            // backgrounds.
            isAppearanceLightStatusBars = true
        }
    }

    override fun attachBaseContext(newBase: Context?) {

        val prefences = newBase!!.getSharedPreferences("georgia", Context.MODE_PRIVATE)
        if (prefences.getString("language", "").equals("")) {
            super.attachBaseContext(newBase)
            return
        } else {
            val languageCode: String? = prefences.getString("language", "en")
            val locale = Locale(languageCode)
            Locale.setDefault(locale)

            super.attachBaseContext(MyContextWrapper.wrap(newBase, locale))
        }
    }
}
