/*
 * Bundles the size, spacing and text style that a button-like item uses into one value. Five fixed
 * objects each take these three values from the matching DialtoneTheme button tokens, while Custom
 * lets a caller supply all three directly.
 */
package dialtone.dialpad.components

import app.design.theme.ButtonTextStyle
import app.dialtone.space.DialtoneButtonSpace as ButtonSpace
import dialtone.DialtoneButtonSize as ButtonSize
import dialtone.theme.DialtoneTheme

sealed class DialtoneItemStyle {
    /**
     * Every subclass supplies all three values, and none of them is nullable.
     */
    abstract val size: ButtonSize
    abstract val space: ButtonSpace
    abstract val textStyle: ButtonTextStyle

    companion object

    /**
     * The tokens are read once, when the object is first accessed, and the getters return those
     * stored values from then on. A different value returned by DialtoneTheme later would not
     * reach this object.
     */
    object Small : DialtoneItemStyle() {
        private val defaultTextStyle = DialtoneTheme.typography.button.small
        private val defaultSize = DialtoneTheme.sizes.button.small
        private val defaultSpace = DialtoneTheme.space.button.small

        override val size: ButtonSize
            get() = defaultSize

        override val space: ButtonSpace
            get() = defaultSpace

        override val textStyle: ButtonTextStyle
            get() = defaultTextStyle
    }

    /**
     * Uses the same one-time caching as Small, applied to the medium tokens.
     */
    object Medium : DialtoneItemStyle() {
        private val defaultTextStyle = DialtoneTheme.typography.button.medium
        private val defaultSize = DialtoneTheme.sizes.button.medium
        private val defaultSpace = DialtoneTheme.space.button.medium

        override val size: ButtonSize
            get() = defaultSize

        override val space: ButtonSpace
            get() = defaultSpace

        override val textStyle: ButtonTextStyle
            get() = defaultTextStyle
    }

    object Large : DialtoneItemStyle() {
        private val defaultTextStyle = DialtoneTheme.typography.button.large
        private val defaultSize = DialtoneTheme.sizes.button.large
        private val defaultSpace = DialtoneTheme.space.button.large

        override val size: ButtonSize
            get() = defaultSize

        override val space: ButtonSpace
            get() = defaultSpace

        override val textStyle: ButtonTextStyle
            get() = defaultTextStyle
    }

    object ExtraLarge : DialtoneItemStyle() {
        private val defaultTextStyle = DialtoneTheme.typography.button.xLarge
        private val defaultSize = DialtoneTheme.sizes.button.xLarge
        private val defaultSpace = DialtoneTheme.space.button.xLarge

        override val size: ButtonSize
            get() = defaultSize

        override val space: ButtonSpace
            get() = defaultSpace

        override val textStyle: ButtonTextStyle
            get() = defaultTextStyle
    }

    /**
     * Huge reads the same xLarge tokens as ExtraLarge, so both objects resolve to equal size,
     * space and text style.
     */
    object Huge : DialtoneItemStyle() {
        private val defaultTextStyle = DialtoneTheme.typography.button.xLarge
        private val defaultSize = DialtoneTheme.sizes.button.xLarge
        private val defaultSpace = DialtoneTheme.space.button.xLarge

        override val size: ButtonSize
            get() = defaultSize

        override val space: ButtonSpace
            get() = defaultSpace

        override val textStyle: ButtonTextStyle
            get() = defaultTextStyle
    }

    /**
     * As a data class, two Custom styles with equal values compare equal, whereas each preset
     * object is a single instance.
     */
    data class Custom(
        override val textStyle: ButtonTextStyle,
        override val size: ButtonSize,
        override val space: ButtonSpace,
    ) : DialtoneItemStyle()
}
