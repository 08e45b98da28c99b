/*
 * Sealed phone-number row icon kinds: one holds an assistant heading indicator, and the other
 * wraps one end Icon.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

sealed class PhoneNumberContactRowIcon {

  data class DialtonePhoneNumberContactRowInternalIcon(
    val assistantHeadingIndicator: Icon
  ) : PhoneNumberContactRowIcon()

  data class DialtonePhoneNumberContactRowEndIcon(val value: Icon) :
    PhoneNumberContactRowIcon() {
    companion object
  }
}
