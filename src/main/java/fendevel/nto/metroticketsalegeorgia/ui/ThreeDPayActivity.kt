/*
 * Loads the payment page in a WebView with JavaScript enabled and decides the next screen from
 * each page that finishes loading. The sale comes from the "saveTicketInfoResponse" extra. Its
 * transaction code and amount are appended to the "payUrl" extra as query parameters.
 */
package fendevel.nto.metroticketsalegeorgia.ui

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityThreeDpayBinding
import fendevel.nto.metroticketsalegeorgia.model.SaveTicketInfoResponse
import fendevel.nto.metroticketsalegeorgia.ui.ticketList.TicketActivity
import fendevel.nto.metroticketsalegeorgia.util.CustomToastMesasage

/**
 * The card-payment page for the saved sale. The page answers by the address it ends on: ".../Success"
 * opens the tickets with the extras ContractActivity handed on, ".../Fail" shows the error and goes
 * back.
 */
class ThreeDPayActivity : BaseActivity() {

    private lateinit var binding: ActivityThreeDpayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThreeDpayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sale = (intent.getSerializableExtra("saveTicketInfoResponse") as SaveTicketInfoResponse).saveTicketInfoResult
        binding.webViewPay.settings.javaScriptEnabled = true
        binding.webViewPay.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Only the path is compared, so ".../Success?TransactionCode=..." still matches.
                // Any other finished page leaves the activity open.
                val path = url.substringBefore('?')
                if (path.endsWith("/Success")) {
                    // putExtras(intent) copies this activity's extras, so TicketActivity receives
                    // the same bundle this screen was started with.
                    startActivity(Intent(this@ThreeDPayActivity, TicketActivity::class.java).putExtras(intent))
                    finish()
                } else if (path.endsWith("/Fail")) {
                    CustomToastMesasage.showWarningToast(layoutInflater, this@ThreeDPayActivity, getString(R.string.error))
                    finish()
                }
            }
        }
        // The parameters start with "&", so payUrl must already carry a query string. A null sale
        // puts the text "null" into both parameters.
        binding.webViewPay.loadUrl(intent.getStringExtra("payUrl") + "&TransactionCode=" + sale?.transactionCode + "&Amount=" + sale?.amount)
    }
}
