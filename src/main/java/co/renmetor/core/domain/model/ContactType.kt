package co.renmetor.core.domain.model

/**
 * The Endpoint type.
 */
enum class ContactType(val stringValue: String) {

    /**
     * Anonymous
     */
    ANONYMOUS("anonymous"),

    /**
     * Call Center
     */
    CALL_CENTER("call_center"),

    /**
     * Call Router
     */
    CALL_ROUTER("call_router"),

    /**
     * Channel
     */
    CHANNEL("channel"),

    /**
     * Coaching group
     */
    COACHING_GROUP("coaching_group"),

    /**
     * Coaching team
     */
    COACHING_TEAM("coaching_team"),

    /**
     * Department
     */
    DEPARTMENT("department"),

    /**
     * Dynamic caller
     */
    DYNAMIC_CALLER("dynamic_caller"),

    /**
     * Emergency
     */
    EMERGENCY("emergency"),

    /**
     * Google endpoint
     */
    GOOGLE("google"),

    /**
     * Group endpoint
     */
    GROUP("contact_group"),

    /**
     * Hearing impaired
     */
    HEARING_IMPAIRED("hearing_impaired"),

    /**
     * Local contact
     */
    LOCAL("local"),

    /**
     * Microsoft endpoint
     */
    MICROSOFT("microsoft"),

    /**
     * Mobile endpoint
     */
    MOBILE("mobile"),

    /**
     * Multiple contacts
     */
    MULTIPLE("multiple"),

    /**
     * Nylas endpoint.
     */
    NYLAS("nylas"),

    /**
     * Office
     */
    OFFICE("office"),

    /**
     * Room
     */
    ROOM("room"),

    /**
     * Shared contact
     */
    SHARED("shared"),

    /**
     * Short code
     */
    SHORT_CODE("shortcode"),

    /**
     * Staff
     */
    STAFF("staff"),

    /**
     * UberConference endpoint
     */
    UBER_CONFERENCE("uberconference"),

    /**
     * User
     */
    USER("user"),

    /**
     * Unknown
     */
    UNKNOWN("");

    companion object {
        /**
         * Built once from stringValue, so each wire string must stay unique across entries; note
         * GROUP is "contact_group" and SHORT_CODE is "shortcode".
         */
        private val map = values().associateBy(ContactType::stringValue)
        /**
         * Lookup is exact and case-sensitive; null or any unrecognised string returns UNKNOWN
         * rather than throwing, so "group" or "USER" both map to UNKNOWN.
         */
        fun fromString(value: String?) = map[value] ?: UNKNOWN
    }
}
