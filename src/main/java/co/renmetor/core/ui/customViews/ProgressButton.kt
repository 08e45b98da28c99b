package co.renmetor.core.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.ProgressButtonViewBinding

/**
 * Constructor arguments:
 * - context - default
 * - attrs - AttributeSet
 * - defStyleAttrs - default style attribute
 *
 * Supplied XML attributes:
 * - `text` - Text (optional, can be set in or outside of the XML definition)
 */
class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
        FrameLayout(context, attrs, defStyleAttrs) {

    private val binding = ProgressButtonViewBinding.bind(inflate(context, R.layout.progress_button_view, this))

    init {
        setBackgroundResource(R.drawable.rounded_corners_button_bg_selector)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0)

        // getText keeps any styling in the string resource. If the attribute is absent the result
        // is null and the button starts empty.
        binding.button.text = typedArray.getText(R.styleable.ProgressButton_text)

        typedArray.recycle()
    }

    /**
     * This will set the button text
     */
    fun setText(text: String) {
        binding.button.text = text
    }

    /**
     * This will set the button text from resources
     */
    fun setText(@StringRes resId: Int) {
        binding.button.setText(resId)
    }

    /**
     * This will hide the button text view and show the progress bar
     */
    fun showProgress() {
        // INVISIBLE, not GONE, keeps the text's space in the layout, so the button does not shrink
        // while the progress bar is showing.
        binding.button.visibility = INVISIBLE
        binding.progressBar.visibility = VISIBLE
    }

    /**
     * This will show the button text view and hide the progress bar
     */
    fun hideProgress() {
        binding.button.visibility = VISIBLE
        binding.progressBar.visibility = GONE
    }
}
