/*
 * Assembles every derivative spacing group, and each group defaults to its own factory built from
 * the same tokens. Callers may pass any group to replace its default.
 */
package app.dialtone.space

import token.DesignTokens

/**
 * Defaults may read only earlier parameters, so their order matters: contactRow derives from
 * sectionalLayout, and groupRow, channelRow and phoneNumberContactRow derive from contactRow.
 * Passing a custom sectionalLayout reshapes those four rows, while passing contactRow cuts them
 * off from sectionalLayout.
 */
fun createDerivativeSpaces(
    tokens: DesignTokens,
    avatar: AvatarSpaces = createAvatarSpaces(tokens),
    button: ButtonSpaces = createButtonSpaces(tokens),
    toggle: ToggleSpaces = createToggleSpaces(tokens),
    toast: ToastSpaces = createToastSpace(tokens),
    sectionalLayout: DividerStyle = createDividerStyle(tokens),
    contactRow: ContactRow = createContactRowSpaces(
        tokens,
        sectionalLayout
    ),
    groupRow: GroupRow = createGroupRow(contactRow),
    channelRow: ContactRowSpace = createContactRowSpace(contactRow),
    phoneNumberContactRow: IconButton = createPhoneNumberContactRow(
        tokens, contactRow
    ),
    tabLayout: Input = createTabLayoutSpace(tokens),
    input: InputSpaces = createInputSpaces(tokens),
): DerivativeSpaces {
    return DerivativeSpaces(
        avatar = avatar,
        button = button,
        toggle = toggle,
        toast = toast,
        sectionalLayout = sectionalLayout,
        contactRow = contactRow,
        groupRow = groupRow,
        channelRow = channelRow,
        phoneNumberContactRow = phoneNumberContactRow,
        tabLayout = tabLayout,
        input = input,
    )
}
