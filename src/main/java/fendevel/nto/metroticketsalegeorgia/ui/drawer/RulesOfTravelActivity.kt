/*
 * Shows the rules-of-travel layout. Its only input is a close button that returns through
 * onBackPressed, and the screen keeps no state beyond its binding.
 */
package fendevel.nto.metroticketsalegeorgia.ui.drawer

import android.os.Bundle

import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityRulesOfTravelBinding

class RulesOfTravelActivity: BaseActivity() {

    private lateinit var binding: ActivityRulesOfTravelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRulesOfTravelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonClose.setOnClickListener {
            onBackPressed()
        }



    }
}
