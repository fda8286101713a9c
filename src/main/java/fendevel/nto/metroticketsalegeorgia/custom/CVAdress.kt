/*
 * Compound view that inflates a three-line block of city, address and phone number into itself. It
 * fills the lines from the setCity, setAdress, setPhone and setTextColor XML attributes. Every
 * text view gets the same colour, which defaults to black. Text is 13sp, or 11sp when Device.width
 * is at most 1080.
 */
package fendevel.nto.metroticketsalegeorgia.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.databinding.CvAdressBinding
import fendevel.nto.metroticketsalegeorgia.util.Device

class CVAdress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    var cityName: String? = null
    var adress: String? = null
    var iconResource: Drawable? = null
    var phone: String? = null

    var mBinding: CvAdressBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the inflated rows become children of this FrameLayout.
        mBinding = CvAdressBinding.inflate(inflater, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CVAdress, 0, 0)

        // Resources.getColor(int) covers API levels below 23, where Context.getColor is not
        // available.
        val textColor: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            resources.getColor(android.R.color.black) else context.getColor(android.R.color.black)
        // Falls back to the black computed above when the XML sets no colour.
        val mTextColor = typedArray.getColor(R.styleable.CVAdress_setTextColor, textColor)
        mBinding.textViewCityName.setTextColor(mTextColor)
        mBinding.textViewAdress.setTextColor(mTextColor)
        mBinding.textViewPhoneNumber.setTextColor(mTextColor)
        mBinding.textViewPhoneNumber.setOnClickListener() {

        }

        // Only an attribute that is present replaces the text, so the layout's own text stays when
        // setCity is omitted.
        typedArray.getString(R.styleable.CVAdress_setCity)?.let {
            mBinding.textViewCityName.text = it
        }
        // A bare float size is taken as sp, so this scales with the user's font setting.
        mBinding.textViewCityName.setTextSize(13f);

        typedArray.getString(R.styleable.CVAdress_setAdress)?.let {
            mBinding.textViewAdress.text = it
        }
        mBinding.textViewAdress.setTextSize(13f);

        typedArray.getString(R.styleable.CVAdress_setPhone)?.let {
            mBinding.textViewPhoneNumber.text = it
        }
        mBinding.textViewPhoneNumber.setTextSize(13f);

        // Smaller text on narrow screens
        if (Device.width <= 1080) {
            // These calls override the 13f set above, so a width of 1080 ends at 11sp and 1440
            // keeps 13sp.
            mBinding.textViewCityName.setTextSize(11f);
            mBinding.textViewAdress.setTextSize(11f);
            mBinding.textViewPhoneNumber.setTextSize(11f);
        }

        // Must come after every attribute read, because the array cannot be used once it is
        // recycled.
        typedArray.recycle()
    }

}
