/*
 * Streams the active call for one contact: it watches the repository's local call list and, on
 * each change, follows the per-call flow of the one call matching the contact key. No match, or
 * more than one, gives a single null emission plus a log entry.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.util.AppLog

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal class ContactActiveCallUseCaseImpl @Inject constructor(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
): ContactActiveCallUseCase {

    companion object {
        private val TAG = "ActiveCall: ${ContactActiveCallUseCase::class.java.name}"
    }
    /**
     * flatMapLatest cancels the previously followed call flow whenever the local list changes, so
     * only the current match is tracked.
     */
    override fun getCall(contactKey: String): Flow<Call?> = activeCallRepository
        .getLocalCalls()
        .flatMapLatest { calls ->
            try {
                // single with a predicate throws IllegalArgumentException on two or more matches
                // and NoSuchElementException on none, and the catches below turn both into null.
                val call = calls.single { it.contactKey == contactKey }
                activeCallRepository.getCallFlow(call.uuid)
            } catch (e: IllegalArgumentException) {
                // There is more than one call for the same contact.
                appLog.e(TAG, "There is more than one local call for the same contact!", e)
                flow { emit(null) }
            } catch (e: NoSuchElementException) {
                // null, it does not have a call.
                appLog.d(TAG, "The contact $contactKey is not on a call with the user.")
                flow { emit(null) }
            }
        }
}
