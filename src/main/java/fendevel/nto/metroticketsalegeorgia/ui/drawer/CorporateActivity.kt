/*
 * Shows the same ActivityAboutCompanyBinding layout as AboutCompanyActivity. Its only input is a
 * close button that returns through onBackPressed, and the screen keeps no state beyond its
 * binding.
 */
package fendevel.nto.metroticketsalegeorgia.ui.drawer

import android.os.Bundle

import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityAboutCompanyBinding

class CorporateActivity: BaseActivity() {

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
