package com.garbeno.coreui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garbeno.common.R as CommonR
import com.garbeno.common.ViewUtil
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.util.applyTint
import com.garbeno.coreui.util.wrapInSizedLayer
import com.garbeno.coreui.R.attr as ColorAttr

/**
 * A horizontal bottom menu action item that includes a basic label and optional icon.
 */
class BottomMenuActionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val defaultTextColor = context.theme.resolveColorAttr(
        ColorAttr.menuItemText
    )
    /**
     * Resolved once at construction; later theme changes are not picked up.
     */
    private val defaultIconTint = context.theme.resolveColorAttr(CommonR.attr.menuIconTint)

    private val iconSize = ViewUtil.dpToPixels(context, 24f)
    /**
     * Holds an attribute id until init replaces it with a resolved color, before any icon is
     * tinted.
     */
    private var iconTint = CommonR.attr.menuIconTint

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BottomMenuActionItem, 0, 0)

        text = a.getText(R.styleable.BottomMenuActionItem_text)

        setTextColor(a.getColor(R.styleable.BottomMenuActionItem_textColor, defaultTextColor))

        iconTint = a.getColor(R.styleable.BottomMenuActionItem_iconTint, defaultIconTint)

        // A resource id of 0 means no icon was given, so none is set.
        a.getResourceId(R.styleable.BottomMenuActionItem_icon, 0).takeIf { it != 0 }?.let {
            setResizedAndColorizedIcon(it)
        }
        a.recycle()
    }

    /**
     * Resizes the icon to [iconSize] and tints it with [iconTint];
     * applies the result as the left compound drawable of the text.
     */
    private fun setResizedAndColorizedIcon(@DrawableRes iconRes: Int) {
        // If the drawable or the sized layer is null, nothing is set and any previous icon stays.
        ContextCompat.getDrawable(context, iconRes)?.let { source ->

            iconSize.let { sizePx ->
                source.wrapInSizedLayer(sizePx, sizePx)?.let { styledDrawable ->
                    styledDrawable.applyTint(iconTint)

                    // Uses the 24dp layer as the intrinsic bounds and clears the top, right and
                    // bottom compound drawables.
                    setCompoundDrawablesWithIntrinsicBounds(styledDrawable, null, null, null)
                }
            }
        }
    }

    /**
     * Attach a drawable icon resource to be rendered on the action item.
     *
     * This will be sized to 24dp both horizontally and vertically, tinted with [iconTint]
     * and set as the left compound drawable of the text.
     *
     * @param icon The drawable resource of the icon to be used
     */
    fun setIcon(@DrawableRes icon: Int) {
        // Tinted with the color resolved in init, not with the theme at call time.
        setResizedAndColorizedIcon(icon)
    }
}
