/*
 * Runs at app launch: it sets up the terminal name mapping, asks a MainViewModel to check the web
 * service and load the campaign notice, then waits for the check result to pick the next screen.
 * The ViewModel comes from this activity's own provider, so it lives only as long as the splash
 * screen. When the result arrives, a null response shows a connection alert. A response whose
 * sales are not open shows a dialog that cannot be dismissed and sends the user to the store page.
 * Any other response opens MainActivity and closes the splash.
 */
package fendevel.nto.metroticketsalegeorgia.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.data.remote.body.CheckWebServiceRequest
import fendevel.nto.metroticketsalegeorgia.ui.main.MainActivity
import fendevel.nto.metroticketsalegeorgia.ui.main.MainViewModel
import fendevel.nto.metroticketsalegeorgia.util.AlertDialogs
import fendevel.nto.metroticketsalegeorgia.util.Constants
import fendevel.nto.metroticketsalegeorgia.util.TerminalListMapper

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance is not kept, so only the work done while constructing it matters here.
        TerminalListMapper(this)
        //Tüm terminallerin isimlerini içeren dosyayı uygulamayı açar açmaz hazırlıyoruz

        val viewModel= ViewModelProviders.of(this).get(MainViewModel::class.java)

        // The requests are sent before the observer is attached. A LiveData keeps its last value
        // and gives it to a new observer once this activity is started, so a result that arrived
        // earlier is still seen.
        viewModel.checkWebService(
            CheckWebServiceRequest(
                "demo_company",
                "2.3.8"
            )
        )
        //Check Webservice Request

        viewModel.getCampaignNotice()
        //Campaign Notice Request

        Thread.sleep(1000)
        // The observer is bound to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        viewModel.checkWebServiceResultLiveData.observe(this) { response ->
            if(response==null && Constants.BASE_URL =="http://ticketservice.vendor.example/busticketservicejson.svc/"){
                // A null response is treated as a failed connection, and the user stays on the
                // splash screen.
                AlertDialogs.connectionAlert(this)
            }else if(response==null && Constants.BASE_URL =="http://ticketservice.vendor.example/busticketservicejson.svc/"){
                Constants.BASE_URL = "http://ticketservice.vendor.example/busticketservicejson.svc/"
                viewModel.checkWebService(CheckWebServiceRequest(
                    "demo_company",
                    "2.3.8"
                ))
            } else if(response!=null && !response.IsSalesOpen){
                        // This check avoids building a dialog for an activity that is already
                        // closing.
                        if(!isFinishing){
                            AlertDialog.Builder(this)
                                .setTitle(R.string.update_warning)
                                .setCancelable(false)
                                .setPositiveButton(R.string.okey) { dialog, _ ->
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    // The market scheme opens the store app directly on this app's
                                    // own package page.
                                    intent.data = Uri.parse("market://details?id=fendevel.nto.metroticketsalegeorgia")

                                    // If no installed app handles the market scheme, startActivity
                                    // throws, and the catch opens the same listing in a browser
                                    // instead.
                                    try {
                                        startActivity(intent)
                                    } catch (exception: Exception) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=fendevel.nto.metroticketsalegeorgia")))
                                    }
                                    // The splash is closed whichever store intent succeeded, so
                                    // the user cannot continue without updating.
                                    finish()
                                    dialog.dismiss()
                                }
                                .show()
                        }
            }else{
                // This is reached only for a non-null response with sales open. Finishing removes
                // the splash from the back stack.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

    }
}
