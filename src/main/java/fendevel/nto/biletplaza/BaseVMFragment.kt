/*
 * Base fragment without data binding. It creates a fragment-scoped ViewModel and opens an editor
 * on the "georgia" preferences in onCreate. Subclasses write through editor, and those writes take
 * effect only once the editor is applied or committed.
 */
package fendevel.nto.biletplaza

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

abstract class BaseVMFragment<VM : ViewModel> : Fragment() {


    var editor: SharedPreferences.Editor? = null
    private var prefences: SharedPreferences? = null
    lateinit var viewModel: VM
    abstract fun getViewModel(): Class<VM>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(getViewModel())
        // context is non-null here because onCreate runs after the fragment is attached.
        prefences = context!!.getSharedPreferences("georgia", Context.MODE_PRIVATE)
        editor = prefences?.edit()
    }


}
