/*
 * Lists the possible contact-availability banners: none, do-not-disturb, or one of three
 * outside-working-hours forms. Every variant except NoBanner carries an optional contact name, and
 * OutsideWorkingHours also carries a local time string.
 */
package co.renmetor.conversation.usecase

sealed interface ContactTimezoneAssistantBanner {
    object NoBanner : ContactTimezoneAssistantBanner

    data class Dnd(val contactName: String?) : ContactTimezoneAssistantBanner

    data class OutsideWorkingHours(
        val contactName: String?,
        val localTime: String,
    ) : ContactTimezoneAssistantBanner

    data class OutsidePersonalWorkingHours(val contactName: String?) : ContactTimezoneAssistantBanner

    data class OutsideWorkingHoursTheSameTimezone(val contactName: String?) : ContactTimezoneAssistantBanner
}
