/*
 * Holds the styling values for a badge as one read-only set and provides a mutable Builder to
 * assemble it. Builder.create reads theme badge colors and BadgeDefaults inside composition to
 * seed every value. The Type, Kind, Outlined and Decorate calls and the plain setters then
 * overwrite chosen fields, and build copies the current values into a new properties object. Each
 * call simply assigns fields, so when two calls touch the same field the later one wins. The
 * Composable calls read DialtoneTheme and must run inside composition, while the setters can run
 * anywhere.
 */
package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import dialtone.theme.DialtoneTheme
import dialtone.tokens.Color
import dialtone.typography.TextCase

/**
 * The private constructor means instances come only from Builder.build, since a nested class may
 * call its outer class's private members. All 18 values are vals, so a built instance never
 * changes.
 */
internal class DialtoneBadgeProperties private constructor(
    val colorForeground: Color,
    val colorBackground: Color,
    val colorOutline: Color,
    val radius: Dp,
    val lineHeight: TextUnit,
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val gap: Dp,
    val letterSpacing: TextUnit,
    val paddingVertical: Dp,
    val paddingHorizontal: Dp,
    val labelPaddingHorizontal: Dp,
    val textCase: TextCase,
    val decorativeColor: Color,
    val outlined: Boolean,
    val aiBackground: Boolean,
    val decorated: Boolean,
    val minWidth: Dp,
) {
    /**
     * The private constructor forces callers through create, which supplies every constructor
     * value. The three flags below are not constructor parameters and start false in every new
     * builder.
     */
    @Suppress("ImplicitUnitReturnType")
    class Builder private constructor(
        private var colorForeground: Color,
        private var colorBackground: Color,
        private var colorOutline: Color,
        private var radius: Dp,
        private var lineHeight: TextUnit,
        private var fontSize: TextUnit,
        private var fontWeight: FontWeight,
        private var gap: Dp,
        private var letterSpacing: TextUnit,
        private var paddingVertical: Dp,
        private var paddingHorizontal: Dp,
        private var labelPaddingHorizontal: Dp,
        private var textCase: TextCase,
        private var decorativeColor: Color,
        private var minWidth: Dp,
    ) {
        /**
         * No call shown turns outlined or decorated back to false. aiBackground is set true by
         * TypeAi and false by each other Type call.
         */
        private var outlined: Boolean = false
        private var aiBackground: Boolean = false
        private var decorated: Boolean = false

        /**
         * Only the foreground and the flag change here. The background keeps whatever was there
         * before, either the default from create or an earlier setBackgroundColor or Type call.
         */
        @Composable
        public fun TypeAi() {
            colorForeground = DialtoneTheme.colors.components.badge.aiForeground
            aiBackground = true
        }

        /**
         * Only the background is replaced here. If TypeAi ran first, its AI foreground color
         * survives even though aiBackground is cleared.
         */
        @Composable
        public fun TypeInfo() {
            colorBackground = DialtoneTheme.colors.components.badge.infoBackground
            aiBackground = false
        }

        /**
         * Replaces both foreground and background, so an earlier TypeAi foreground does not
         * survive this call.
         */
        @Composable
        public fun TypeBulletin() {
            colorForeground = DialtoneTheme.colors.components.badge.bulletinForeground
            colorBackground = DialtoneTheme.colors.components.badge.bulletinBackground
            aiBackground = false
        }

        /**
         * Of the Type calls, only this one also replaces the outline color. Calling another Type
         * afterwards leaves this outline in place.
         */
        @Composable
        public fun TypeBulletinSubtle() {
            colorForeground = DialtoneTheme.colors.components.badge.bulletinSubtleForeground
            colorBackground = DialtoneTheme.colors.components.badge.bulletinSubtleBackground
            colorOutline = DialtoneTheme.colors.components.badge.bulletinSubtleOutline
            aiBackground = false
        }

        /**
         * TypeSuccess, TypeCritical and TypeWarning each replace only the background and clear
         * aiBackground, keeping the current foreground.
         */
        @Composable
        public fun TypeSuccess() {
            colorBackground = DialtoneTheme.colors.components.badge.successBackground
            aiBackground = false
        }

        @Composable
        public fun TypeCritical() {
            colorBackground = DialtoneTheme.colors.components.badge.criticalBackground
            aiBackground = false
        }

        @Composable
        public fun TypeWarning() {
            colorBackground = DialtoneTheme.colors.components.badge.warningBackground
            aiBackground = false
        }

        @Suppress("ImplicitUnitReturnType")
        @Composable
        public fun Outlined() {
            outlined = true
        }

        @Composable
        public fun Decorate(decoration: BadgeDecoration) {
            val colors = DialtoneTheme.colors.components.badge
            decorativeColor = when (decoration) {
                BadgeDecoration.BLACK400 -> colors.black400
                BadgeDecoration.BLACK500 -> colors.black500
                BadgeDecoration.BLACK900 -> colors.black900

                BadgeDecoration.RED200 -> colors.red200
                BadgeDecoration.RED300 -> colors.red300
                BadgeDecoration.RED400 -> colors.red400

                BadgeDecoration.PURPLE200 -> colors.purple200
                BadgeDecoration.PURPLE300 -> colors.purple300
                BadgeDecoration.PURPLE400 -> colors.purple400
                BadgeDecoration.PURPLE500 -> colors.purple500

                BadgeDecoration.BLUE200 -> colors.blue200
                BadgeDecoration.BLUE300 -> colors.blue300
                BadgeDecoration.BLUE400 -> colors.blue400

                BadgeDecoration.GREEN300 -> colors.green300
                BadgeDecoration.GREEN400 -> colors.green400
                BadgeDecoration.GREEN500 -> colors.green500

                BadgeDecoration.GOLD300 -> colors.gold300
                BadgeDecoration.GOLD400 -> colors.gold400
                BadgeDecoration.GOLD500 -> colors.gold500

                BadgeDecoration.MAGENTA200 -> colors.magenta200
                BadgeDecoration.MAGENTA300 -> colors.magenta300
                BadgeDecoration.MAGENTA400 -> colors.magenta400
            }
            decorated = true
        }

        /**
         * The setters are not Composable and take literal values that replace any theme-derived
         * value. A setter called before a Type call is overwritten if that Type call touches the
         * same field.
         */
        public fun setBackgroundColor(backgroundColor: Color) {
            this.colorBackground = backgroundColor
        }

        public fun setForegroundColor(foregroundColor: Color) {
            this.colorForeground = foregroundColor
        }

        public fun setOutlineColor(outlineColor: Color) {
            this.colorOutline = outlineColor
        }

        public fun setLetterSpacing(letterSpacing: TextUnit) {
            this.letterSpacing = letterSpacing
        }

        public fun setMinWidth(minWidth: Dp) {
            this.minWidth = minWidth
        }

        public fun setPaddingHorizontal(paddingHorizontal: Dp) {
            this.paddingHorizontal = paddingHorizontal
        }

        public fun setPaddingVertical(paddingVertical: Dp) {
            this.paddingVertical = paddingVertical
        }

        @Composable
        public fun KindCount() {
            radius = BadgeDefaults.countRadius()
            paddingHorizontal = BadgeDefaults.countPadding() +
                BadgeDefaults.defaultPaddingVertical()
            paddingVertical = BadgeDefaults.countPaddingVertical()
            lineHeight = BadgeDefaults.toTextUnit(
                BadgeDefaults.countLineHeight().value,
            )
            labelPaddingHorizontal = BadgeDefaults.countLabelPadding()
            gap = BadgeDefaults.defaultPaddingHorizontal()
        }

        /**
         * Copies the builder's current values in constructor order. Later builder calls reassign
         * the builder's own fields and never reach an instance already built, so one builder can
         * produce several differing results.
         */
        public fun build(): DialtoneBadgeProperties {
            return DialtoneBadgeProperties(
                colorForeground,
                colorBackground,
                colorOutline,
                radius,
                lineHeight,
                fontSize,
                fontWeight,
                gap,
                letterSpacing,
                paddingVertical,
                paddingHorizontal,
                labelPaddingHorizontal,
                textCase,
                decorativeColor,
                outlined,
                aiBackground,
                decorated,
                minWidth,
            )
        }

        public companion object {
            /**
             * Must be called from composition because it reads DialtoneTheme. The line height is
             * the Dp line height multiplied by its scale before conversion, so 16 with a scale of
             * 1.25 would give 20. labelPaddingHorizontal and gap both start from defaultGap.
             */
            @Composable
            public fun create(): Builder {
                return Builder(
                    colorForeground = DialtoneTheme.colors.components.badge.defaultForeground,
                    colorBackground = DialtoneTheme.colors.components.badge.defaultBackground,
                    colorOutline = DialtoneTheme.colors.components.badge.defaultOutline,
                    radius = BadgeDefaults.defaultRadius(),
                    lineHeight = BadgeDefaults.toTextUnit(
                        (BadgeDefaults.lineHeight() *
                            BadgeDefaults.lineHeightScale()).value,
                    ),
                    fontSize = BadgeDefaults.fontSize(),
                    fontWeight = BadgeDefaults.fontWeight(),
                    gap = BadgeDefaults.defaultGap(),
                    letterSpacing = BadgeDefaults.toTextUnit(
                        BadgeDefaults.letterSpacing().value,
                    ),
                    paddingVertical = BadgeDefaults.defaultPaddingVertical(),
                    paddingHorizontal = BadgeDefaults.defaultPaddingHorizontal(),
                    labelPaddingHorizontal = BadgeDefaults.defaultGap(),
                    textCase = TextCase.NONE,
                    decorativeColor = DialtoneTheme.colors.components.badge.black900,
                    minWidth = BadgeDefaults.defaultMinWidth(),
                )
            }
        }
    }

    /**
     * The identity check short-circuits comparing an instance with itself. Otherwise all 18
     * properties are compared, so two builds from an unchanged builder are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialtoneBadgeProperties) return false

        if (colorForeground != other.colorForeground) return false
        if (colorBackground != other.colorBackground) return false
        if (colorOutline != other.colorOutline) return false
        if (radius != other.radius) return false
        if (lineHeight != other.lineHeight) return false
        if (fontSize != other.fontSize) return false
        if (fontWeight != other.fontWeight) return false
        if (gap != other.gap) return false
        if (letterSpacing != other.letterSpacing) return false
        if (paddingVertical != other.paddingVertical) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (labelPaddingHorizontal != other.labelPaddingHorizontal) return false
        if (textCase != other.textCase) return false
        if (decorativeColor != other.decorativeColor) return false
        if (outlined != other.outlined) return false
        if (aiBackground != other.aiBackground) return false
        if (decorated != other.decorated) return false
        return minWidth == other.minWidth
    }

    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = colorForeground.hashCode()
        result = 31 * result + colorBackground.hashCode()
        result = 31 * result + colorOutline.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + gap.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + paddingVertical.hashCode()
        result = 31 * result + paddingHorizontal.hashCode()
        result = 31 * result + labelPaddingHorizontal.hashCode()
        result = 31 * result + textCase.hashCode()
        result = 31 * result + decorativeColor.hashCode()
        // Each boolean contributes 1 or 0. For example, outlined true adds 1 after the multiply,
        // and false adds nothing.
        result = 31 * result + if (outlined) 1 else 0
        result = 31 * result + if (aiBackground) 1 else 0
        result = 31 * result + if (decorated) 1 else 0
        result = 31 * result + minWidth.hashCode()
        return result
    }

    @Suppress("LongMethod", "MaxLineLength")
    override fun toString(): String {
        return "DialtoneBadgeProperties(" +
            "colorForeground=$colorForeground, " +
            "colorBackground=$colorBackground, " +
            "colorOutline=$colorOutline, " +
            "radius=$radius, " +
            "lineHeight=$lineHeight, " +
            "fontSize=$fontSize, " +
            "fontWeight=$fontWeight, " +
            "gap=$gap, " +
            "letterSpacing=$letterSpacing, " +
            "paddingVertical=$paddingVertical, " +
            "paddingHorizontal=$paddingHorizontal, " +
            "labelPaddingHorizontal=$labelPaddingHorizontal, " +
            "textCase=$textCase, " +
            "decorativeColor=$decorativeColor, " +
            "outlined=$outlined, " +
            "aiBackground=$aiBackground, " +
            "decorated=$decorated, " +
            "minWidth=$minWidth" +
            ")"
    }
}
