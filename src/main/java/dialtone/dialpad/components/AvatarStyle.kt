/*
 * Defines a closed set of avatar presets, each bundling an avatar size, presence size, text style,
 * spacing and an integer setting. The six named presets read their values from DialtoneTheme,
 * while Custom takes every value from the caller. The companion's styles list pairs each named
 * preset with a display label so they can be listed by name.
 */
package dialtone.dialpad.components

import app.design.theme.AvatarTextStyle
import app.dialtone.space.DialtoneAvatarSpace as AvatarSpace
import app.ui.preview.DisplayName
import app.ui.preview.DialtoneNamedField as NamedField
import dialtone.AvatarSize
import dialtone.PresenceSize
import dialtone.theme.DialtoneTheme

sealed class AvatarStyle {
    abstract val size: AvatarSize
    abstract val presenceSize: PresenceSize
    abstract val textStyle: AvatarTextStyle
    /**
     * The named presets set this to 0, 1 or 2; Custom accepts any Int, and nothing here checks its
     * range.
     */
    abstract val initialsSize: Int
    abstract val space: AvatarSpace

    /**
     * Each preset is a Kotlin object, so its properties read DialtoneTheme once, when the object
     * is first accessed, and keep those values afterwards.
     */
    object XSmall : AvatarStyle() {
        override val size: AvatarSize = DialtoneTheme.sizes.avatar.xSmall
        /**
         * All six named presets use the same DialtoneTheme.sizes.presence value; they differ only
         * in size, text style, space and initialsSize.
         */
        override val presenceSize: PresenceSize = DialtoneTheme.sizes.presence
        override val textStyle: AvatarTextStyle = DialtoneTheme.typography.avatar.xSmall
        override val space: AvatarSpace = DialtoneTheme.space.avatar.xSmall
        /**
         * XSmall is the only preset with 0 here and Small the only one with 1; Medium through
         * XxLarge all use 2.
         */
        override val initialsSize: Int = 0
    }

    object Small : AvatarStyle() {
        override val size: AvatarSize = DialtoneTheme.sizes.avatar.small
        override val presenceSize: PresenceSize = DialtoneTheme.sizes.presence
        override val textStyle: AvatarTextStyle = DialtoneTheme.typography.avatar.small
        override val space: AvatarSpace = DialtoneTheme.space.avatar.small
        override val initialsSize: Int = 1
    }

    object Medium : AvatarStyle() {
        override val size: AvatarSize = DialtoneTheme.sizes.avatar.medium
        override val presenceSize: PresenceSize = DialtoneTheme.sizes.presence
        override val textStyle: AvatarTextStyle = DialtoneTheme.typography.avatar.medium
        override val space: AvatarSpace = DialtoneTheme.space.avatar.medium
        override val initialsSize: Int = 2
    }

    object Large : AvatarStyle() {
        override val size: AvatarSize = DialtoneTheme.sizes.avatar.large
        override val presenceSize: PresenceSize = DialtoneTheme.sizes.presence
        override val textStyle: AvatarTextStyle = DialtoneTheme.typography.avatar.large
        override val space: AvatarSpace = DialtoneTheme.space.avatar.large
        override val initialsSize: Int = 2
    }

    object XLarge : AvatarStyle() {
        override val size: AvatarSize = DialtoneTheme.sizes.avatar.xLarge
        override val presenceSize: PresenceSize = DialtoneTheme.sizes.presence
        override val textStyle: AvatarTextStyle = DialtoneTheme.typography.avatar.xLarge
        override val space: AvatarSpace = DialtoneTheme.space.avatar.xLarge
        override val initialsSize: Int = 2
    }

    object XxLarge : AvatarStyle() {
        override val size: AvatarSize = DialtoneTheme.sizes.avatar.xxLarge
        override val presenceSize: PresenceSize = DialtoneTheme.sizes.presence
        override val textStyle: AvatarTextStyle = DialtoneTheme.typography.avatar.xxLarge
        override val space: AvatarSpace = DialtoneTheme.space.avatar.xxLarge
        override val initialsSize: Int = 2
    }

    /**
     * As a data class, two Custom instances with equal fields compare equal, whereas the named
     * presets are singletons compared by identity.
     */
    data class Custom(
        override val size: AvatarSize,
        override val presenceSize: PresenceSize,
        override val textStyle: AvatarTextStyle,
        override val initialsSize: Int,
        override val space: AvatarSpace
    ) : AvatarStyle()


    companion object {
        /**
         * This is a getter, so every read builds a new list. The list holds the six named presets
         * in order from XSmall to XxLarge and leaves out Custom. Each label is formatted like
         * "Dialtone Avatar Style: Medium".
         */
        val styles: List<NamedField<AvatarStyle>>
            get() = listOf(
                NamedField(XSmall, DisplayName("Dialtone Avatar Style: %s".format("XSmall"))),
                NamedField(Small, DisplayName("Dialtone Avatar Style: %s".format("Small"))),
                NamedField(Medium, DisplayName("Dialtone Avatar Style: %s".format("Medium"))),
                NamedField(Large, DisplayName("Dialtone Avatar Style: %s".format("Large"))),
                NamedField(XLarge, DisplayName("Dialtone Avatar Style: %s".format("XLarge"))),
                NamedField(XxLarge, DisplayName("Dialtone Avatar Style: %s".format("XxLarge"))),
            )
    }
}
