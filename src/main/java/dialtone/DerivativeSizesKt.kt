package dialtone

import app.settings.keys.DesignTokens

// Parts not passed in are derived from the tokens and from the parts built before them.
internal fun createDerivativeSizes(
    tokens: DesignTokens,
    icon: DividerStyle = IconFactory.createIcon(tokens),
    iconButton: IconButton = createIconButton(tokens, icon),
    input: InputSizes = createInput(tokens, icon),
    checkbox: Checkbox = createCheckbox(tokens, icon),
    radioBox: RadioBox = createRadioBox(tokens),
    presence: Presence2 = createPresence(tokens),
    avatar: DialtoneAvatarSizes = createAvatarSizes(tokens, icon),
    button: DialtoneButtonSizes = createButtonSizes(tokens, icon),
    toggle: Toggle = createToggle(tokens, icon),
    toast: Toast2 = createToast(tokens, icon, button, iconButton),
    contactRow: ContactRow = createContactRow(iconButton),
    groupRow: ContactRowStyle = createGroupRow(contactRow),
    channelRow: BadgeDefaults = createChannelRow(contactRow),
    phoneNumberContactRow: PhoneNumberContactRow = createPhoneNumberContactRow(contactRow)
) =
    DialtoneDerivativeSizes(
        icon = icon,
        iconButton = iconButton,
        input = input,
        checkbox = checkbox,
        radioBox = radioBox,
        presence = presence,
        avatar = avatar,
        button = button,
        toggle = toggle,
        toast = toast,
        contactRow = contactRow,
        groupRow = groupRow,
        channelRow = channelRow,
        phoneNumberContactRow = phoneNumberContactRow
    )
