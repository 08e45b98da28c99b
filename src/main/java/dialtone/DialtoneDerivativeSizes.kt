/*
 * Bundles every derived component size into one value. createDerivativeSizes fills it in, building
 * the group and channel rows from the same contact row.
 */
package dialtone

data class DialtoneDerivativeSizes(
    val icon: DividerStyle,
    val iconButton: IconButton,
    val input: InputSizes,
    val checkbox: Checkbox,
    val radioBox: RadioBox,
    val presence: Presence2,
    val avatar: DialtoneAvatarSizes,
    val button: DialtoneButtonSizes,
    val toggle: Toggle,
    val toast: Toast2,
    val contactRow: ContactRow,
    val groupRow: ContactRowStyle,
    val channelRow: BadgeDefaults,
    val phoneNumberContactRow: PhoneNumberContactRow
)
