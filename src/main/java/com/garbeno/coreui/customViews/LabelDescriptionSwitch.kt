/*
 * Builds a row that shows a label, an optional description and a toggle, with the label and
 * description read from XML attributes at construction. The row takes every touch event for
 * itself, draws a themed ripple as its foreground and hides the toggle from accessibility. The
 * toggle's state is set from code through setSwitchChecked and read through isChecked.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.LabelDescriptionSwitchBinding
import com.garbeno.coreui.R.attr as Colors

class LabelDescriptionSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LabelDescriptionSwitchBinding.bind(inflate(context, R.layout.label_description_switch, this))

    /**
     * The ripple color is resolved from the theme on first access, which happens in init when the
     * foreground ripple is built.
     */
    private val rippleColorLazy: Lazy<Int> = lazy { resolveRippleColor(context) }
    private val rippleColor get() = rippleColorLazy.value

    private var label: String? = null
    private var description: String? = null

    init {
        isFocusable = true
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LabelDescriptionSwitch,
            0, 0
        ).apply {
            label = getString(R.styleable.LabelDescriptionSwitch_label)
            description = getString(R.styleable.LabelDescriptionSwitch_description)

            setLabel(label)
            setDescription(description)
            recycle()
        }

        foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), null, null)
        binding.toggle.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    @ColorInt
    private fun resolveRippleColor(context: Context) = ViewUtil.resolveColor(context, Colors.ripple)

    val isChecked: Boolean get() = binding.toggle.isChecked

    /**
     * Returning true intercepts every touch, so the toggle and the other children never receive
     * touch events directly.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = true

    fun setDescription(description: String?) {
        // A null description sets the view to GONE, so it takes no space in the layout.
        binding.description.isVisible = description != null
        binding.description.text = description
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.toggle.isChecked = isChecked
    }

    fun setSwitchEnabled(isEnabled: Boolean) {
        binding.toggle.isEnabled = isEnabled
    }
}
