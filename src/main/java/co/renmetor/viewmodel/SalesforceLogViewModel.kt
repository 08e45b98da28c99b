/*
 * Backs a screen that logs a Salesforce activity for one contact and target. Its Factory passes
 * the per-screen keys through CreationExtras, so those extras must be built with createExtras
 * before the provider calls create. On creation the view model reads the stored record once and
 * moves the state from Loading to Loaded. If the record has task type values, it also builds a
 * task-type picker. Subject and notes are edited through setters. Submitting resolves a call id,
 * runs the use case in the external scope's context and reports the outcome through the two
 * callbacks.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.entity.Contact
import co.renmetor.presentation.view.IntegrationOption
import co.renmetor.usecase.LogSalesforceActivityUseCase
import com.garbeno.rtc.CallManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalesforceLogViewModel(
    private val contactKey: String,
    private val targetKey: String,
    private val callId: String?,
    private val externalScope: CoroutineScope,
    private val logSalesforceActivity: LogSalesforceActivityUseCase,
    private val salesforceDao: SalesforceDao
) : ViewModel() {
    class Factory(
        private val externalScope: CoroutineScope,
        private val logSalesforceActivity: LogSalesforceActivityUseCase,
        private val salesforceDao: SalesforceDao
    ) : ViewModelProvider.Factory {
        companion object {
            /**
             * The key is private, so only createExtras can attach the Properties that create reads
             * back.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            fun createExtras(
                creationExtras: CreationExtras,
                contactKey: String,
                targetKey: String,
                callId: String?
            ): CreationExtras {
                /**
                 * Copies the incoming extras, so existing entries are kept alongside the added
                 * Properties.
                 */
                return MutableCreationExtras(creationExtras).apply {
                    this[PropertiesKey] = Properties(
                        contactKey = contactKey,
                        targetKey = targetKey,
                        callId = callId
                    )
                }
            }

        }

        private data class Properties(
            val contactKey: String,
            val targetKey: String,
            val callId: String?
        )

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            /**
             * Fails with IllegalStateException when the extras were not built through
             * createExtras.
             */
            val properties = extras.get(Companion.PropertiesKey)
                ?: error("Required value was null.")
            return SalesforceLogViewModel(
                contactKey = properties.contactKey,
                targetKey = properties.targetKey,
                callId = properties.callId,
                externalScope = externalScope,
                logSalesforceActivity = logSalesforceActivity,
                salesforceDao = salesforceDao
            ) as T
        }

    }
    private val salesforceStateSource = MutableStateFlow<SalesforceState>(SalesforceState.Loading)

    val salesforceState: StateFlow<SalesforceState> = salesforceStateSource.asStateFlow()

    private val subjectSource = MutableStateFlow("")

    val subject: StateFlow<String> = subjectSource.asStateFlow()

    fun setSubject(subject: String) {
        subjectSource.value = subject
    }

    private val notesSource = MutableStateFlow("")

    val notes: StateFlow<String> = notesSource.asStateFlow()

    fun setNotes(notes: String) {
        notesSource.value = notes
    }

    private val optionSource = MutableStateFlow<IntegrationOption<String>?>(null)

    val integrationOption: StateFlow<IntegrationOption<String>?> = optionSource.asStateFlow()

    init {
        viewModelScope.launch {
            val currentSalesforce = salesforceDao.get(
                contactKey = contactKey, targetKey = targetKey
            ).first().also {
                // Skips the picker when the record is null or has no task type values. This
                // guarantees entries[0] below exists, and otherwise optionSource stays null.
                if (it?.taskTypeValues?.isEmpty() == false) {
                    val entries = it.taskTypeValues.map { value ->
                        IntegrationOption.Entry(
                            key = value.value,
                            value = value.label
                        )
                    }

                    val firstEntry = entries[0]

                    // The picker starts with the first entry selected. The callback finds the
                    // entry by key and replaces only the selection through copy, so entries and
                    // the callback are kept. A key with no matching entry leaves the option
                    // unchanged.
                    optionSource.value = IntegrationOption(
                        entries = entries,
                        selection = firstEntry,
                        onSelectionChanged = { key ->
                            entries.find {
                                it.key == key
                            }?.also { newEntry ->
                                optionSource.update {
                                    it?.copy(selection = newEntry)
                                }
                            }
                        }
                    )
                }
            }

            // Set after the first emission whether or not a record was found, so Loading ends as
            // soon as the DAO emits once.
            salesforceStateSource.value = SalesforceState.Loaded(currentSalesforce)
        }
    }

    fun submitSalesforceActivity(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Without a given call id, use the connected call with this contact
        val callId = callId.takeIf {
            // An empty string is treated like null and falls back to looking up an active call.
            it?.isNotEmpty() == true
        } ?: CallManager
            .getInstance()
            .getActiveRemoteCalls()
            .firstOrNull {
                // Matches only a connected call whose callee has the same contact key and target
                // key. With no match, callId stays null and is passed on as null.
                it.callee != null
                        && (it.callee as Contact?)?.key == contactKey
                        && (it.callee as Contact?)?.targetKey == targetKey
                        && it.remoteState == "connected"
            }?.id

        // Read at submit time, so the selection current when submitting is sent. It is null when
        // no picker was built.
        val taskType = integrationOption.value?.selection?.key

        viewModelScope.launch {
            // The use case runs in the external scope's context. The success or failure callback
            // then runs back in viewModelScope after it returns.
            val success = withContext(externalScope.coroutineContext) {
                logSalesforceActivity.logActivity(
                    subject = subjectSource.value,
                    notes = notesSource.value,
                    contactKey = contactKey,
                    targetKey = targetKey,
                    taskType = taskType,
                    callId = callId
                )
            }

            if (success) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

}
