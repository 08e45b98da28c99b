/*
 * Shows a label and an optional description beside a switch, as one focusable row with a ripple
 * foreground. The row takes every touch itself, and the switch is hidden from accessibility. As a
 * result, the switch state changes only through setSwitchChecked and is read back through
 * isChecked.
 */
package co.renmetor.core.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.LabelDescriptionSwitchBinding
import com.garbeno.common.ViewUtil

class LabelDescriptionSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LabelDescriptionSwitchBinding.bind(
        inflate(context, R.layout.label_description_switch, this)
    )

    /**
     * The colour is resolved on first use, which happens in init when the ripple foreground is
     * built.
     */
    private val rippleColor by lazy {
        ViewUtil.getThemedAttribute(context, R.attr.colorSurfaceVariant)
    }

    private var label: String? = null
    private var description: String? = null

    val isChecked: Boolean
        get() = binding.switchToggle.isChecked

    init {
        isFocusable = true
        context.theme.obtainStyledAttributes(attrs, R.styleable.LabelDescriptionSwitch, 0, 0)
            .apply {
                label = getString(R.styleable.LabelDescriptionSwitch_label)
                description = getString(R.styleable.LabelDescriptionSwitch_description)

                setLabel(label)
                setDescription(description)
            }
            .recycle()

        foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), null, null)
        // With the switch excluded, accessibility services treat the focusable row as the single
        // element.
        binding.switchToggle.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Keep all touches on this view so the children never receive them
        return true
    }

    /**
     * Unlike setDescription, a null label leaves the label view visible, just with no text.
     */
    fun setLabel(label: String?) {
        binding.label.text = label
    }

    fun setDescription(description: String?) {
        // A null description sets the view to GONE, so the row shrinks to the label alone.
        binding.description.visibility = if (description != null) View.VISIBLE else View.GONE
        binding.description.text = description
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.switchToggle.isChecked = checked
    }

    fun setSwitchEnabled(enabled: Boolean) {
        binding.switchToggle.isEnabled = enabled
    }
}
