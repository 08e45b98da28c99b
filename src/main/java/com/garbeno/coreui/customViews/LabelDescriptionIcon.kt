/*
 * Shows an optional label, an optional description and an icon, all read from XML attributes at
 * construction. The label and description are public properties whose setters tie each text view's
 * visibility to whether a value is present. The icon's drawable, padding and tint can only be set
 * from attributes, through private setters.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.CustomView
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.LabelDescriptionIconBinding

/** Label, secondary text, and icon. */
@CustomView
class LabelDescriptionIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LabelDescriptionIconBinding.bind(
        View.inflate(context, R.layout.label_description_icon, this)
    )
    private var iconPadding = 0
    private var iconTint = 0
    private var icon: Drawable? = null
    /**
     * A null value hides the view, while an empty string still shows it.
     */
    var label: String? = null
        set(value) {
            field = value
            binding.label.apply {
                visibility = if (value != null) VISIBLE else GONE
                text = value
            }
        }

    var description: String? = null
        set(value) {
            field = value
            binding.description.apply {
                visibility = if (value != null) VISIBLE else GONE
                text = value
            }
        }

    init {
        val attr = context.obtainStyledAttributes(
            attrs,
            R.styleable.LabelDescriptionIcon,
            0,
            0
        )

        // A missing attribute gives null here, so the setter hides the matching view.
        label = attr.getString(R.styleable.LabelDescriptionIcon_label)
        description = attr.getString(R.styleable.LabelDescriptionIcon_description)
        setIcon(attr.getDrawable(R.styleable.LabelDescriptionIcon_icon))
        // Without the attribute the padding is 0 on all four sides.
        setIconPadding(
            attr.getDimensionPixelSize(
                R.styleable.LabelDescriptionIcon_iconPadding,
                0
            )
        )
        // Without the attribute the icon is tinted black, even when the drawable has colors of its
        // own.
        setIconTint(
            attr.getColor(
                R.styleable.LabelDescriptionIcon_iconTint,
                Color.BLACK
            )
        )

        attr.recycle()
    }

    /** Sets the icon drawable. */
    private fun setIcon(value: Drawable?) {
        this.icon = value
        binding.icon.setImageDrawable(value)
    }

    /** Sets the icon padding. */
    private fun setIconPadding(value: Int) {
        iconPadding = value
        binding.icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
    }

    /** Sets the icon tint color. */
    private fun setIconTint(value: Int) {
        iconTint = value
        binding.icon.imageTintList = ColorStateList.valueOf(iconTint)
    }
}
