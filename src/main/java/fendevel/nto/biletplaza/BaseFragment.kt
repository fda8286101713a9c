/*
 * Base fragment for data-binding screens. The ViewModel is fetched in onCreate, and the binding is
 * inflated later in onCreateView, whose root becomes the fragment's view. Subclasses provide
 * layoutRes and the ViewModel class.
 */
package fendevel.nto.biletplaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

abstract  class BaseFragment<DB : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var viewModel: VM
    lateinit var dataBinding: DB

    abstract fun getViewModel(): Class<VM>

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(getViewModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return dataBinding.root
    }
}
