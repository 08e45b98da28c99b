package co.renmetor.core.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.SelectableOptionBinding
import com.garbeno.common.ViewUtil

/**
 * A UI component to be used to represent a complex option to the user.
 *
 * This option view is composed of the following sections:
 * - An icon view in the start of the view, which shows a checkmark when the view is selected
 * - A label which represents the option
 *
 * constructor arguments:
 * - context - default
 * - attrs - AttributeSet
 * - defStyleAttr - default style attribute
 */
class SelectableOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SelectableOptionBinding.bind(inflate(context, R.layout.selectable_option, this))

    private val colorPrimary by lazy { ViewUtil.getThemedAttribute(context, R.attr.colorPrimary) }
    private val rippleColor by lazy { ViewUtil.getThemedAttribute(context, R.attr.colorSurfaceVariant) }
    private val selectedIcon by lazy {
        // This is built lazily on the first setIcon call and is null if the drawable cannot be
        // loaded. Wrapping lets the tint apply, and SRC_IN recolours the checkmark to colorPrimary
        // while keeping its alpha.
        ContextCompat.getDrawable(context, R.drawable.ic_checkmark)?.let { checkMark ->
            DrawableCompat.wrap(checkMark).also {
                DrawableCompat.setTint(it, colorPrimary)
                DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
            }
        }

    }

    init {
        isFocusable = true
        // With no content and no mask the ripple is unbounded. Set as the foreground, it draws
        // over the children.
        val foreground = RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            null,
            null
        )
        this.foreground = foreground
    }

    /**
     * This will set the icon
     */
    fun setIcon(icon: Drawable?) {
        val selector = (StateListDrawable()).apply {
            // StateListDrawable uses the first state that matches. The empty state matches
            // everything, so the selected entry must be added first.
            addState(intArrayOf(android.R.attr.state_selected), selectedIcon)
            addState(intArrayOf(), icon)
        }
        binding.icon.setImageDrawable(selector)
    }

    /**
     * This will set the label
     */
    fun setLabel(text: String) {
        binding.label.text = text
    }
}
