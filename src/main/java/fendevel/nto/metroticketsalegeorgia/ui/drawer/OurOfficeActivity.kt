/*
 * Shows a list of offices and wires two kinds of taps on them. A phone number tap goes through
 * checkPermission, which either asks for CALL_PHONE or opens the dialer through callPhone. An
 * address tap opens a fixed map link with ACTION_VIEW. Each office row is an included view reached
 * through its mBinding, and every listener carries its own number or link, so the rows share no
 * state. The close button leaves the screen through onBackPressed.
 */
package fendevel.nto.metroticketsalegeorgia.ui.drawer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import fendevel.nto.metroticketsalegeorgia.common.BaseActivity
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityOurOfficeBinding

class OurOfficeActivity: BaseActivity() {
    /**
     * Assigned in onCreate before any listener is set, so every click handler below can rely on
     * it.
     */
    private lateinit var binding: ActivityOurOfficeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOurOfficeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonClose.setOnClickListener {
            onBackPressed()
        }

        // Only rows adress1 to adress8 get a phone listener; adress9 to adress11 respond to
        // address taps alone.
        binding.adress1.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 01")
        }

        binding.adress2.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 02")
        }

        binding.adress3.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 03")
        }

        binding.adress4.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 04")
        }

        binding.adress5.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 05")
        }

        binding.adress6.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 06")
        }

        binding.adress7.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 07")
        }

        binding.adress8.mBinding.textViewPhoneNumber.setOnClickListener {
            checkPermission("+995 555 00 00 08")
        }


        // ADRESS ONCLICK


        binding.adress1.mBinding.textViewAdress.setOnClickListener {
            // Each link opens in whichever app the system resolves for ACTION_VIEW on that URL;
            // the system may ask the user to choose one.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/A9uK5meeJASCTZVD6")))
        }

        binding.adress2.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/XorCTSjWwFLSYpyw9")))
        }

        binding.adress3.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/hQuSjWyCZuKo3TTV8")))
        }

        binding.adress4.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/dQYvAMiRYaHnDm5t8")))
        }

        binding.adress5.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/o8oJkdP1Pz8agaeK6")))
        }

        binding.adress6.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/p5D9u8ugDkh5nz3B9")))
        }

        binding.adress7.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/LtirLhgde5k3rFMG7?g_st=aw")))
        }

        binding.adress8.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/FvDFmED1Jp5b7JQK9")))
        }

        binding.adress9.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/6xheVUdejbNmAeZJ6?g_st=aw")))
        }

        binding.adress10.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/3wCNPNj3uXM4aC3e6?g_st=aw")))
        }

        binding.adress11.mBinding.textViewAdress.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/bLC9iqzxhXpDSYEY6")))
        }

    }

    /**
     * Dials when CALL_PHONE is already granted, or once it has been refused (the dialer needs no
     * permission). Otherwise it asks for the permission; the tapped number is not kept, so the user
     * must tap again after granting.
     */
    fun checkPermission(officePhoneNumber: String){
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so in those cases the system dialog is requested again. It
            // is true after a single refusal, and that is when this dials directly.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)){
                // The request code is handed back to onRequestPermissionsResult; the dialog runs
                // asynchronously, so this call returns before the user answers.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 42)
            } else {
                callPhone(this, officePhoneNumber)
            }
        }else{
            callPhone(this, officePhoneNumber)
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still confirms the
     * call. resolveActivity skips startActivity on devices with no dialer, where it would throw
     * ActivityNotFoundException. The intent is returned whether or not it was started.
     */
    fun callPhone(context: Context, phoneNumber: String): Intent {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (intent.resolveActivity(context.packageManager) != null)
            context.startActivity(intent)
        return intent
    }
}
