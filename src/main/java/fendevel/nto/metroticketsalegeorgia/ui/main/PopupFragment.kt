/*
 * A dialog that shows the campaign image whose URL MainViewModel stored in Singleton. If no URL is
 * stored yet, the layout appears without an image.
 */
package fendevel.nto.metroticketsalegeorgia.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import fendevel.nto.metroticketsalegeorgia.databinding.PopupMainBinding

import com.squareup.picasso.Picasso

class PopupFragment : DialogFragment() {

    private var _binding: PopupMainBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopupMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrl = Singleton.infoImageUrl ?: return

        // Picasso fetches the image asynchronously and fills the ImageView when loading finishes.
        Picasso.get().load(imageUrl).into(binding.imageViewPopup)
    }

}
