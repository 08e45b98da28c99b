/*
 * Picks which timezone-assistant banner, if any, to show for a contact in a conversation.
 * getBanner reads the current user once, then checks in a fixed order: the user's feature flag,
 * the contact's DND presence, whether the contact has a long-format timezone, the contact's
 * personal working hours, and finally a default 08:00–19:00 window in the contact's local time.
 * The injected clock drives the contact's current time.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.util.getCurrentTimeForContact
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsContactWithinPersonalWorkingHoursUseCase
import com.garbeno.core.util.DateUtil
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.first
import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.TimeZone

class GetContactTimezoneAssistantBannerUseCaseImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val isContactWithinPersonalWorkingHours: IsContactWithinPersonalWorkingHoursUseCase,
    private val userRepository: UserRepository,
) : GetContactTimezoneAssistantBannerUseCase {

	override suspend fun getBanner(contactWithDetails: ContactWithDetails): ContactTimezoneAssistantBanner {
		// first() takes one snapshot of the user flow, suspending until a value is emitted, so
		// later user changes do not affect this result.
		val user = userRepository.observeUser().first()
		val contact = contactWithDetails.contact
		val workingHours = contactWithDetails.workingHours
		// Banners use the first name when present, otherwise the display name.
		val contactFullName = contact.firstName ?: contact.displayName
		if (!user.isTimezoneAssistantEnabled) {
			appLog.logInfo(TAG, "Timezone experiment is not enabled for current user")
			return ContactTimezoneAssistantBanner.NoBanner
		}

		// DND wins over every time-based check, even for contacts with no timezone.
		if (contact.presence == Presence.DND) {
			return ContactTimezoneAssistantBanner.Dnd(contactFullName)
		}

		// Without a long-format timezone no time-based banner can be computed, so control falls
		// through to NoBanner at the end.
		if (contact.timezoneLongFormat != null) {
			val contactLocalTime: LocalTime = contactWithDetails.getCurrentTimeForContact(clock)
				.toLocalTime()
			appLog.logInfo(TAG, "Local time for ${contact.displayName} : $contactLocalTime")
			// Personal working hours take precedence over the default window, which is used only
			// when they are null.
			if (workingHours != null) {
				if (isContactWithinPersonalWorkingHours.isContactWithinWorkingHours(contactWithDetails)) {
					return ContactTimezoneAssistantBanner.NoBanner
				}
				return ContactTimezoneAssistantBanner.OutsidePersonalWorkingHours(contactFullName)
			} else if (!contactLocalTime.isBetween(LocalTime.of(8, 0), LocalTime.of(19, 0))) {
				// If current user's time and contact's time are both the same,
				// try a different message to surface that they're the same.
				val userLocalTime = LocalDateTime.now(TimeZone.getTimeZone(user.timezone ?: "GMT").toZoneId())
				val contactZoneTime =
					LocalDateTime.now(TimeZone.getTimeZone(contact.timezoneLongFormat).toZoneId())
				// Only hour and minute are compared, so a user at 21:05 and a contact at 21:05 get
				// the same-timezone message even when their zone IDs differ.
				if (userLocalTime.hour == contactZoneTime.hour &&
					userLocalTime.minute == contactZoneTime.minute
				) {
					return ContactTimezoneAssistantBanner.OutsideWorkingHoursTheSameTimezone(contactFullName)
				}
				return ContactTimezoneAssistantBanner.OutsideWorkingHours(
					contactFullName,
					DateUtil.formatLocalTime(contactLocalTime)
				)
			}
		}

		return ContactTimezoneAssistantBanner.NoBanner
	}

	/**
	 * Checks if the given time falls within the specified range.
	 */
	private fun LocalTime.isBetween(rangeStart: LocalTime, rangeEnd: LocalTime): Boolean {
		// Both bounds are exclusive: at exactly 08:00 or 19:00 the contact counts as outside the
		// window, while at 08:01 they count as inside.
		return isAfter(rangeStart) && isBefore(rangeEnd)
	}

	companion object {
		private val TAG = GetContactTimezoneAssistantBannerUseCaseImpl::class.java.simpleName
	}
}
