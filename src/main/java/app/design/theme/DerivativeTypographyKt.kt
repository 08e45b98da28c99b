/*
 * Assembles a DerivativeTypography from DesignTokens; every part may be passed in and otherwise
 * falls back to its builder.
 */
package app.design.theme

import designtokens.DesignTokens

/**
 * Kotlin evaluates defaults left to right, so groupRow, channelRow and phoneNumberContactRow
 * default from the contactRow argument; passing a custom contactRow changes all three unless they
 * are also given.
 */
fun createDerivativeTypography(
  tokens: DesignTokens,
  avatar: AvatarTypography = avatarTypographyFromTokens(tokens),
  button: ButtonTypography = buttonTypographyFromTokens(tokens),
  input: InputTypography = createInputTypography(tokens),
  toast: ToastTypography = createToastTypography(tokens),
  contactRow: ContactRow = createContactRow(tokens),
  groupRow: GroupRow = createGroupRow(contactRow),
  channelRow: ChannelRow = createChannelRow(contactRow),
  phoneNumberContactRow: PhoneNumberContactRowTextStyle = createPhoneNumberContactRowTextStyle(tokens, contactRow),
  tabLayout: TabLayoutTextStyle = createTabLayoutTextStyle(tokens),
): DerivativeTypography {
  return DerivativeTypography(
    avatar = avatar,
    button = button,
    input = input,
    toast = toast,
    contactRow = contactRow,
    groupRow = groupRow,
    channelRow = channelRow,
    phoneNumberContactRow = phoneNumberContactRow,
    tabLayout = tabLayout,
  )
}
