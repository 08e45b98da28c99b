/*
 * Bundles the icon sets for every component, from contact rows to toasts, into one internal value
 * that dialtoneDerivativeIcons fills.
 */
package dialtone.theme.icons

internal data class DialtoneDerivativeIcons(
  val contactRow: DialtoneContactRowIcons,
  val groupRow: DialtoneGroupRowIcons,
  val channelRow: DialtoneChannelRowIcons,
  val phoneNumberContactRow: DialtonePhoneNumberContactRowIcons,
  val avatar: DialtoneAvatarIcons,
  val banner: DialtoneBannerIcons,
  val toast: DialtoneToastIcons
)
