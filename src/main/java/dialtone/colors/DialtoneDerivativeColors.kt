/*
 * Holds one value for each of 25 color families and gives the holder value semantics by hand.
 * equals compares the families field by field, hashCode folds their hashes with the multiplier 31
 * in the same order, and toString prints them in constructor order. All three members must list
 * the same fields. A family left out of equals lets palettes that differ only in it compare equal.
 * A family hashed but not compared breaks the rule that equal objects hash alike.
 */
package dialtone.colors

/**
 * Immutable collection of colors built from primitive tokens.
 */
class DialtoneDerivativeColors(
    val border: DialtoneBorderColors,
    val text: DialtoneTextColors,
    val icon: IconColors,
    val surface: DialtoneSurfaceColors,
    val iconButton: DialtoneIconButtonColors,
    val toggle: ToggleColors,
    val checkbox: CheckboxColors,
    val radioBox: RadioBoxColors,
    val divider: DividerColors,
    val button: DialtoneButtonColors,
    val banner: BannerColors,
    val spanStyle: DialtoneSpanStyleColors,
    val linearProgressIndicator: LinearProgressIndicatorColors,
    val link: LinkColors,
    val tabLayout: DialtoneTabLayoutColors,
    val slider: SliderColors,
    val input: InputColors,
    val avatar: DialtoneAvatarColors,
    val presence: DialtonePresenceColors,
    val contactRow: ContactRow,
    val groupRow: DialtoneGroupRow,
    val channelRow: ChannelRowColors,
    val phoneNumberContactRow: PhoneNumberContactRowColors,
    val toast: DialtoneToastColors,
    val skeleton: SkeletonColors,
) {
    /**
     * Two palettes are equal only when every one of the 25 families is equal by its own equals;
     * the checks run in constructor order and return at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type fail here, and the type check smart-casts other so its fields
        // can be read below.
        if (other !is DialtoneDerivativeColors) return false

        if (border != other.border) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (surface != other.surface) return false
        if (iconButton != other.iconButton) return false
        if (toggle != other.toggle) return false
        if (checkbox != other.checkbox) return false
        if (radioBox != other.radioBox) return false
        if (divider != other.divider) return false
        if (button != other.button) return false
        if (banner != other.banner) return false
        if (spanStyle != other.spanStyle) return false
        if (linearProgressIndicator != other.linearProgressIndicator) return false
        if (link != other.link) return false
        if (tabLayout != other.tabLayout) return false
        if (slider != other.slider) return false
        if (input != other.input) return false
        if (avatar != other.avatar) return false
        if (presence != other.presence) return false
        if (contactRow != other.contactRow) return false
        if (groupRow != other.groupRow) return false
        if (channelRow != other.channelRow) return false
        if (phoneNumberContactRow != other.phoneNumberContactRow) return false
        if (toast != other.toast) return false
        if (skeleton != other.skeleton) return false

        return true
    }

    /**
     * Folds the 25 family hashes Horner style: each step multiplies the running value by 31 and
     * adds the next family, so border ends up weighted by 31^24 and skeleton by 1. With only three
     * families hashing to 1, 2 and 3, the result would be (1*31+2)*31+3 = 1026. Int arithmetic
     * wraps on overflow here rather than throwing.
     */
    override fun hashCode(): Int {
        // There are 23 opening parentheses, one for each family from text to toast, and each
        // closes after its family. Adding a family needs one more parenthesis here and one more
        // line ending in ") * 31 +".
        return (((((((((((((((((((((((
                    border.hashCode() * 31 +
                text.hashCode()) * 31 +
                icon.hashCode()) * 31 +
                surface.hashCode()) * 31 +
                iconButton.hashCode()) * 31 +
                toggle.hashCode()) * 31 +
                checkbox.hashCode()) * 31 +
                radioBox.hashCode()) * 31 +
                divider.hashCode()) * 31 +
                button.hashCode()) * 31 +
                banner.hashCode()) * 31 +
                spanStyle.hashCode()) * 31 +
                linearProgressIndicator.hashCode()) * 31 +
                link.hashCode()) * 31 +
                tabLayout.hashCode()) * 31 +
                slider.hashCode()) * 31 +
                input.hashCode()) * 31 +
                avatar.hashCode()) * 31 +
                presence.hashCode()) * 31 +
                contactRow.hashCode()) * 31 +
                groupRow.hashCode()) * 31 +
                channelRow.hashCode()) * 31 +
                phoneNumberContactRow.hashCode()) * 31 +
                toast.hashCode()) * 31 +
                skeleton.hashCode()
    }

    /**
     * Lists the families in constructor order, each rendered by its own toString, so a full
     * palette prints as one long line.
     */
    override fun toString(): String {
        return "DialtoneDerivativeColors(" +
                "border=$border, " +
                "text=$text, " +
                "icon=$icon, " +
                "surface=$surface, " +
                "iconButton=$iconButton, " +
                "toggle=$toggle, " +
                "checkbox=$checkbox, " +
                "radioBox=$radioBox, " +
                "divider=$divider, " +
                "button=$button, " +
                "banner=$banner, " +
                "spanStyle=$spanStyle, " +
                "linearProgressIndicator=$linearProgressIndicator, " +
                "link=$link, " +
                "tabLayout=$tabLayout, " +
                "slider=$slider, " +
                "input=$input, " +
                "avatar=$avatar, " +
                "presence=$presence, " +
                "contactRow=$contactRow, " +
                "groupRow=$groupRow, " +
                "channelRow=$channelRow, " +
                "phoneNumberContactRow=$phoneNumberContactRow, " +
                "toast=$toast, " +
                "skeleton=$skeleton" +
                ")"
    }
}
