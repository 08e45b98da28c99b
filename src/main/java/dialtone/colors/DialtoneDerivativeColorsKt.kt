package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.theme.ThemeVariant

/**
 * Factory for creating the [DialtoneDerivativeColors] instance with the provided [ThemeVariant]
 * and [DesignTokens]. All color families have defaults which can be overridden as long as they
 * are provided with a [DesignTokens] instance.
 *
 * Overriding defaults will make it impossible for the value of a [DesignTokens] property to have
 * an impact on a downstream color.
 */
fun create(
    themeContext: ThemeVariant,
    tokens: DesignTokens,
    border: DialtoneBorderColors = tokens.toBorderColors(),
    text: DialtoneTextColors = tokens.toTextColors(),
    icon: IconColors = tokens.toIconColors(),
    surface: DialtoneSurfaceColors = createSurfaceColors(tokens),
    iconButton: DialtoneIconButtonColors = tokens.toIconButtonColors(),
    toggle: ToggleColors = toggleColorsFor(themeContext, tokens),
    checkbox: CheckboxColors = tokens.toCheckboxColors(),
    radioBox: RadioBoxColors = tokens.toRadioBoxColors(),
    divider: DividerColors = dividerColorsFor(tokens),
    button: DialtoneButtonColors = createButtonColors(tokens),
    banner: BannerColors =
        bannerColors(
            tokens = tokens,
            buttonColors = button,
            iconColors = icon,
            surfaceColors = surface,
            textColors = text,
        ),
    spanStyle: DialtoneSpanStyleColors = tokens.toSpanStyleColors(),
    linearProgressIndicator: LinearProgressIndicatorColors = tokens.toLinearProgressIndicatorColor(),
    link: LinkColors = spanStyle.toLinkColor(),
    tabLayout: DialtoneTabLayoutColors =
        createTabLayoutColors(
            tokens = tokens,
            primaryText = text,
            surface = surface,
        ),
    slider: SliderColors = sliderColors(themeContext, tokens),
    input: InputColors = tokens.toInputColor(),
    avatar: DialtoneAvatarColors = tokens.toAvatarColors(),
    presence: DialtonePresenceColors = tokens.toPresenceColors(surface),
    contactRow: ContactRow = createContactRow(text, icon, iconButton),
    groupRow: DialtoneGroupRow = createGroupRowColors(avatar, contactRow),
    channelRow: ChannelRowColors = createChannelRowColors(
        tokens,
        contactRow,
        text,
        icon,
        avatar
    ),
    phoneNumberContactRow: PhoneNumberContactRowColors =
        createPhoneNumberContactRowColors(
            text,
            icon,
            contactRow,
            divider,
        ),
    toast: DialtoneToastColors =
        create(
            themeContext = themeContext,
            tokens = tokens,
            border = border,
            surface = surface,
            button = button,
            text = text,
            icon = icon,
            iconButton = iconButton,
        ),
    skeleton: SkeletonColors = tokens.toSkeletonColors(),
): DialtoneDerivativeColors = DialtoneDerivativeColors(
    border = border,
    text = text,
    icon = icon,
    surface = surface,
    iconButton = iconButton,
    toggle = toggle,
    checkbox = checkbox,
    radioBox = radioBox,
    divider = divider,
    button = button,
    banner = banner,
    spanStyle = spanStyle,
    linearProgressIndicator = linearProgressIndicator,
    link = link,
    tabLayout = tabLayout,
    slider = slider,
    input = input,
    avatar = avatar,
    presence = presence,
    contactRow = contactRow,
    groupRow = groupRow,
    channelRow = channelRow,
    phoneNumberContactRow = phoneNumberContactRow,
    toast = toast,
    skeleton = skeleton,
)
