/*
 * Exposes caller ID and interception settings to a UI as state flows, and writes the user's
 * choices back through the settings provider. Each read flow is shared eagerly in viewModelScope
 * and starts at null until its source first emits. Some flows build on others: callerIds feeds the
 * default caller ID, which feeds the intercept entry caller IDs, which feed the selectable
 * entries. Each write launches in viewModelScope, runs its provider call inside setSetting on
 * externalScope's context, and calls onFailure when setSetting returns false.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.ui.domain.GetInterceptEntryCallerIdsUseCase
import com.garbeno.settings.ui.domain.GetNativeDialerInterceptionsUseCase
import com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCase
import com.garbeno.settings.ui.domain.SetSettingUseCase
import com.garbeno.settings.ui.presentation.model.InterceptEntrySelection
import com.garbeno.settings.ui.presentation.model.NativeDialerInterception
import com.garbeno.settings.ui.presentation.model.SelectableInterceptEntry
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallerIdViewModel internal constructor(
    private val externalScope: CoroutineScope,
    private val getInterceptEntryCallerIds: GetInterceptEntryCallerIdsUseCase,
    private val getNativeDialerInterceptions: GetNativeDialerInterceptionsUseCase,
    private val getSelectableInterceptEntries: GetSelectableInterceptEntriesUseCase,
    private val setSetting: SetSettingUseCase,
    private val settingsProvider: SettingsProvider,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
) : ViewModel() {

    var selectedNumber: String = ""

    val callerIds: StateFlow<List<CallerId>?> = settingsProvider.observeCallerIds()
        .inViewModel()

    /**
     * Stays null while callerIds is null, or when no caller ID's number equals the default number.
     * For example, a default of "123" with no entry numbered "123" yields null.
     */
    val selectedDefaultCallerId: StateFlow<CallerId?> =
        combine(settingsProvider.observeDefaultNumber(), callerIds) { defaultNumber, callerIds ->
            callerIds?.find { it.number == defaultNumber }
        }.inViewModel()

    /**
     * Property initializers run in declaration order, so callerIds and selectedDefaultCallerId
     * must stay declared above this line. Moving them below would hand a not-yet-initialized
     * (null) flow to the use case.
     */
    val interceptEntryCallerIds: StateFlow<ImmutableList<CallerId>?> =
        getInterceptEntryCallerIds.getCallerIds(selectedDefaultCallerId).inViewModel()

    val interceptions: StateFlow<Interception?> = settingsProvider
        .observeInterception()
        .inViewModel()

    val nativeDialerInterceptions: StateFlow<List<NativeDialerInterception>?> =
        getNativeDialerInterceptions()
            .inViewModel()

    /**
     * Depends on interceptEntryCallerIds above, so its null start carries into this flow's inputs
     * until the chain emits.
     */
    val selectableInterceptEntries: StateFlow<List<SelectableInterceptEntry>?> =
        getSelectableInterceptEntries.getSelectableInterceptEntries(interceptEntryCallerIds)
            .inViewModel()

    // Shares the flow eagerly in the view model scope, starting from null.
    private fun <T> Flow<T>.inViewModel(): StateFlow<T?> = stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * Queries remote config on every access and is never cached, so two reads may differ if the
     * config changes.
     */
    val isNewCallingSettingsEnabled: Boolean
        get() = getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED)

    fun onCallerIdSelected(number: String, key: String, onFailure: () -> Unit) {
        viewModelScope.launch {
            // The write runs with externalScope's context, including its job, rather than the view
            // model's.
            val isSuccess = withContext(externalScope.coroutineContext) {
                setSetting {
                    settingsProvider.updateNumberKeyFlag(number, key)
                }
            }
            // onFailure runs back in viewModelScope after withContext returns, and only when
            // setSetting reports false.
            if (!isSuccess) {
                onFailure.invoke()
            }
        }
    }

    fun onInterceptEntrySelected(
        number: String,
        interceptEntrySelection: InterceptEntrySelection,
        onFailure: () -> Unit = {},
    ) {
        // A reset deletes the stored intercept entry for the number. Any other selection is turned
        // into a routing choice instead.
        if (interceptEntrySelection.isReset) {
            viewModelScope.launch {
                val isSuccess = withContext(externalScope.coroutineContext) {
                    setSetting {
                        settingsProvider.deleteInterceptEntry(originalNumber = number)
                    }
                }
                if (!isSuccess) {
                    onFailure.invoke()
                }
            }
        } else {
            // isMobile is true only for Choice.USE_MOBILE, and every other choice maps to false.
            setChoiceForNumber(
                number = number,
                isMobile = interceptEntrySelection.choice == Choice.USE_MOBILE,
                key = interceptEntrySelection.callerId.key,
                onFailure = onFailure
            )
        }
    }

    /**
     * Picks the first mobile caller ID, else the first in the list. first() throws
     * NoSuchElementException when the list is empty.
     */
    fun findDefaultCallerId(callerIds: List<CallerId>): CallerId {
        return callerIds.find { it.isMobile } ?: callerIds.first()
    }

    /**
     * Replaces the saved interception with the given one. The default onFailure does nothing, so
     * failures pass silently unless a callback is given.
     */
    fun onNativeDialerInterceptionSelected(
        nativeDialerInterception: Interception,
        onFailure: () -> Unit = {},
    ) {
        viewModelScope.launch {
            val isSuccess = withContext(externalScope.coroutineContext) {
                setSetting {
                    settingsProvider.saveInterception(interception = nativeDialerInterception)
                }
            }

            if (!isSuccess) {
                onFailure.invoke()
            }
        }
    }

    fun setChoiceForNumber(
        number: String,
        isMobile: Boolean,
        key: String,
        onFailure: () -> Unit = {},
    ) {
        viewModelScope.launch {
            val isSuccess = withContext(externalScope.coroutineContext) {
                setSetting {
                    // The provider receives the negation of isMobile. For example, a USE_MOBILE
                    // selection calls setNumberRouting(number, false, key), while any other choice
                    // passes true.
                    settingsProvider.setNumberRouting(number, !isMobile, key)
                }
            }
            if (!isSuccess) {
                onFailure.invoke()
            }
        }
    }
}
