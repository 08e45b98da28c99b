/*
 * Shows a caller name with an optional verification icon beside it. It is configured from XML
 * attributes at inflation and changed later through the text, verified and text color members.
 * During construction the styled attributes are read once and passed to helpers that each skip a
 * value equal to the -1 sentinel, so the layout's own settings remain for anything not given in
 * XML. The icon is sized and tinted from attributes, falling back to a dimension resource and a
 * theme color.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garbeno.common.R as CommonR
import com.garbeno.common.resolveColorAttr
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.CallerIdVerificationBinding

/** Text view used to display verified names. */
class CallerIdVerificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = CallerIdVerificationBinding.bind(
        View.inflate(context, R.layout.caller_id_verification, this)
    )
    /**
     * Sentinel for attributes absent from XML. An attribute whose real value is -1 cannot be told
     * apart from a missing one and is ignored.
     */
    private val unsetValue: Int = -1
    /**
     * The initializer does not run this setter, so until the first assignment the title shows
     * whatever the layout gives it.
     */
    var text: String = ""
        set(value) {
            binding.callerIdTitle.text = value
            field = value
        }
    /**
     * Likewise, the initial false does not hide the icon; its visibility follows the layout until
     * verified is first assigned.
     */
    var verified = false
        set(value) {
            binding.callerIdVerificationIcon.visibility = if (value) VISIBLE else GONE
            field = value
        }
    /**
     * These two must stay declared above the init block, because property initializers and init
     * run in declaration order and init reads them as fallbacks.
     */
    private val defaultIconSize = context.resources.getDimension(R.dimen.caller_id_verification_icon_size)
    private val defaultIconColor = context.theme.resolveColorAttr(CommonR.attr.colorVerifiedIcon)

    init {
        // Get values from custom attributes.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.CallerIdVerificationTextView, 0, 0)

        // Set text attributes.
        applyTitleAttributes(
            title = binding.callerIdTitle,
            text = attr.getString(R.styleable.CallerIdVerificationTextView_title),
            style = attr.getResourceId(R.styleable.CallerIdVerificationTextView_titleStyle, unsetValue),
            ellipsize = attr.getInt(R.styleable.CallerIdVerificationTextView_titleEllipsize, unsetValue),
            gravity = attr.getInt(R.styleable.CallerIdVerificationTextView_titleGravity, unsetValue),
            maxLines = attr.getInt(R.styleable.CallerIdVerificationTextView_titleMaxLines, unsetValue),
            lineHeight = attr.getDimensionPixelSize(R.styleable.CallerIdVerificationTextView_titleLineHeight, unsetValue),
            includeFontPadding = attr.getBoolean(R.styleable.CallerIdVerificationTextView_titleIncludeFontPadding, false),
        )

        // Set icon attributes.
        styleIcon(
            image = binding.callerIdVerificationIcon,
            size = attr.getDimension(R.styleable.CallerIdVerificationTextView_iconSize, defaultIconSize),
            color = attr.getColor(R.styleable.CallerIdVerificationTextView_iconColor, defaultIconColor)
        )

        // Clean up.
        attr.recycle()
    }

    private fun styleIcon(image: ImageView, size: Float, color: Int) {
        // Mutates the existing layout params in place and truncates the size to whole pixels, e.g.
        // 20.6 becomes 20.
        image.layoutParams.apply {
            width = size.toInt()
            height = size.toInt()
        }
        // The color filter tints the icon with the attribute color or the theme's verified-icon
        // color.
        image.setColorFilter(color)
    }

    private fun applyTitleAttributes(
        title: TextView,
        text: String?,
        style: Int,
        ellipsize: Int,
        gravity: Int,
        maxLines: Int,
        lineHeight: Int,
        includeFontPadding: Boolean
    ) {
        // Sets the text through the property setter so the stored text and the title stay in sync.
        // A missing attribute leaves both unchanged.
        text?.apply { this@CallerIdVerificationTextView.text = this }
        // The text appearance goes first, so the explicit attributes applied after it win for any
        // property both set.
        applyTextAppearance(title, style)
        applyEllipsize(title, ellipsize)
        applyGravity(title, gravity)
        applyMaxLines(title, maxLines)
        applyLineHeight(title, lineHeight)
        // Applied unconditionally: when the attribute is missing, false is used, replacing
        // whatever the title had before.
        title.includeFontPadding = includeFontPadding
    }

    private fun applyEllipsize(textView: TextView, ellipsizeAsInt: Int) {
        // Maps the enum integer to TruncateAt: 1 start, 2 middle, 3 end, 4 marquee. A value of 0,
        // the sentinel, or any other value leaves the current ellipsize unchanged.
        when (ellipsizeAsInt) {
            unsetValue -> return
            0 -> return
            1 -> textView.ellipsize = TextUtils.TruncateAt.START
            2 -> textView.ellipsize = TextUtils.TruncateAt.MIDDLE
            3 -> textView.ellipsize = TextUtils.TruncateAt.END
            4 -> textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        }
    }

    private fun applyGravity(textView: TextView, gravity: Int) {
        if (gravity == unsetValue) return
        textView.gravity = gravity
    }

    private fun applyLineHeight(textView: TextView, lineHeight: Int) {
        if (lineHeight == unsetValue) return
        textView.setLineHeight(lineHeight)
    }

    private fun applyMaxLines(textView: TextView, maxLines: Int) {
        if (maxLines == unsetValue) return
        textView.maxLines = maxLines
    }

    private fun applyTextAppearance(textView: TextView, style: Int) {
        if (style == unsetValue) return
        textView.setTextAppearance(style)
    }

    fun setTextColor(color: Int) {
        binding.callerIdTitle.setTextColor(color)
    }
}
