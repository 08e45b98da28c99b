/*
 * Builds phone-number contact-row icons: the indicator comes straight from the theme, and the call
 * and selected icons are unwrapped from the given contact-row set.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import dialtone.theme.icons.base.DialtoneTheme

/**
 * Taking end icons from contactRow keeps both row types showing the same call and selected icons.
 */
@Composable
fun dialtonePhoneNumberContactRowIcons(
  base: DialtoneTheme,
  contactRow: DialtoneContactRowIcons,
): DialtonePhoneNumberContactRowIcons = DialtonePhoneNumberContactRowIcons(
  default = PhoneNumberContactRowIcon.DialtonePhoneNumberContactRowInternalIcon(
    assistantHeadingIndicator = base.x()
  ),
  call = PhoneNumberContactRowIcon.DialtonePhoneNumberContactRowEndIcon(
    contactRow.call.value
  ),
  selected = PhoneNumberContactRowIcon.DialtonePhoneNumberContactRowEndIcon(
    contactRow.selected.value
  )
)
