/*
 * Shows a non-cancelable connection-error dialog with one OK button, but only when the context is
 * a BaseActivity that is not finishing; any other context does nothing.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context

import androidx.appcompat.app.AlertDialog

import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.common.BaseActivity

object AlertDialogs {
    fun connectionAlert(context: Context) {
        (context as? BaseActivity)?.let {
            // Showing a dialog from a finishing activity can fail with a window error, so this
            // check skips it.
            if (it.isFinishing.not()) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.connect_error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.okey) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }
}
