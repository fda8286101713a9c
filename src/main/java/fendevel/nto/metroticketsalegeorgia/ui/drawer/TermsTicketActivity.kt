/*
 * Shows the ticket terms screen from a view-binding layout; its close button runs the normal
 * back-press handling to leave the screen.
 */
package fendevel.nto.metroticketsalegeorgia.ui.drawer

import android.os.Bundle
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityTicketTermsBinding

class TermsTicketActivity : BaseActivity() {
    private lateinit var binding: ActivityTicketTermsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Close takes the same path as the system back key.
        binding.buttonClose.setOnClickListener { onBackPressed() }
    }
}
