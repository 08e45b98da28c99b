package co.renmetor.core.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import co.renmetor.core.ui.R
import co.renmetor.core.ui.databinding.PillBinding
import co.renmetor.core.ui.util.dimensionToPx
import com.garbeno.common.ViewUtil

/**
 * Constructor arguments:
 * - context - default
 * - attrs - AttributeSet
 * - defStyleAttr - Defines attribute resources (reference a style)
 *
 * Supplied XML attributes: (All attributes can be specified using `Pill_<name>` format)
 *
 * - `padding` - Padding Dimension
 * - `paddingHorizontal` - Horizontal Padding Dimension (This value is added to the `padding` value)
 * - `paddingVertical` - Vertical Padding Dimension (This value is added to the `padding` value)
 * - `rippleColor` - Integer value
 *      Specifies the color of the ripple animation when pressed.
 *      Defaults to `?attr/colorSurfaceVariant`
 * - `backgroundColor` - Integer value
 *      Specifies the background color of the view
 *      Defaults to `?attr/colorSurface`
 * - `backgroundCornerRadius` - Dimension
 *      Specifies the radius of the view background
 * - `icon` - Drawable | LayerDrawable reference
 *      Specifies the drawable resource used for the icon
 * - `iconTint` - Integer value
 *      The color used to tint/dye the image specified using `Pill_icon` attribute.
 *      Defaults to `?attr/colorPrimary`
 * - `text` - String value
 *      Specifies the initial text resource
 * - `textColor` - Integer value
 *      Initial color of the `text`. Defaults to `?attr/colorPrimary`
 */
class Pill @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the root attaches the layout's children directly to the Pill,
     * and the binding is bound to that same root.
     */
    private val binding = PillBinding.bind(inflate(context, R.layout.pill, this))

    // Theme attributes
    private val defaultBackgroundColor: Int
    private val defaultTextColor: Int
    private val defaultRippleColor: Int

    /**
     * The 4 dp default corner radius is converted to pixels once, when the view is built.
     */
    private val defaultBackgroundCornerRadius = dimensionToPx(CORNER_RADIUS_DP)

    private var backgroundCornerRadius: Float
    private var rootBackgroundColor: Int
    private var rippleColor: Int

    init {
        // Set default theme attributes
        defaultBackgroundColor = ViewUtil.getThemedAttribute(context, R.attr.colorSurface)
        defaultTextColor = ViewUtil.getThemedAttribute(context, R.attr.colorPrimary)
        defaultRippleColor = ViewUtil.getThemedAttribute(context, R.attr.colorSurfaceVariant)

        isClickable = true
        isFocusable = true
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Pill, 0, 0)

        // Padding
        val paddingMain = typedArray.getDimension(R.styleable.Pill_padding, 0f).toInt()
        // The horizontal value is added to the shared padding and used for both start and end. For
        // example, padding 2dp with the default 3dp gives 5dp on each side. Each sum is truncated
        // to whole pixels.
        val paddingStart = paddingMain + typedArray
                .getDimension(R.styleable.Pill_paddingHorizontal, dimensionToPx(VIEW_PADDING_HORIZONTAL_DP)).toInt()
        val paddingTop = paddingMain + typedArray
                .getDimension(R.styleable.Pill_paddingVertical, dimensionToPx(VIEW_PADDING_VERTICAL_DP)).toInt()

        // Start and end get the same value, and so do top and bottom, so the content stays centred
        // inside the pill.
        setPadding(paddingStart, paddingTop, paddingStart, paddingTop)

        // Background color
        rootBackgroundColor = typedArray.getColor(R.styleable.Pill_backgroundColor, defaultBackgroundColor)
        // Background radius
        backgroundCornerRadius = typedArray.getDimension(R.styleable.Pill_backgroundCornerRadius, defaultBackgroundCornerRadius)
        // Ripple color
        rippleColor = typedArray.getColor(R.styleable.Pill_rippleColor, defaultRippleColor)

        // This must come after the colour and radius fields are read, because rippleBackground()
        // builds its drawables from them.
        background = rippleBackground()

        // Icon
        binding.icon.apply {
            val icon = typedArray.getDrawable(R.styleable.Pill_icon)
            // If no icon tint is given, the icon shares the default text colour (colorPrimary) so
            // both parts match.
            val iconTint = typedArray.getColor(R.styleable.Pill_iconTint, defaultTextColor)

            setImageDrawable(icon)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(iconTint))
        }

        // Text
        binding.text.apply {
            text = typedArray.getString(R.styleable.Pill_text)
            setTextColor(typedArray.getColor(R.styleable.Pill_textColor, defaultTextColor))
        }

        // The TypedArray is recycled only after its last read, since reading from it after
        // recycle() fails.
        typedArray.recycle()
    }

    /**
     * This will change the button ripple color
     */
    fun setRippleColor(@ColorInt color: Int) {
        this.rippleColor = color
        // Changing the field alone does not repaint anything. The whole background is rebuilt,
        // using the current fill colour and radius.
        background = rippleBackground()
    }

    /**
     * This will set the button text
     */
    fun setText(text: CharSequence) {
        binding.text.text = text
    }

    /**
     * This will set the button text color
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.text.setTextColor(color)
    }

    /**
     * Generate a [RippleDrawable] used as root view background
     * for providing visual touch feedback.
     */
    private fun rippleBackground() = RippleDrawable(
        ColorStateList.valueOf(rippleColor), roundedBackgroundWithColorAndRadius(), null
    )

    /**
     * Generate a [GradientDrawable] instance with [backgroundCornerRadius] as corner radius
     * and [rootBackgroundColor] as solid color.
     */
    private fun roundedBackgroundWithColorAndRadius() = GradientDrawable().apply {
        // A single radius rounds all four corners equally.
        cornerRadius = backgroundCornerRadius
        setColor(rootBackgroundColor)
        shape = GradientDrawable.RECTANGLE
    }

    companion object {
        private const val VIEW_PADDING_HORIZONTAL_DP = 3f
        private const val VIEW_PADDING_VERTICAL_DP = 4f

        private const val CORNER_RADIUS_DP = 4f
    }
}
