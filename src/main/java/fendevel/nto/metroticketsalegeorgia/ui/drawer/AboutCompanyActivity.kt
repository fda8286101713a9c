/*
 * Shows the about-company layout. Its only input is the close button, which leaves through
 * onBackPressed, so the screen keeps no state beyond the binding set in onCreate.
 */
package fendevel.nto.metroticketsalegeorgia.ui.drawer

import android.os.Bundle

import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityAboutCompanyBinding

class AboutCompanyActivity: BaseActivity() {

    private lateinit var binding: ActivityAboutCompanyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonClose.setOnClickListener {
            onBackPressed()
        }



    }
}
