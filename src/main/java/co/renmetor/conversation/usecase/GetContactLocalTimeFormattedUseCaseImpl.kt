/*
 * Produces a stream of a contact's current local time, formatted, together with its timezone
 * label. It combines the contact's stored timezone fields, the user's timezone assistant setting
 * and a ticker, so the value is recomputed on each tick and on any change to those inputs. It
 * emits null when the setting is off or either timezone field is missing.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.ContactLocalTime
import com.garbeno.core.domain.usecase.GetContactLocalTimeFormattedUseCase
import com.garbeno.core.util.DateUtil
import com.garbeno.core.util.minuteTicker
import com.garbeno.logging.AppLog
import java.time.Clock
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetContactLocalTimeFormattedUseCaseImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val contactDao: ContactDao,
    private val userRepository: UserRepository
) : GetContactLocalTimeFormattedUseCase {

    override fun getLocalTimeFormatted(key: String): Flow<ContactLocalTime?> {
        // Contacts are compared only by their timezone pair, so edits to other fields don't
        // re-emit, and null results are skipped until a contact exists.
        val contactFlow = contactDao
            .getBaseContact(key)
            .filterNotNull()
            .distinctUntilChangedBy { fetchedContact -> fetchedContact.toTimezonePair() }

        val isTimezoneAssistantEnabledFlow = userRepository
            .observeUser()
            .map { it.isTimezoneAssistantEnabled }
            .distinctUntilChanged()

        // The ticker's value is ignored; each emission just re-runs the lambda so the time is read
        // from the clock again.
        val nowEveryMinute = minuteTicker()
        return combine(
            contactFlow, isTimezoneAssistantEnabledFlow, nowEveryMinute
        ) { fetchedContact, isExperimentEnabled, _ ->
            if (!isExperimentEnabled) {
                appLog.logInfo(TAG, "Timezone experiment is not enabled for current user")
                return@combine null
            }

            val timezone = fetchedContact.timezone
            val timezoneLongFormat = fetchedContact.timezoneLongFormat

            // Both fields are needed: timezone is the label returned, while timezoneLongFormat is
            // the ID given to TimeZone, which falls back to GMT for an unknown ID.
            if (timezone != null && timezoneLongFormat != null) {
                val contactTimeZone = TimeZone.getTimeZone(timezoneLongFormat)
                val contactLocalTime = clock.instant()
                    .atZone(contactTimeZone.toZoneId())
                    .toLocalTime()

                val contactTimeFormatted = DateUtil.formatLocalTime(contactLocalTime)

                ContactLocalTime(
                    time = contactTimeFormatted,
                    timeZone = timezone
                )
            } else {
                appLog.logInfo(TAG, "Timezone is not provided for the contact $key")
                null
            }
        }
    }

    /**
     * Key for distinctUntilChangedBy; Pair equality compares both fields.
     */
    private fun BaseContact.toTimezonePair() = Pair(this.timezone, this.timezoneLongFormat)

    companion object {
        private val TAG: String = GetContactLocalTimeFormattedUseCaseImpl::class.java.simpleName
    }
}
