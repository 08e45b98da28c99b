package co.renmetor.db.entity

/**
 * A phone number of a legacy contact as the server's phones_details list it: the [number], the
 * region it is read in ([defaultRegion], the user's) and its kind ([type], e.g. "phoneDetail").
 */
class PhoneNumber(
    var number: String,
    var defaultRegion: String? = null,
) {
    var type: String? = null

    /** The number's label ("Mobile", "Work", ...) and its form for display. */
    var label: String? = null
    var displayString: String? = null

    /** A number of a contact as the search rows list it: its [dialString], [label], [displayString] and the region ([country]) it is read in. */
    constructor(dialString: String, label: String, displayString: String, country: String) : this(dialString, country) {
        this.label = label
        this.displayString = displayString
    }

    /** A number of a device contact as sent to the server (CreateContactFromDeviceUseCaseImpl): its [label] and the [region] it is read in. */
    constructor(number: String, label: String?, region: String?) : this(number, region) {
        this.label = label
    }

    /** This number as the network model's phones_details entry (ContactShadowBody); it has no id of its own yet, so its number stands for it. */
    fun toNetworkModel() = com.garbeno.core.data.network.model.PhoneNumber(
        id = number, number = number, country = defaultRegion, display = displayString ?: number, label = label,
    )

    companion object {
        /**
         * Whether [value] reads as a dialable number: an optional leading "+" and at least three digits, with only the
         * separators people write between them (spaces, dashes, dots, brackets).
         */
        @JvmStatic
        fun isPhoneNumber(value: String?): Boolean =
            value != null && Regex("\\+?[0-9 ()\\-.]+").matches(value.trim()) && value.count { it.isDigit() } >= 3
    }
}
