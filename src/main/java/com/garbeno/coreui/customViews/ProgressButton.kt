/*
 * Wraps a button and a progress bar in one frame with a fixed background, taking the button text
 * from XML. The two children swap visibility. showProgress makes the button INVISIBLE, so it keeps
 * its size while the bar shows. showButton, also reached through hideProgress, restores the button
 * and removes the bar with GONE.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.ProgressButtonViewBinding

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ProgressButtonViewBinding.bind(inflate(context, R.layout.progress_button_view, this))

    init {
        setBackgroundResource(R.drawable.progress_button_background)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButton,
            0, 0
        ).apply {
            // getText keeps any styling in the attribute's text and returns null when the
            // attribute is absent.
            binding.button.text = getText(R.styleable.ProgressButton_text)
            recycle()
        }
    }

    fun setText(text: String) {
        binding.button.text = text
    }

    fun setText(@StringRes resId: Int) {
        binding.button.setText(resId)
    }

    fun showButton() {
        binding.button.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    fun hideProgress() = showButton()

    fun showProgress() {
        binding.button.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }
}
