/*
 * Groups a phone-number contact row's indicator icon with its call and selected end icons.
 */
package dialtone.theme.icons

data class DialtonePhoneNumberContactRowIcons(
  val default: PhoneNumberContactRowIcon.DialtonePhoneNumberContactRowInternalIcon,
  val call: PhoneNumberContactRowIcon.DialtonePhoneNumberContactRowEndIcon,
  val selected: PhoneNumberContactRowIcon.DialtonePhoneNumberContactRowEndIcon
)
