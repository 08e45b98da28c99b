/*
 * Builds and exposes the whole colour set for one theme variant. dialtoneColors(variant) reads
 * variant.isLight() once, and its local helper c picks the light or dark value of each ThemeTokens
 * pair. It defines base role colours first and reuses them in the text, icon, divider, button,
 * toast, banner and other component groups, then wraps everything in DialtoneColors. Later groups
 * read earlier ones (toasts and banners use the buttons, icons and text), so the order of the
 * local values matters. DialtoneColors' computed getters and functions build a new small wrapper
 * class on each call, exposing only the subset a screen reads.
 */
package dialtone.colors

import androidx.compose.ui.graphics.Color as ComposeColor
import app.theme.ThemeTokens as T
import dialtone.theme.ThemeVariant
import dialtone.tokens.Color

/**
 * The colours DialtoneTheme provides for one [ThemeVariant]: role colours for text and icons
 * ([semantic]) and for components ([components]).
 */
class DialtoneColors(
    val semantic: DialtoneSemanticColors,
    val components: DialtoneComponentColors,
    val avatarColors: DialtoneAvatarColorTokens,
) {
    /** Palette colours (the divider, the primary divider's). */
    val palette: DialtonePaletteColors get() = DialtonePaletteColors(divider = components.divider.primary.value)

    /** The sheets' surface. */
    val surface: ComposeColor get() = semantic.background.surface.value

    /** The base role colours, the semantic ones. */
    val base: DialtoneSemanticColors get() = semantic

    /** The banner's background, icon and text roles, the informational banner's. */
    val semanticColors: DialtoneBannerRoleColors get() = DialtoneBannerRoleColors(components.banner.informational)

    /** An error row's colours. */
    fun errorRow(): DialtoneErrorRowColors = DialtoneErrorRowColors(semantic)

    /** LoadingErrorRow's retry button's colours. */
    fun errorRowButton(): DialtoneErrorRowButtonColors = DialtoneErrorRowButtonColors(components.button)

    /** The neutral scale (ObserveTranslationDialog dims the feed with neutral().primary().value()); its primary step is the primary text's colour. */
    fun neutral(): DialtoneNeutralColors = DialtoneNeutralColors(semantic.text.primary.asColor())
}

/** LoadingErrorRow's background and text colours. */
class DialtoneErrorRowColors(private val semantic: DialtoneSemanticColors) {
    /**
     * Wraps the semantic background group so the error row reaches only its secondary step; each
     * call builds a new wrapper.
     */
    fun background(): DialtoneErrorRowBackground = DialtoneErrorRowBackground(semantic.background)
    /**
     * Wraps the semantic text group so the error row reaches only the primary text colour.
     */
    fun text(): DialtoneErrorRowText = DialtoneErrorRowText(semantic.text)
}

/**
 * dialtoneColors never passes secondary, so the default makes it the active background:
 * neutralE6E6E6 in light variants and neutral3D3D3D in dark ones.
 */
class DialtoneErrorRowBackground(private val background: DialtoneBackgroundColors) {
    /**
     * Returns the backing Color itself, not a role wrapper, so callers read its value directly.
     */
    fun secondary(): Color = background.secondary
}

/**
 * Exposes only the primary text role; in a light variant that is T.neutral171717 and in a dark one
 * T.neutralFFFFFF.
 */
class DialtoneErrorRowText(private val text: DialtoneTextColors) {
    /**
     * Returns the same DialtoneTextColor held in the semantic group, so it tracks that role rather
     * than a separate copy defined here.
     */
    fun primary(): DialtoneTextColor = text.primary
}

/** The retry button's colour, the clear default button's. */
class DialtoneErrorRowButtonColors(private val button: DialtoneButtonColors) {
    /**
     * defaultClear has a clear background and border with brand content, so the retry button shows
     * brand-coloured text, and its disabled content takes the shared disabled colour.
     */
    fun defaultClear(): DialtoneButtonColor = button.defaultClear
}

/** A banner's colours by role. */
class DialtoneBannerRoleColors(banner: DialtoneBannerColor) {
    /**
     * All three roles are read once, when the object is built. Via DialtoneColors.semanticColors
     * the banner is the informational one, so the background is blueEAF2FA in light variants and
     * blue003165 in dark ones.
     */
    val backgroundColors: DialtoneBannerBackgroundRole = DialtoneBannerBackgroundRole(banner.surfaceColor)
    /**
     * For the informational banner the icon is blue1768C6 in light and blue4AA9EA in dark
     * variants; that differs from the strong blue its important twin uses.
     */
    val iconColors: DialtoneBannerIconRole = DialtoneBannerIconRole(banner.iconColor)
    /**
     * Non-important banners get the default primary text, so this role never holds the inverted
     * text colour for the informational banner.
     */
    val textColors: DialtoneBannerTextRole = DialtoneBannerTextRole(banner.textColor)
}

/**
 * Holds a banner's surface colour under the name the callers read.
 */
class DialtoneBannerBackgroundRole(val banner: DialtoneSurfaceColor)

/**
 * Holds a banner's icon colour under the name the callers read.
 */
class DialtoneBannerIconRole(val bannerIcon: DialtoneIconColor)

/**
 * Holds a banner's text colour under the name the callers read.
 */
class DialtoneBannerTextRole(val bannerText: DialtoneTextColor)

/** The palette colours the quick-reply sheet reads. */
class DialtonePaletteColors(val divider: Color)

/** The bottom sheet's background. */
class DialtoneBottomSheetColors(val background: ComposeColor)


/** The neutral scale's steps as DialtoneColors.neutral() hands them out. */
class DialtoneNeutralColors(private val primary: Color) {
    /**
     * Wraps the Color that neutral() got from the primary text role. Each call creates a new step
     * object, and the scale offers no other step.
     */
    fun primary(): DialtoneNeutralColor = DialtoneNeutralColor(primary)
}

/** One step of the neutral scale; value() is its colour. */
class DialtoneNeutralColor(private val color: Color) {
    /**
     * Unwraps the token to a Compose colour through its value property, the same property
     * DialtoneColors.surface reads.
     */
    fun value(): ComposeColor = color.value
}

/** The avatar's colour steps ([palette]: background and foreground of each step). */
class DialtoneAvatarColorTokens(
    val palette: DialtoneAvatarColors,
)

/**
 * The per-variant role groups. dialtoneColors fills text and icon from the same base colours,
 * builds background from three token pairs, and takes border from the borders built with b and
 * inv.
 */
class DialtoneSemanticColors(
    val text: DialtoneTextColors,
    val icon: DialtoneIconColors,
    val background: DialtoneBackgroundColors,
    val border: DialtoneBorderColors,
)

/** Backgrounds of controls that are switched on ([active]) or off ([inactive]). */
class DialtoneBackgroundColors(
    val active: Color,
    val inactive: Color,
    val surface: Color,
    /** The screen's background, the surface. */
    val primary: Color = surface,
    /** The raised background, the active one. */
    val secondary: Color = active,
)

/**
 * One field per component style group, all built in dialtoneColors. The button group's
 * DialtoneButtonColor instances are also handed to toasts and banners, so the same objects appear
 * in several fields.
 */
class DialtoneComponentColors(
    val divider: DialtoneDividerColors,
    val presence: DialtonePresenceColors,
    val button: DialtoneButtonColors,
    val iconButton: DialtoneIconButtonColors,
    val toast: DialtoneToastColors,
    val banner: DialtoneBannerColors,
    val checkbox: DialtoneCheckboxColors,
    val radioBox: DialtoneRadioBoxColors,
    val toggle: DialtoneToggleColors,
    val input: DialtoneInputColors,
    val skeleton: DialtoneSkeletonColor,
    val slider: DialtoneSliderColors,
    val spanStyle: DialtoneSpanStyleColors,
    val tabLayout: DialtoneTabLayoutColors,
    val badge: DialtoneBadgeColors,
    val bottomSheet: DialtoneBottomSheetColors,
)

/** The input field colour styles. */
class DialtoneInputColors(
    val default: DialtoneInputColor,
)

/** The radio box colour styles. */
class DialtoneRadioBoxColors(
    val outlined: DialtoneRadioBoxColor,
)

/** The checkbox colour styles. */
class DialtoneCheckboxColors(
    val primary: DialtoneCheckboxColor,
)

/** Builds the colours of [variant] from the palette in [T]; dark variants get the dark palette. */
fun dialtoneColors(variant: ThemeVariant): DialtoneColors {
    /**
     * Read once; every later c call and the toast and banner content choices depend on this flag.
     */
    val light = variant.isLight()
    // light value, dark value
    fun c(lightValue: ComposeColor, darkValue: ComposeColor) = Color(if (light) lightValue else darkValue)

    /**
     * Brand: T.purple7A00D1 in light variants and T.purpleFB79F3 in dark ones. It is reused for
     * focus and selected states, checkbox fill, toggle track, tab titles and slider fill.
     */
    val brand = c(T.purple7A00D1, T.purpleFB79F3)
    /**
     * The default text and icon colour: dark on light variants, white on dark ones. It also serves
     * as the divider's contrast step and the tab indicator.
     */
    val primary = c(T.neutral171717, T.neutralFFFFFF)
    val secondary = c(T.neutral555555, T.neutralD4D4D4)
    val tertiary = c(T.neutral808080, T.neutralB0B0B0)
    /**
     * Both arguments are the same token, so muted is T.neutral808080 whichever variant is built.
     */
    val muted = c(T.neutral808080, T.neutral808080)
    val placeholder = c(T.neutralB0B0B0, T.neutral555555)
    val disabled = c(T.neutralC7C7C7, T.neutral3D3D3D)
    /**
     * Critical feeds danger buttons, error borders, input errors, the bulletin badge and the
     * danger slider.
     */
    val critical = c(T.redD90A45, T.redFF716F)
    val criticalStrong = c(T.redAF0032, T.redFFABA4)
    val success = c(T.green008E52, T.green52C926)
    val successStrong = c(T.green004F2E, T.greenAEFB3C)
    val warning = c(T.amberD57F00, T.amberFFBD48)
    /**
     * Each Inverted value below swaps its plain twin's pair. For example, primaryInverted in a
     * light variant is T.neutralFFFFFF, the value primary has in dark variants.
     */
    val primaryInverted = c(T.neutralFFFFFF, T.neutral171717)
    val secondaryInverted = c(T.neutralD4D4D4, T.neutral555555)
    val tertiaryInverted = c(T.neutralB0B0B0, T.neutral808080)
    /**
     * Like muted, identical in both variants, so the swap leaves it unchanged.
     */
    val mutedInverted = c(T.neutral808080, T.neutral808080)
    val placeholderInverted = c(T.neutral555555, T.neutralB0B0B0)
    val disabledInverted = c(T.neutral3D3D3D, T.neutralC7C7C7)
    val criticalInverted = c(T.redFF716F, T.redD90A45)
    val criticalStrongInverted = c(T.redFFABA4, T.redAF0032)
    val successInverted = c(T.green52C926, T.green008E52)
    val successStrongInverted = c(T.greenAEFB3C, T.green004F2E)
    val warningInverted = c(T.amberFFBD48, T.amberD57F00)
    /**
     * Black and white get equal pairs, so they never change with the variant.
     */
    val black = c(T.black, T.black)
    val white = c(T.white, T.white)

    /**
     * Every text role wraps one of the base colours above. The icon group below is built from the
     * same values, so a text role and its icon role always show the same colour.
     */
    val text = DialtoneTextColors(
        brand = DialtoneTextColor(brand),
        primary = DialtoneTextColor(primary),
        secondary = DialtoneTextColor(secondary),
        tertiary = DialtoneTextColor(tertiary),
        muted = DialtoneTextColor(muted),
        placeholder = DialtoneTextColor(placeholder),
        disabled = DialtoneTextColor(disabled),
        critical = DialtoneTextColor(critical),
        criticalStrong = DialtoneTextColor(criticalStrong),
        success = DialtoneTextColor(success),
        successStrong = DialtoneTextColor(successStrong),
        warning = DialtoneTextColor(warning),
        primaryInverted = DialtoneTextColor(primaryInverted),
        secondaryInverted = DialtoneTextColor(secondaryInverted),
        tertiaryInverted = DialtoneTextColor(tertiaryInverted),
        mutedInverted = DialtoneTextColor(mutedInverted),
        placeholderInverted = DialtoneTextColor(placeholderInverted),
        disabledInverted = DialtoneTextColor(disabledInverted),
        criticalInverted = DialtoneTextColor(criticalInverted),
        criticalStrongInverted = DialtoneTextColor(criticalStrongInverted),
        successInverted = DialtoneTextColor(successInverted),
        successStrongInverted = DialtoneTextColor(successStrongInverted),
        warningInverted = DialtoneTextColor(warningInverted),
        neutralBlack = DialtoneTextColor(black),
        neutralWhite = DialtoneTextColor(white),
    )
    /**
     * Mirrors the text roles, plus unspecified, which wraps ComposeColor.Unspecified so a caller
     * can signal that no icon tint is set.
     */
    val icon = DialtoneIconColors(
        brand = DialtoneIconColor(brand),
        primary = DialtoneIconColor(primary),
        secondary = DialtoneIconColor(secondary),
        tertiary = DialtoneIconColor(tertiary),
        muted = DialtoneIconColor(muted),
        placeholder = DialtoneIconColor(placeholder),
        disabled = DialtoneIconColor(disabled),
        critical = DialtoneIconColor(critical),
        criticalStrong = DialtoneIconColor(criticalStrong),
        success = DialtoneIconColor(success),
        successStrong = DialtoneIconColor(successStrong),
        warning = DialtoneIconColor(warning),
        primaryInverted = DialtoneIconColor(primaryInverted),
        secondaryInverted = DialtoneIconColor(secondaryInverted),
        tertiaryInverted = DialtoneIconColor(tertiaryInverted),
        mutedInverted = DialtoneIconColor(mutedInverted),
        placeholderInverted = DialtoneIconColor(placeholderInverted),
        disabledInverted = DialtoneIconColor(disabledInverted),
        criticalInverted = DialtoneIconColor(criticalInverted),
        criticalStrongInverted = DialtoneIconColor(criticalStrongInverted),
        successInverted = DialtoneIconColor(successInverted),
        successStrongInverted = DialtoneIconColor(successStrongInverted),
        warningInverted = DialtoneIconColor(warningInverted),
        neutralBlack = DialtoneIconColor(black),
        neutralWhite = DialtoneIconColor(white),
        unspecified = DialtoneIconColor(Color(ComposeColor.Unspecified)),
    )
    /**
     * The Opaque steps are built from the same token pairs or base colours as their plain twins,
     * so they give identical colours, and changing one step does not change its twin. Primary here
     * is what DialtoneColors.palette hands out as the divider.
     */
    val divider = DialtoneDividerColors(
        primary = DialtoneDividerColor(c(T.neutralE6E6E6, T.neutral1F1F1F)),
        secondary = DialtoneDividerColor(c(T.neutralD4D4D4, T.neutral3D3D3D)),
        moderate = DialtoneDividerColor(c(T.neutralC7C7C7, T.neutral555555)),
        bold = DialtoneDividerColor(c(T.neutralB0B0B0, T.neutral808080)),
        strong = DialtoneDividerColor(c(T.neutral808080, T.neutralB0B0B0)),
        contrast = DialtoneDividerColor(primary),
        critical = DialtoneDividerColor(critical),
        criticalSubtle = DialtoneDividerColor(c(T.redFFE5E6, T.red640823)),
        criticalStrong = DialtoneDividerColor(criticalStrong),
        warning = DialtoneDividerColor(warning),
        warningSubtle = DialtoneDividerColor(c(T.amberFFF4CC, T.amber533204)),
        warningStrong = DialtoneDividerColor(c(T.amber815008, T.amberFFDB80)),
        success = DialtoneDividerColor(success),
        successSubtle = DialtoneDividerColor(c(T.greenEDF9EB, T.green012717)),
        successStrong = DialtoneDividerColor(successStrong),
        info = DialtoneDividerColor(c(T.blue2C83D5, T.blue4AA9EA)),
        infoSubtle = DialtoneDividerColor(c(T.blueEAF2FA, T.blue003165)),
        infoStrong = DialtoneDividerColor(c(T.blue1768C6, T.blue98DCFF)),
        secondaryOpaque = DialtoneDividerColor(c(T.neutralD4D4D4, T.neutral3D3D3D)),
        moderateOpaque = DialtoneDividerColor(c(T.neutralC7C7C7, T.neutral555555)),
        boldOpaque = DialtoneDividerColor(c(T.neutralB0B0B0, T.neutral808080)),
        strongOpaque = DialtoneDividerColor(c(T.neutral808080, T.neutralB0B0B0)),
        contrastOpaque = DialtoneDividerColor(primary),
        criticalOpaque = DialtoneDividerColor(critical),
        criticalSubtleOpaque = DialtoneDividerColor(c(T.redFFE5E6, T.red640823)),
        warningOpaque = DialtoneDividerColor(warning),
        warningSubtleOpaque = DialtoneDividerColor(c(T.amberFFF4CC, T.amber533204)),
        successOpaque = DialtoneDividerColor(success),
        successSubtleOpaque = DialtoneDividerColor(c(T.greenEDF9EB, T.green012717)),
        infoOpaque = DialtoneDividerColor(c(T.blue2C83D5, T.blue4AA9EA)),
        infoSubtleOpaque = DialtoneDividerColor(c(T.blueEAF2FA, T.blue003165)),
    )
    // Every state's border is the primary surface; only offline has its own contentBorder.
    val presenceBorder = DialtoneSurfaceColor(c(T.neutralFFFFFF, T.neutral171717))
    /**
     * contentBorder defaults to the content colour, so only a state that passes its own gets a
     * distinct ring; border is always the shared presenceBorder.
     */
    fun presenceColor(content: Color, contentBorder: Color = content) =
        DialtonePresenceColor(content = content, contentBorder = contentBorder, border = presenceBorder)
    /**
     * Offline's content is the surface colour, white in light and neutral171717 in dark variants,
     * with a neutral808080 contentBorder in both, so it draws as a hollow ring.
     */
    val presence = DialtonePresenceColors(
        active = presenceColor(c(T.green31B237, T.green52C926)),
        away = presenceColor(c(T.amberFF9E0E, T.amberFFBD48)),
        busy = presenceColor(c(T.redFF415B, T.redFF716F)),
        offline = presenceColor(c(T.neutralFFFFFF, T.neutral171717), contentBorder = c(T.neutral808080, T.neutral808080)),
    )
    // Buttons: clear styles have no background, outlined ones add a border, primary ones are
    // filled. Disabled styles take the disabled colour; the ripple is the content colour.
    val clear = c(T.transparent, T.transparent)
    /**
     * The shared grey border for muted outlined buttons, outlined icon buttons, unchecked
     * checkboxes, radio boxes, input fields and the default badge outline.
     */
    val border = c(T.neutralC7C7C7, T.neutral555555)
    /**
     * Only filled (primary) styles pass this; clear and outlined styles keep the clear default, so
     * they stay transparent when disabled.
     */
    val disabledBackground = c(T.neutralE6E6E6, T.neutral1F1F1F)
    /**
     * The ripple always equals the content colour, disabled content is always the disabled role
     * and the disabled border is always clear. For example, defaultPrimary in a light variant is a
     * purple7A00D1 fill with neutralFFFFFF content.
     */
    fun button(background: Color, content: Color, borderColor: Color, disabledBg: Color = clear) =
        DialtoneButtonColor(
            backgroundDefault = background,
            contentDefault = content,
            borderDefault = borderColor,
            ripple = content,
            backgroundDisabled = disabledBg,
            contentDisabled = disabled,
            borderDisabled = clear,
        )
    /**
     * The same token pair as the success role, kept as a plain fill for the positive primary
     * button and the success toast's strong background.
     */
    val positiveFill = c(T.green008E52, T.green52C926)
    /**
     * The same token pair as critical, used as the fill of danger primary buttons and icon
     * buttons.
     */
    val dangerFill = c(T.redD90A45, T.redFF716F)
    /**
     * Must be defined before toast and banner, which read mutedOutlined, invertedOutlined,
     * mutedClear and invertedClear from it. invertedPrimary swaps the roles: a primaryInverted
     * fill with primary content.
     */
    val buttons = DialtoneButtonColors(
        defaultClear = button(clear, brand, clear),
        defaultOutlined = button(clear, brand, brand),
        defaultPrimary = button(brand, primaryInverted, clear, disabledBackground),
        mutedClear = button(clear, primary, clear),
        mutedOutlined = button(clear, primary, border),
        dangerClear = button(clear, critical, clear),
        dangerOutlined = button(clear, critical, critical),
        dangerPrimary = button(dangerFill, primaryInverted, clear, disabledBackground),
        positiveClear = button(clear, success, clear),
        positiveOutlined = button(clear, success, success),
        positivePrimary = button(positiveFill, primaryInverted, clear, disabledBackground),
        invertedClear = button(clear, primaryInverted, clear),
        invertedOutlined = button(clear, primaryInverted, primaryInverted),
        invertedPrimary = button(primaryInverted, primary, clear, disabledBackground),
    )
    /**
     * Follows the same rules as button: the ripple equals the icon colour, the disabled icon is
     * the disabled role and the disabled border is clear.
     */
    fun iconButton(background: Color, iconColor: Color, borderColor: Color, disabledBg: Color = clear) =
        DialtoneIconButtonColor(
            backgroundDefault = background,
            iconDefault = iconColor,
            borderDefault = borderColor,
            ripple = iconColor,
            backgroundDisabled = disabledBg,
            iconDisabled = disabled,
            borderDisabled = clear,
        )
    /**
     * There is no brand icon-button style. Muted uses the secondary grey, and it and inverted are
     * also the toast's dismiss buttons.
     */
    val iconButtons = DialtoneIconButtonColors(
        muted = iconButton(clear, secondary, clear),
        outlined = iconButton(clear, primary, border),
        danger = iconButton(clear, critical, clear),
        dangerOutlined = iconButton(clear, critical, critical),
        dangerPrimary = iconButton(dangerFill, primaryInverted, clear, disabledBackground),
        inverted = iconButton(clear, primaryInverted, clear),
        invertedPrimary = iconButton(primaryInverted, primary, clear, disabledBackground),
    )
    // Toasts: a subtle background by default, a strong one when important.
    val toastBorder = BorderBrush(c(T.neutralD4D4D4, T.neutral3D3D3D))
    /**
     * Important toasts use this clear border; default toasts use toastBorder.
     */
    val noBorder = BorderBrush(clear)
    /**
     * keep is true only for a toast that passes importantOnLight, which only warning does, in a
     * light variant. Then its important state keeps primary text and icon, mutedOutlined and muted
     * dismiss; otherwise the important state switches all of these to the inverted forms.
     */
    fun toast(background: Color, strong: Color, iconColor: Color, importantOnLight: Boolean = false): DialtoneToastColor {
        // A light strong background (warning in light variants) keeps the default content colours.
        val keep = importantOnLight && light
        // The default state ignores the variant: primary text for title and description, the
        // mutedOutlined action and the muted dismiss button. Only the background, icon and
        // important state vary per toast.
        return DialtoneToastColor(
            backgroundDefault = DialtoneSurfaceColor(background),
            backgroundImportant = DialtoneSurfaceColor(strong),
            actionButtonDefault = buttons.mutedOutlined,
            actionButtonImportant = if (keep) buttons.mutedOutlined else buttons.invertedOutlined,
            iconDefault = DialtoneIconColor(iconColor),
            iconImportant = if (keep) icon.primary else icon.primaryInverted,
            titleDefault = text.primary,
            titleImportant = if (keep) text.primary else text.primaryInverted,
            descriptionDefault = text.primary,
            descriptionImportant = if (keep) text.primary else text.primaryInverted,
            dismissButtonDefault = iconButtons.muted,
            dismissButtonImportant = if (keep) iconButtons.muted else iconButtons.inverted,
            borderDefault = toastBorder,
            borderImportant = noBorder,
        )
    }
    /**
     * Each toast passes a subtle background, a strong background and an icon colour. For example,
     * error is redFFE5E6 with a redD90A45 important state and the critical icon in light variants.
     */
    val toasts = DialtoneToastColors(
        informational = toast(c(T.blueEAF2FA, T.blue003165), c(T.blue1768C6, T.blue98DCFF), c(T.blue1768C6, T.blue4AA9EA)),
        base = toast(c(T.neutralF9F9F9, T.neutral1F1F1F), c(T.neutral171717, T.neutralFFFFFF), primary),
        error = toast(c(T.redFFE5E6, T.red640823), c(T.redD90A45, T.redFF716F), critical),
        success = toast(c(T.greenEDF9EB, T.green012717), c(T.green008E52, T.green52C926), success),
        warning = toast(c(T.amberFFF4CC, T.amber533204), c(T.amberFF9E0E, T.amberFFBD48), warning, importantOnLight = true),
    )
    // Banners: a subtle surface with default content, or a strong one with inverted content.
    fun banner(surface: Color, iconColor: Color, invertedContent: Boolean) = DialtoneBannerColor(
        buttonColor = if (invertedContent) buttons.invertedOutlined else buttons.mutedOutlined,
        closeButtonColor = if (invertedContent) buttons.invertedClear else buttons.mutedClear,
        iconColor = DialtoneIconColor(iconColor),
        surfaceColor = DialtoneSurfaceColor(surface),
        textColor = if (invertedContent) text.primaryInverted else text.primary,
    )
    /**
     * invertedContent picks the inverted action button, close button and text together, while the
     * icon colour is passed on its own. Every important banner passes primaryInverted with true,
     * apart from warningImportant.
     */
    val banners = DialtoneBannerColors(
        base = banner(c(T.neutralF9F9F9, T.neutral1F1F1F), primary, false),
        baseImportant = banner(c(T.neutral171717, T.neutralFFFFFF), primaryInverted, true),
        error = banner(c(T.redFFE5E6, T.red640823), critical, false),
        errorImportant = banner(c(T.redD90A45, T.redFF716F), primaryInverted, true),
        informational = banner(c(T.blueEAF2FA, T.blue003165), c(T.blue1768C6, T.blue4AA9EA), false),
        informationalImportant = banner(c(T.blue1768C6, T.blue98DCFF), primaryInverted, true),
        success = banner(c(T.greenEDF9EB, T.green012717), success, false),
        successImportant = banner(c(T.green008E52, T.green52C926), primaryInverted, true),
        warning = banner(c(T.amberFFF4CC, T.amber533204), warning, false),
        // A light strong warning keeps the default (dark) content in light variants.
        warningImportant = banner(c(T.amberFF9E0E, T.amberFFBD48), if (light) primary else primaryInverted, !light),
    )
    // Checkbox: brand fill and border when checked, an outlined box when unchecked.
    val checkboxes = DialtoneCheckboxColors(
        primary = DialtoneCheckboxColor(
            backgroundChecked = brand,
            backgroundUnchecked = clear,
            backgroundDisabled = disabledBackground,
            borderChecked = brand,
            borderUnchecked = border,
            borderDisabled = disabled,
            checkmark = icon.primaryInverted,
            checkmarkDisabled = icon.disabled,
            loadingIndicator = icon.brand,
            loadingIndicatorDisabled = icon.disabled,
        ),
    )
    /**
     * Selecting changes only the border to brand; the background stays clear. Disabled boxes take
     * disabledBackground whether selected or not.
     */
    val radioBoxes = DialtoneRadioBoxColors(
        outlined = DialtoneRadioBoxColor(
            backgroundDefault = clear,
            borderDefault = border,
            backgroundSelected = clear,
            borderSelected = brand,
            backgroundDisabledDefault = disabledBackground,
            backgroundDisabledSelected = disabledBackground,
            borderDisabledSelected = disabled,
        ),
    )
    // Toggle: white indicator and icon on a brand track when on, on a grey track when off.
    val toggles = DialtoneToggleColors(
        default = DialtoneToggleColor(
            content = white,
            activeBackground = brand,
            passiveBackground = c(T.neutral808080, T.neutral555555),
        ),
    )
    // Borders, on the divider greys and the role colours; each Inverted twin swaps the light and dark
    // values.
    fun b(lightValue: ComposeColor, darkValue: ComposeColor) = BorderBrush(c(lightValue, darkValue))
    /**
     * Swaps the arguments before calling c, so boldInverted in a light variant is neutral808080,
     * bold's dark value. Focus and transparent have no Inverted twin.
     */
    fun inv(lightValue: ComposeColor, darkValue: ComposeColor) = BorderBrush(c(darkValue, lightValue))
    /**
     * These border brushes go into the semantic group, not the component group, and are reached
     * through DialtoneSemanticColors.border.
     */
    val borders = DialtoneBorderColors(
        transparent = BorderBrush(clear),
        bold = b(T.neutralB0B0B0, T.neutral808080),
        boldInverted = inv(T.neutralB0B0B0, T.neutral808080),
        brand = b(T.purple7A00D1, T.purpleFB79F3),
        brandInverted = inv(T.purple7A00D1, T.purpleFB79F3),
        brandStrong = b(T.purple511E76, T.purpleFEAFF8),
        brandStrongInverted = inv(T.purple511E76, T.purpleFEAFF8),
        brandSubtle = b(T.purpleFFE6FD, T.purple321249),
        brandSubtleInverted = inv(T.purpleFFE6FD, T.purple321249),
        critical = b(T.redD90A45, T.redFF716F),
        criticalInverted = inv(T.redD90A45, T.redFF716F),
        criticalStrong = b(T.redAF0032, T.redFFABA4),
        criticalStrongInverted = inv(T.redAF0032, T.redFFABA4),
        criticalSubtle = b(T.redFFE5E6, T.red640823),
        criticalSubtleInverted = inv(T.redFFE5E6, T.red640823),
        default = b(T.neutralD4D4D4, T.neutral3D3D3D),
        defaultInverted = inv(T.neutralD4D4D4, T.neutral3D3D3D),
        focus = b(T.purple7A00D1, T.purpleFB79F3),
        moderate = b(T.neutralC7C7C7, T.neutral555555),
        moderateInverted = inv(T.neutralC7C7C7, T.neutral555555),
        subtle = b(T.neutralE6E6E6, T.neutral1F1F1F),
        subtleInverted = inv(T.neutralE6E6E6, T.neutral1F1F1F),
        success = b(T.green008E52, T.green52C926),
        successInverted = inv(T.green008E52, T.green52C926),
        successStrong = b(T.green004F2E, T.greenAEFB3C),
        successStrongInverted = inv(T.green004F2E, T.greenAEFB3C),
        successSubtle = b(T.greenEDF9EB, T.green012717),
        successSubtleInverted = inv(T.greenEDF9EB, T.green012717),
        warning = b(T.amberD57F00, T.amberFFBD48),
        warningInverted = inv(T.amberD57F00, T.amberFFBD48),
        warningStrong = b(T.amber815008, T.amberFFDB80),
        warningStrongInverted = inv(T.amber815008, T.amberFFDB80),
        warningSubtle = b(T.amberFFF4CC, T.amber533204),
        warningSubtleInverted = inv(T.amberFFF4CC, T.amber533204),
    )
    // Input: a clear field with a grey border, brand when focused, critical on error.
    val inputs = DialtoneInputColors(
        default = DialtoneInputColor(
            foregroundDefault = primary,
            foregroundPlaceholder = placeholder,
            foregroundDisabled = disabled,
            borderDefault = BorderBrush(border),
            borderFocus = BorderBrush(brand),
            borderError = BorderBrush(critical),
            borderSuccess = BorderBrush(success),
            borderWarning = BorderBrush(warning),
            borderDisabled = BorderBrush(disabled),
            backgroundDefault = clear,
            backgroundFocus = clear,
            backgroundDisabled = disabledBackground,
        ),
    )
    // Slider: the filled part of the track and the thumb take the style's colour.
    val sliderTrack = c(T.neutralE6E6E6, T.neutral3D3D3D)
    /**
     * The ticks invert the track colours: active ticks take the empty track grey and inactive
     * ticks the fill, so each tick contrasts with the segment it sits on. The disabled ticks swap
     * disabled and disabledBackground in the same way.
     */
    fun slider(fill: Color) = DialtoneSliderColor(
        thumbColor = fill,
        disabledThumbColor = disabled,
        activeTrackColor = fill,
        inactiveTrackColor = sliderTrack,
        disabledActiveTrackColor = disabled,
        disabledInactiveTrackColor = disabledBackground,
        activeTickColor = sliderTrack,
        inactiveTickColor = fill,
        disabledActiveTickColor = disabledBackground,
        disabledInactiveTickColor = disabled,
    )
    /**
     * Two slider styles; danger differs from primary only in using critical for the thumb, the
     * active track and the inactive ticks.
     */
    val sliders = DialtoneSliderColors(primary = slider(brand), danger = slider(critical))
    // Avatars: step 000 is neutral, steps 100 to 1800 walk the hue circle in 20 degree steps
    // (pale background and dark letters in light variants, the reverse in dark ones).
    fun avatar(step: Int): DialtoneAvatarColor {
        // Step 1 gives hue 0 and step 18 gives 340, so the 18 steps cover the circle without
        // reaching 360 again. ComposeColor.hsl takes hue in degrees from 0 to 360, and avatar is
        // only called with 1 through 18.
        val hue = (step - 1) * 20f
        // Light variants get a pale background (saturation 0.7, lightness 0.9) with dark letters
        // (0.6, 0.3). In dark variants the foreground reuses the light background's values, on a
        // darker, less saturated background (0.5, 0.3).
        return DialtoneAvatarColor(
            background = c(ComposeColor.hsl(hue, 0.7f, 0.9f), ComposeColor.hsl(hue, 0.5f, 0.3f)),
            foreground = c(ComposeColor.hsl(hue, 0.6f, 0.3f), ComposeColor.hsl(hue, 0.7f, 0.9f)),
        )
    }
    /**
     * Step 000 and transparent bypass avatar(): 000 uses a neutral grey background, and
     * transparent uses ComposeColor.Transparent directly, identical in both variants. Both use the
     * primary colour for their letters.
     */
    val avatars = DialtoneAvatarColors(
        `000` = DialtoneAvatarColor(background = c(T.neutralE6E6E6, T.neutral3D3D3D), foreground = primary),
        `100` = avatar(1), `200` = avatar(2), `300` = avatar(3), `400` = avatar(4), `500` = avatar(5),
        `600` = avatar(6), `700` = avatar(7), `800` = avatar(8), `900` = avatar(9), `1000` = avatar(10),
        `1100` = avatar(11), `1200` = avatar(12), `1300` = avatar(13), `1400` = avatar(14),
        `1500` = avatar(15), `1600` = avatar(16), `1700` = avatar(17), `1800` = avatar(18),
        transparent = DialtoneAvatarColor(background = Color(ComposeColor.Transparent), foreground = primary),
    )
    /**
     * Assembles the result. The background group passes only active, inactive and surface, so
     * primary equals the surface and secondary equals active. The bottom sheet gets the surface
     * pair unwrapped to a Compose colour, and the badge's decorative colours are fixed literals
     * outside c, identical in every variant.
     */
    return DialtoneColors(
        avatarColors = DialtoneAvatarColorTokens(palette = avatars),
        semantic = DialtoneSemanticColors(
            text = text,
            icon = icon,
            background = DialtoneBackgroundColors(active = c(T.neutralE6E6E6, T.neutral3D3D3D), inactive = clear, surface = c(T.neutralFFFFFF, T.neutral171717)),
            border = borders,
        ),
        components = DialtoneComponentColors(
            divider = divider,
            presence = presence,
            button = buttons,
            iconButton = iconButtons,
            toast = toasts,
            banner = banners,
            checkbox = checkboxes,
            radioBox = radioBoxes,
            toggle = toggles,
            input = inputs,
            slider = sliders,
            // Skeleton: a grey placeholder that pulses towards white.
            skeleton = DialtoneSkeletonColor(from = c(T.neutralE6E6E6, T.neutral1F1F1F), to = white),
            bottomSheet = DialtoneBottomSheetColors(background = c(T.neutralFFFFFF, T.neutral171717).value),
            // Tab layouts: brand selected titles and ripple and a contrasting indicator; the
            // secondary style sits on an inverted surface.
            tabLayout = DialtoneTabLayoutColors(
                default = DialtoneTabLayoutColor(
                    textUnselected = text.secondary,
                    textSelected = text.brand,
                    background = DialtoneSurfaceColor(c(T.neutralFFFFFF, T.neutral171717)),
                    indicator = DialtoneSurfaceColor(primary),
                    ripple = brand,
                ),
                secondary = DialtoneTabLayoutColor(
                    textUnselected = text.secondaryInverted,
                    textSelected = text.brand,
                    background = DialtoneSurfaceColor(c(T.neutral171717, T.neutralFFFFFF)),
                    indicator = DialtoneSurfaceColor(primaryInverted),
                    ripple = brand,
                ),
            ),
            // Badges: subtle type backgrounds under the default (primary) text; the bulletin is
            // white on the critical colour. The decorative dots are the same in every variant: the
            // themes' dt_base_* colours.
            badge = DialtoneBadgeColors(
                defaultForeground = primary,
                defaultBackground = c(T.neutralE6E6E6, T.neutral3D3D3D),
                defaultOutline = border,
                aiForeground = white,
                infoBackground = c(T.blueEAF2FA, T.blue003165),
                bulletinForeground = white,
                bulletinBackground = critical,
                bulletinSubtleForeground = critical,
                bulletinSubtleBackground = c(T.redFFE5E6, T.red640823),
                bulletinSubtleOutline = c(T.redFFABA4, T.red93173A),
                successBackground = c(T.greenEDF9EB, T.green012717),
                criticalBackground = c(T.redFFE5E6, T.red640823),
                warningBackground = c(T.amberFFF4CC, T.amber533204),
                black400 = Color(ComposeColor(0xFF8C8C8C)),
                black500 = Color(ComposeColor(0xFF6B6B6B)),
                black900 = Color(ComposeColor(0xFF1F1F1F)),
                red200 = Color(ComposeColor(0xFFFFB3B3)),
                red300 = Color(ComposeColor(0xFFFF8080)),
                red400 = Color(ComposeColor(0xFFFF4D4D)),
                purple200 = Color(ComposeColor(0xFFD6B8F5)),
                purple300 = Color(ComposeColor(0xFFB88BEF)),
                purple400 = Color(ComposeColor(0xFF9A5EE8)),
                purple500 = Color(ComposeColor(0xFF7A00D1)),
                blue200 = Color(ComposeColor(0xFFA7C9F5)),
                blue300 = Color(ComposeColor(0xFF6FA8EC)),
                blue400 = Color(ComposeColor(0xFF3A86E0)),
                green300 = Color(ComposeColor(0xFF8FD9A8)),
                green400 = Color(ComposeColor(0xFF4DBF77)),
                green500 = Color(ComposeColor(0xFF1F9E55)),
                gold300 = Color(ComposeColor(0xFFFFD27A)),
                gold400 = Color(ComposeColor(0xFFF5B83D)),
                gold500 = Color(ComposeColor(0xFFD99A17)),
                magenta200 = Color(ComposeColor(0xFFF7B5E6)),
                magenta300 = Color(ComposeColor(0xFFEF84D2)),
                magenta400 = Color(ComposeColor(0xFFE052BC)),
            ),
            // Span styles: brand text on no background, and highlighted matches on an amber mark
            // that keep the text's own colour.
            spanStyle = DialtoneSpanStyleColors(
                brand = DialtoneSpanStyleColor(
                    foreground = DialtoneTextColor(brand),
                    background = clear,
                    foregroundDisabled = DialtoneTextColor(disabled),
                    backgroundDisabled = clear,
                ),
                highlight = DialtoneSpanStyleColor(
                    foreground = DialtoneTextColor(Color(ComposeColor.Unspecified)),
                    background = c(T.amberFFDB80, T.amber815008),
                    foregroundDisabled = DialtoneTextColor(disabled),
                    backgroundDisabled = c(T.neutralE6E6E6, T.neutral3D3D3D),
                ),
            ),
        ),
    )
}
