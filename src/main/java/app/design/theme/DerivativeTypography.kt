/*
 * Bundles every component-level typography set into one value object: avatar, button, input,
 * toast, the contact, group, channel and phone number rows, and tab layout. The row entries are
 * private, so outside code reads only avatar, button, input, toast and tabLayout. All nine fields
 * still decide equality, hashing and the string form. createDerivativeTypography is the builder
 * that fills it.
 */
package app.design.theme

class DerivativeTypography(
  val avatar: AvatarTypography,
  val button: ButtonTypography,
  val input: InputTypography,
  val toast: ToastTypography,
  private val contactRow: ContactRow,
  private val groupRow: GroupRow,
  private val channelRow: ChannelRow,
  private val phoneNumberContactRow: PhoneNumberContactRowTextStyle,
  val tabLayout: TabLayoutTextStyle,
) {
  /**
   * Identity short-circuits first; otherwise it stops at the first unequal field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DerivativeTypography) return false

    if (avatar != other.avatar) return false
    if (button != other.button) return false
    if (input != other.input) return false
    if (toast != other.toast) return false
    if (contactRow != other.contactRow) return false
    if (groupRow != other.groupRow) return false
    if (channelRow != other.channelRow) return false
    if (phoneNumberContactRow != other.phoneNumberContactRow) return false
    if (tabLayout != other.tabLayout) return false

    return true
  }

  /**
   * Nine fields are folded as 31*result+next in declaration order, so reordering fields changes
   * every hash; Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = avatar.hashCode()
    result = 31 * result + button.hashCode()
    result = 31 * result + input.hashCode()
    result = 31 * result + toast.hashCode()
    result = 31 * result + contactRow.hashCode()
    result = 31 * result + groupRow.hashCode()
    result = 31 * result + channelRow.hashCode()
    result = 31 * result + phoneNumberContactRow.hashCode()
    result = 31 * result + tabLayout.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneDerivativeTypography(avatar=$avatar, button=$button, input=$input, toast=$toast, contactRow=$contactRow, groupRow=$groupRow, channelRow=$channelRow, phoneNumberContactRow=$phoneNumberContactRow, tabLayout=$tabLayout)"
  }
}
