/*
 * Builds the typography, size, space and opacity tokens of the Dialtone theme, as plain objects
 * made by the internal factory functions at the end. The holder classes only group values; the
 * factories fill them with fixed numbers. dialtoneTypography turns each size, weight and line
 * height into a DialtoneTextStyle through the style helper. dialtoneSizes and dialtoneSpace build
 * some tokens first and reuse them in others, so the toast's buttons follow the small button
 * tokens and every space follows the spacing scale. Each factory call returns new instances, so
 * callers that want one shared set have to keep the result.
 */
package dialtone.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.theme.AvatarTextStyle
import app.design.theme.AvatarTypography
import app.design.theme.ButtonTextStyle
import app.design.theme.ButtonTypography
import app.design.theme.ToastTextStyle
import app.dialtone.space.DialtoneAvatarSpace
import app.dialtone.space.DialtoneAvatarSpaces
import app.dialtone.space.DialtoneButtonSpace
import app.dialtone.space.DialtoneButtonSpaces
import app.dialtone.space.DialtoneToastSpace
import app.dialtone.space.DialtoneToggleSpace
import app.dialtone.space.DialtoneTabLayoutSpace
import dialtone.AvatarSize
import dialtone.DialtoneAvatarSizes
import dialtone.PresenceSize
import dialtone.ToggleSize
import dialtone.InputSize
import dialtone.alphas.ToggleAlphas
import dialtone.opacity.DialtoneOpacity
import app.dialtone.space.SpaceValues
import dialtone.DialtoneButtonSize
import dialtone.DialtoneButtonSizes
import dialtone.DialtoneCheckboxSize
import dialtone.RadioBoxSize
import dialtone.DialtoneIconButtonTokens
import dialtone.DialtoneIconSize
import dialtone.ToastSize
import dialtone.typography.DialtoneTextStyle
import dialtone.icons.DialtoneIconSizes
import dialtone.icons.dialtoneIcons

/**
 * The component tokens DialtoneTheme gives the button, icon button, toast and sectional layout
 * presets (text styles, sizes, spaces). They are the same for every variant, so the presets read
 * them outside composition.
 */
class DialtoneTypography(
    val body: DialtoneBodyTypography,
    val heading: DialtoneHeadingTypography,
    val button: ButtonTypography,
    val toast: ToastTextStyle,
    val avatar: AvatarTypography,
) {
    /** The body's text styles by use, a banner's the small body. */
    val bodyStyles: DialtoneBodyStyles get() = DialtoneBodyStyles(bannerStyle = body.small)
}

/** Body text styles by use. */
class DialtoneBodyStyles(val bannerStyle: DialtoneTextStyle)

/** Body text: small, medium and large sizes in the regular weight, plus the bold ones. */
class DialtoneBodyTypography(
    val small: DialtoneTextStyle,
    val medium: DialtoneTextStyle,
    val large: DialtoneTextStyle,
    val regular: DialtoneTextStyle,
    val strong: DialtoneTextStyle,
    val bold: DialtoneTextStyle,
    val title: DialtoneTextStyle,
    /** Labels, in the small style. */
    val label: DialtoneTextStyle = small,
)

/** Headings: small, medium, large and extra large, all bold. */
class DialtoneHeadingTypography(
    val small: DialtoneTextStyle,
    val medium: DialtoneTextStyle,
    val large: DialtoneTextStyle,
    val extraLarge: DialtoneTextStyle,
)

/**
 * Sizes of every component, grouped by component; dialtoneSizes fills every field, some of them
 * from tokens it builds for other components, such as the toast's action and dismiss buttons.
 */
class DialtoneSizes(
    val icon: DialtoneIconSizes,
    val button: DialtoneButtonSizes,
    val iconButton: DialtoneIconButtonSizes,
    val toast: ToastSize,
    val checkbox: DialtoneCheckboxSize,
    val radioBox: RadioBoxSize,
    val toggle: ToggleSize,
    val input: InputSize,
    val skeleton: DialtoneSkeletonSizes,
    val sliderTrack: DialtoneSliderTrackSize,
    val avatar: DialtoneAvatarSizes,
    val presence: PresenceSize,
)

/** The gap the slider's track leaves on each side of the thumb. */
class DialtoneSliderTrackSize(
    val thumbGap: Dp,
)

/** Edge lengths of the small, medium and large skeleton shapes. */
class DialtoneSkeletonSizes(
    val small: Dp,
    val medium: Dp,
    val large: Dp,
)

/**
 * The two icon button steps; each is made by iconButton, so they differ only in container and icon
 * size.
 */
class DialtoneIconButtonSizes(
    val small: DialtoneIconButtonTokens,
    val regular: DialtoneIconButtonTokens,
)

/** The spacing scale of layouts and rows. */
class DialtoneSpacing(
    val scale: DialtoneInsets,
)

/**
 * Spacing of the components; dialtoneSpace derives every value except the avatar presence offsets
 * from the single DialtoneInsets it also stores as inset.
 */
class DialtoneSpace(
    val inset: DialtoneInsets,
    val button: DialtoneButtonSpaces,
    val toast: DialtoneToastSpace,
    val sectionalLayout: SpaceValues,
    val toggle: DialtoneToggleSpace,
    val avatar: DialtoneAvatarSpaces,
    val tabLayout: DialtoneTabLayoutSpace,
)

/** Opacities of components: the toggle's enabled and disabled ones. */
class DialtoneAlphas(
    val toggle: ToggleAlphas,
)

/** The spacing scale: 0, 2, 4, 8, 12, 16, 24 and 32 dp. */
class DialtoneInsets(
    val none: Dp = 0.dp,
    val extraExtraSmall: Dp = 2.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val extraLarge: Dp = 24.dp,
    val huge: Dp = 32.dp,
)

/**
 * Every Dialtone text style uses the platform default font family and keeps DialtoneTextStyle's
 * defaults: unspecified letter spacing and no case transform. Changing the family here changes all
 * styles at once.
 */
private fun style(size: TextUnit, weight: FontWeight, lineHeight: TextUnit) =
    DialtoneTextStyle(size, weight, FontFamily.Default, lineHeight)

/**
 * Body regular has the same values as body medium (14 sp, normal, 20 sp line height); because
 * DialtoneTextStyle is a data class the two compare equal. The small and medium button styles are
 * equal in the same way. Body title and heading small share size and line height (16 sp over 24
 * sp) but differ in weight, semibold against bold. The body label is not passed, so it falls back
 * to body small.
 */
internal fun dialtoneTypography(): DialtoneTypography = DialtoneTypography(
    body = DialtoneBodyTypography(
        small = style(12.sp, FontWeight.Normal, 16.sp),
        medium = style(14.sp, FontWeight.Normal, 20.sp),
        large = style(16.sp, FontWeight.Normal, 24.sp),
        regular = style(14.sp, FontWeight.Normal, 20.sp),
        strong = style(14.sp, FontWeight.SemiBold, 20.sp),
        bold = style(14.sp, FontWeight.Bold, 20.sp),
        title = style(16.sp, FontWeight.SemiBold, 24.sp),
    ),
    heading = DialtoneHeadingTypography(
        small = style(16.sp, FontWeight.Bold, 24.sp),
        medium = style(20.sp, FontWeight.Bold, 28.sp),
        large = style(24.sp, FontWeight.Bold, 32.sp),
        extraLarge = style(32.sp, FontWeight.Bold, 40.sp),
    ),
    button = ButtonTypography(
        xSmall = ButtonTextStyle(style(12.sp, FontWeight.SemiBold, 16.sp)),
        small = ButtonTextStyle(style(14.sp, FontWeight.SemiBold, 20.sp)),
        medium = ButtonTextStyle(style(14.sp, FontWeight.SemiBold, 20.sp)),
        large = ButtonTextStyle(style(16.sp, FontWeight.SemiBold, 24.sp)),
        xLarge = ButtonTextStyle(style(20.sp, FontWeight.SemiBold, 28.sp)),
    ),
    toast = ToastTextStyle(
        title = style(14.sp, FontWeight.Bold, 20.sp),
        description = style(14.sp, FontWeight.Normal, 20.sp),
    ),
    // Avatar initials: semibold, growing with the avatar.
    avatar = AvatarTypography(
        xSmall = AvatarTextStyle(style(8.sp, FontWeight.SemiBold, 12.sp)),
        small = AvatarTextStyle(style(10.sp, FontWeight.SemiBold, 12.sp)),
        medium = AvatarTextStyle(style(12.sp, FontWeight.SemiBold, 16.sp)),
        large = AvatarTextStyle(style(14.sp, FontWeight.SemiBold, 20.sp)),
        xLarge = AvatarTextStyle(style(20.sp, FontWeight.SemiBold, 28.sp)),
        xxLarge = AvatarTextStyle(style(28.sp, FontWeight.SemiBold, 36.sp)),
    ),
)

/**
 * Every icon button gets a 1 dp border; only the container edge and the icon size vary by step.
 */
private fun iconButton(container: Dp, icon: Dp) = DialtoneIconButtonTokens(
    border = DialtoneIconButtonTokens.Border(1.dp),
    container = DialtoneIconButtonTokens.Container(container),
    iconSize = DialtoneIconSize(icon),
)

/**
 * Returns new objects on each call. The avatar icon sizes stop growing at xLarge: both xLarge (64
 * dp) and xxLarge (84 dp) show a 32 dp icon. The general icon sizes are not set here but taken
 * from the normal set of dialtoneIcons().
 */
internal fun dialtoneSizes(): DialtoneSizes {
    // Every step shares the 1dp border; icon size and corner radius grow with the step.
    fun button(icon: Dp, corner: Dp) = DialtoneButtonSize(DialtoneIconSize(icon), 1.dp, corner)
    // Built before DialtoneSizes because the toast below reuses the small step. Corners grow 4, 6,
    // 8, 8, 12 dp, so medium and large share an 8 dp corner while their icons are 20 and 24 dp.
    val buttons = DialtoneButtonSizes(
        xSmall = button(12.dp, 4.dp),
        small = button(16.dp, 6.dp),
        medium = button(20.dp, 8.dp),
        large = button(24.dp, 8.dp),
        xLarge = button(32.dp, 12.dp),
    )
    // Also built first for reuse by the toast: small is a 32 dp container with a 16 dp icon,
    // regular 40 dp with 20 dp.
    val iconButtons = DialtoneIconButtonSizes(
        small = iconButton(32.dp, 16.dp),
        regular = iconButton(40.dp, 20.dp),
    )
    // The toast holds the very same objects as buttons.small and iconButtons.small, so changing
    // those steps also changes the toast's action and dismiss buttons.
    return DialtoneSizes(
        icon = dialtoneIcons().normal.icon,
        button = buttons,
        iconButton = iconButtons,
        toast = ToastSize(
            icon = DialtoneIconSize(20.dp),
            actionButton = buttons.small,
            dismissButton = iconButtons.small,
            cornerRadius = 8.dp,
            border = 1.dp,
            titleAndDescriptionMinWidth = 386.dp,
        ),
        checkbox = DialtoneCheckboxSize(
            height = 20.dp,
            width = 20.dp,
            content = DialtoneIconSize(16.dp),
            radius = 4.dp,
            border = 1.dp,
        ),
        radioBox = RadioBoxSize(diameter = 20.dp, outerBorderWidth = 1.dp, innerBorderWidth = 3.dp),
        // The track leaves this gap on each side of the thumb.
        sliderTrack = DialtoneSliderTrackSize(thumbGap = 4.dp),
        // Avatars: the circle's diameter and the size of the icon it may show.
        avatar = DialtoneAvatarSizes(
            xSmall = AvatarSize(16.dp, DialtoneIconSize(12.dp)),
            small = AvatarSize(24.dp, DialtoneIconSize(16.dp)),
            medium = AvatarSize(32.dp, DialtoneIconSize(20.dp)),
            large = AvatarSize(40.dp, DialtoneIconSize(24.dp)),
            xLarge = AvatarSize(64.dp, DialtoneIconSize(32.dp)),
            xxLarge = AvatarSize(84.dp, DialtoneIconSize(32.dp)),
        ),
        presence = PresenceSize(content = 8.dp, contentBorder = 1.dp, border = 2.dp),
        skeleton = DialtoneSkeletonSizes(small = 24.dp, medium = 32.dp, large = 48.dp),
        input = InputSize(borderWidth = 1.dp, borderRadius = 8.dp, minHeight = 40.dp, icon = DialtoneIconSize(16.dp)),
        toggle = ToggleSize(
            containerWidth = 44.dp,
            containerHeight = 24.dp,
            indicator = 16.dp,
            icon = DialtoneIconSize(12.dp),
            cornerRadius = 12.dp,
        ),
    )
}

/**
 * Button spaces are derived from the scale. Traced: xSmall is 8, 8 - 2 = 6 and 8 / 2 = 4 dp; small
 * and medium are both 12, 8, 6 dp; large is 16, 8 + 4 = 12, 8 dp; xLarge is 16, 12, 8 dp. The
 * sectional layout gets 16, 12, 16, 12, 12, 12 dp in order. The avatar offsets are fixed numbers,
 * not taken from the scale: -2 dp up to medium, -1 dp for large, then 2 and 4 dp for the two
 * largest steps.
 */
internal fun dialtoneSpace(): DialtoneSpace {
    // Every constructor default, so editing a default in DialtoneInsets shifts every space derived
    // from it below, including the stored inset.
    val inset = DialtoneInsets()
    // The content gap is half the horizontal inset.
    return DialtoneSpace(
        inset = inset,
        button = DialtoneButtonSpaces(
            xSmall = DialtoneButtonSpace(inset.small, inset.small - inset.extraExtraSmall, inset.small / 2),
            small = DialtoneButtonSpace(inset.medium, inset.small, inset.medium / 2),
            medium = DialtoneButtonSpace(inset.medium, inset.small, inset.medium / 2),
            large = DialtoneButtonSpace(inset.large, inset.small + inset.extraSmall, inset.large / 2),
            xLarge = DialtoneButtonSpace(inset.large, inset.medium, inset.large / 2),
        ),
        toast = DialtoneToastSpace(
            padding = inset.large,
            indicatorEnd = inset.medium,
            titleAndDescriptionEnd = inset.large,
            actionButtonEnd = inset.small,
        ),
        sectionalLayout = SpaceValues(inset.large, inset.medium, inset.large, inset.medium, inset.medium, inset.medium),
        toggle = DialtoneToggleSpace(containerPadding = inset.extraSmall, containerToIconHorizontalSpacing = inset.extraSmall),
        // Edge padding before the first scrollable tab; the indicator (a tab's badge) sits a small gap after its title.
        tabLayout = DialtoneTabLayoutSpace(edgePadding = inset.large, indicatorPadding = inset.small),
        // The presence dot sits on the avatar's lower right edge, pushed a little outwards.
        avatar = DialtoneAvatarSpaces(
            xSmall = DialtoneAvatarSpace(presenceOffsetRight = (-2).dp, presenceOffsetBottom = (-2).dp),
            small = DialtoneAvatarSpace(presenceOffsetRight = (-2).dp, presenceOffsetBottom = (-2).dp),
            medium = DialtoneAvatarSpace(presenceOffsetRight = (-2).dp, presenceOffsetBottom = (-2).dp),
            large = DialtoneAvatarSpace(presenceOffsetRight = (-1).dp, presenceOffsetBottom = (-1).dp),
            xLarge = DialtoneAvatarSpace(presenceOffsetRight = 2.dp, presenceOffsetBottom = 2.dp),
            xxLarge = DialtoneAvatarSpace(presenceOffsetRight = 4.dp, presenceOffsetBottom = 4.dp),
        ),
    )
}

/**
 * The checked toggle is drawn fully opaque and the unchecked one at half opacity (0.5).
 */
internal fun dialtoneAlphas(): DialtoneAlphas = DialtoneAlphas(
    toggle = ToggleAlphas(checked = DialtoneOpacity(1f), unchecked = DialtoneOpacity(0.5f)),
)
