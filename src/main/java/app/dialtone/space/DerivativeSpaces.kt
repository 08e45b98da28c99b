package app.dialtone.space

/**
 * Contains derivative spacing values for different components and scenarios.
 */
data class DerivativeSpaces(
    val avatar: AvatarSpaces,
    val button: ButtonSpaces,
    val toggle: ToggleSpaces,
    val toast: ToastSpaces,
    val sectionalLayout: DividerStyle,
    val contactRow: ContactRow,
    val groupRow: GroupRow,
    val channelRow: ContactRowSpace,
    val phoneNumberContactRow: IconButton,
    val tabLayout: Input,
    val input: InputSpaces,
) {
    // Printed under the design system's type name
    override fun toString(): String =
        "DialtoneDerivativeSpaces(avatar=$avatar, button=$button, toggle=$toggle, toast=$toast" +
            ", sectionalLayout=$sectionalLayout, contactRow=$contactRow, groupRow=$groupRow, channelRow=$channelRow" +
            ", phoneNumberContactRow=$phoneNumberContactRow, tabLayout=$tabLayout, input=$input)"
}
