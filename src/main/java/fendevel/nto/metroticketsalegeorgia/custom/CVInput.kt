/*
 * Single-line input field with an icon and a hint, built from a layout binding and the setIcon,
 * setHint and setInputType XML attributes. The icon and hint reach the layout through one
 * CVInputParameters object, which is built only after both attributes are read. The input type is
 * applied straight to the EditText. setText and getText give callers access to the field's
 * contents without going through the binding.
 */
package fendevel.nto.metroticketsalegeorgia.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import fendevel.nto.metroticketsalegeorgia.R
import fendevel.nto.metroticketsalegeorgia.databinding.CvInputBinding
import fendevel.nto.metroticketsalegeorgia.model.CVInputParameters

class CVInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    lateinit var mBinding: CvInputBinding
    var iconResource: Drawable? = null
    var inputHint: String? = null

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = CvInputBinding.inflate(inflater, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CVInput, 0, 0)
        typedArray.getDrawable(R.styleable.CVInput_setIcon)?.let {
            iconResource = it
        }
        typedArray.getString(R.styleable.CVInput_setHint)?.let {
            inputHint = it
        }

        // -1 is the default for a missing attribute, so the EditText keeps its layout input type
        // unless setInputType is given.
        typedArray.getInt(R.styleable.CVInput_setInputType, -1).let {
            if (it != -1)
                setInputType(it, mBinding.editTextPassengerInfo)
        }

        // Built once in init, so later changes to iconResource or inputHint are not shown.
        mBinding.parameters = CVInputParameters(iconResource, inputHint)

        typedArray.recycle()
    }

    fun setText(text: String) {
        mBinding.editTextPassengerInfo.setText(text)
    }

    fun getText(): String {
        // An empty field returns "", never null.
        return mBinding.editTextPassengerInfo.text.toString()
    }

    /**
     * Maps the attribute codes to Android input types: 1 is email, 2 is phone, 3 is person name
     * and 4 is number. For example, code 2 gives TYPE_CLASS_PHONE. Any other code leaves the
     * EditText as it was.
     */
    fun setInputType(inputType: Int, editText: EditText) {

        when (inputType) {
            1 -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            2 -> {
                editText.inputType = InputType.TYPE_CLASS_PHONE
            }
            3 -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }
            4 -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }

        }
    }


}
