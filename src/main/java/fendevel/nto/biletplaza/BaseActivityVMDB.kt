/*
 * Base activity that inflates a data-binding layout and fetches a ViewModel in onCreate, after
 * attachBaseContext may already have swapped in a locale-wrapped context. The locale comes from
 * the "language" key in the "georgia" shared preferences. Subclasses supply layoutRes and
 * getViewModel(), and dataBinding and viewModel can only be read once onCreate has run.
 */
package fendevel.nto.biletplaza

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import fendevel.nto.metroticketsalegeorgia.util.LanguageUtil
import fendevel.nto.metroticketsalegeorgia.util.MyContextWrapper
import java.util.Locale

abstract class BaseActivityVMDB<DB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var dataBinding: DB
    lateinit var viewModel: VM

    abstract fun getViewModel(): Class<VM>

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the activity's content view and returns its binding in one call, so there is no
        // separate setContentView.
        dataBinding = DataBindingUtil.setContentView(this, layoutRes)
        viewModel = ViewModelProviders.of(this).get(getViewModel())

    }

    override fun attachBaseContext(newBase: Context?) {


        if (newBase != null)
            // Runs before the preference check on every non-null context, whatever language is
            // stored.
            LanguageUtil.onAttach(newBase, "en")

        val prefences = newBase!!.getSharedPreferences("georgia", Context.MODE_PRIVATE)
        // A missing key yields the "" default, so a language that was never chosen keeps the
        // context as the system gave it.
        if (prefences.getString("language", "").equals("")) {
            super.attachBaseContext(newBase)
            return
        } else {
            val languageCode: String? = prefences.getString("language", "en")
            val locale = Locale(languageCode)
            // Changes the process-wide default locale, not just this activity's.
            Locale.setDefault(locale)


            super.attachBaseContext(MyContextWrapper.wrap(newBase, locale))


        }
    }
}
