/*
 * Shows a label, a description and an icon from an inflated layout, filled from XML attributes in
 * init. Each property's setter pushes its value into the matching bound view, so assignments made
 * later from code update the display the same way.
 */
package co.renmetor.core.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.LabelDescriptionIconBinding
import com.garbeno.common.ViewUtil

class LabelDescriptionIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because this view is passed as the root, inflate attaches the layout's views to this
     * ConstraintLayout and returns it, and bind then finds the child views inside it.
     */
    private val binding = LabelDescriptionIconBinding.bind(
        inflate(context, R.layout.label_description_icon, this)
    )

    /**
     * A null label sets its view to GONE, so the layout closes the gap. Any non-null value makes
     * the view visible again.
     */
    var label: String? = null
        set(value) {
            field = value
            binding.label.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.label.text = value
        }

    var description: String? = null
        set(value) {
            field = value
            binding.description.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.description.text = value
        }

    private var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    private var iconPadding: Int = 0
        set(value) {
            field = value
            binding.icon.setPadding(value, value, value, value)
        }

    private var iconTint: Int = 0
        set(value) {
            field = value
            binding.icon.imageTintList = ColorStateList.valueOf(value)
        }

    init {
        // Assignments made here go through the custom setters. A missing attribute therefore
        // yields null and hides the label or description, and a missing tint falls back to black.
        context.obtainStyledAttributes(attrs, R.styleable.LabelDescriptionIcon, 0, 0).apply {
            label = getString(R.styleable.LabelDescriptionIcon_label)
            description = getString(R.styleable.LabelDescriptionIcon_description)
            icon = getDrawable(R.styleable.LabelDescriptionIcon_icon)
            iconPadding = getDimensionPixelSize(R.styleable.LabelDescriptionIcon_iconPadding, 0)
            iconTint = getColor(
                R.styleable.LabelDescriptionIcon_iconTint,
                ContextCompat.getColor(context, android.R.color.black)
            )
        }.recycle()
    }
}
