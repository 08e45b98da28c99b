package co.renmetor.calling.presentation.view.sheets.keypad

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.calling.R
import co.renmetor.calling.databinding.KeypadDigitBinding
import com.garbeno.common.ViewUtil

/**
* This is a custom view that contains the digit and alphabets on the T9 keypad.  The view obtains
* the layout from keypad_digit.xml, and receives user-defined custom attributes
* for the digit and the alphabet letters from its declared attrs.xml file.
*/
class KeypadDigitView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
  /**
   * Inflating with this as the parent attaches keypad_digit.xml directly, and the binding is built
   * from the returned view.
   */
  private val binding = KeypadDigitBinding.bind(inflate(context, R.layout.keypad_digit, this))
  private var digit = ""
  private var digitLetters: String? = null

  // Theming
  private val rippleColor by lazy Color@{
    return@Color ViewUtil.getThemedAttribute(context, R.attr.colorSurfaceVariant)
  }

  init {
    isFocusable = true
    background = RippleDrawable(ColorStateList.valueOf(rippleColor), null, null)

    // Obtain custom attribute values
    val typedArray = context.theme.obtainStyledAttributes(
      attrs, R.styleable.KeypadDigitView, 0, 0
    )
    // A missing digit attribute falls back to an empty label.
    digit = typedArray.getString(R.styleable.KeypadDigitView_digit) ?: ""
    digitLetters = typedArray.getString(R.styleable.KeypadDigitView_digitLetters)
    // The TypedArray is recycled once both attributes have been read.
    typedArray.recycle()

    // Populate input params
    binding.digit.text = digit
    binding.digitLetters.apply {
      // INVISIBLE rather than GONE keeps the letters row's space, so keys without letters stay the
      // same height as keys with them.
      visibility = if (digitLetters == null) View.INVISIBLE else View.VISIBLE
      text = digitLetters
    }
  }
}
