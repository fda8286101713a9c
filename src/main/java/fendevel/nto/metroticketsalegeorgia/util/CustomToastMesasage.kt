/*
 * Shows a short toast in the center of the screen using the custom warning layout, with the given
 * text in its text view; the layout must contain textViewWarningText.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import fendevel.nto.metroticketsalegeorgia.R

class CustomToastMesasage {
    companion object {
        fun showWarningToast(inflater: LayoutInflater, context: Context, text: String) {
            val customView = inflater.inflate(R.layout.custom_warning_message, null)
            val textView = customView.findViewById<TextView>(R.id.textViewWarningText)
            textView.text = text
            val toast = Toast(context)
            toast.view = customView
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
