/*
 * Exposes VoIP calling settings to a settings screen as state flows: the incoming mode, the
 * outgoing calling state and a combined display label, all read from the settings provider. Each
 * state flow is collected eagerly in the ViewModel scope and holds null until its source first
 * emits. Each setter logs an analytics event first. It then runs the write through the set-setting
 * use case in the external scope's context, and calls the caller's failure callback if the use
 * case returns false.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.R
import com.garbeno.settings.analytics.SettingsAnalytics
import com.garbeno.settings.analytics.SettingsAnalytics.HdCallDirection
import com.garbeno.settings.analytics.SettingsAnalytics.HdCallPreference
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase
import com.garbeno.settings.ui.domain.SetSettingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoipCallingViewModel(
    private val externalScope: CoroutineScope,
    private val setSetting: SetSettingUseCase,
    private val settingsAnalytics: SettingsAnalytics,
    private val settingsProvider: SettingsProvider,
    private val resources: Resources,
    private val getCarrierPhoneNumber: GetCarrierPhoneNumberUseCase,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
) : ViewModel() {

    /**
     * Both flows are null until the provider emits, so observers must handle null before the first
     * real value.
     */
    val inboundVoipState = settingsProvider.observeVoipMode().toStateFlow()
    val outboundVoipState = settingsProvider.observeVoipCallingState().toStateFlow()
    /**
     * Kept private and read only through hasCarrierPhoneNumber.
     */
    private val carrierPhoneNumber = getCarrierPhoneNumber().toStateFlow()

    // One label when both directions agree, otherwise separate inbound and outbound labels.
    val voIpUiState = combine(
        settingsProvider.observeVoipMode(),
        settingsProvider.observeVoipCallingState()
    ) { inbound, outbound ->
        val newSettingEnabledState = when {
            // A single prefixed label replaces the two-direction form only when both directions
            // hold the same on or off value.
            inbound == VoipCallingState.ENABLED && outbound == VoipCallingState.ENABLED -> {
                "\u2195\uFE0F ${resources.getString(R.string.voip_enabled)}"
            }
            inbound == VoipCallingState.DISABLED && outbound == VoipCallingState.DISABLED -> {
                "\u2195\uFE0F ${resources.getString(R.string.voip_disabled)}"
            }
            else -> {
                // ASK, or any value other than ENABLED and DISABLED, gives empty inbound text,
                // which the check below uses to show only the outbound label.
                val inboundText = when (inbound) {
                    VoipCallingState.ENABLED -> resources.getString(R.string.voip_enabled)
                    VoipCallingState.DISABLED -> resources.getString(R.string.voip_disabled)
                    else -> ""
                }
                val outboundText = when (outbound) {
                    VoipCallingState.ENABLED -> resources.getString(R.string.voip_enabled)
                    VoipCallingState.DISABLED -> resources.getString(R.string.voip_disabled)
                    VoipCallingState.ASK -> resources.getString(R.string.voip_ask)
                }

                // Example: inbound ENABLED with outbound ASK yields the two-part label with the
                // enabled and ask strings. Inbound ASK with outbound ENABLED leaves the inbound
                // text empty, so only the enabled string is shown.
                if (inboundText.isNotEmpty() && outboundText != inboundText) {
                    "\u2B07\uFE0F $inboundText, \u2B06\uFE0F $outboundText"
                } else {
                    outboundText
                }
            }
        }

        // combine emits only after both provider flows have emitted, so this state stays null
        // until then.
        ManageVoipUiState(newSettingEnabledState)
    }.toStateFlow()

    /**
     * Reads the remote config value on every call rather than caching it.
     */
    fun isNewCallingSettingsEnabled(): Boolean =
        getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED)

    /**
     * Returns false both before the number flow first emits and when the number is empty.
     */
    fun hasCarrierPhoneNumber() = !carrierPhoneNumber.value.isNullOrEmpty()

    /**
     * The analytics event is sent before the write, so it is recorded even when the write fails.
     * onFailure runs back in the ViewModel scope after withContext returns.
     */
    fun setInboundVoipCalling(voipCallingState: VoipCallingState, onFailure: () -> Unit) {
        viewModelScope.launch {
            trackHdCallPreference(HdCallDirection.INBOUND, voipCallingState)
            val isSuccess = withContext(externalScope.coroutineContext) {
                setSetting {
                    settingsProvider.setVoipMode(voipCallingState)
                }
            }
            if (!isSuccess) {
                onFailure()
            }
        }
    }

    /**
     * Same flow as the inbound setter, but stores the state through memorizeVoipCallingState. The
     * default callback ignores failures.
     */
    fun setOutboundVoipCallingAsync(voipCallingState: VoipCallingState, onFailure: () -> Unit = {}) {
        viewModelScope.launch {
            trackHdCallPreference(HdCallDirection.OUTBOUND, voipCallingState)
            val isSuccess = withContext(externalScope.coroutineContext) {
                setSetting {
                    settingsProvider.memorizeVoipCallingState(voipCallingState)
                }
            }
            if (!isSuccess) {
                onFailure()
            }
        }
    }

    private fun trackHdCallPreference(
        hdCallDirection: HdCallDirection,
        state: VoipCallingState
    ) {
        val hdCallPreference = when (state) {
            VoipCallingState.ASK -> HdCallPreference.ASK
            VoipCallingState.ENABLED -> HdCallPreference.ON
            VoipCallingState.DISABLED -> HdCallPreference.OFF
        }
        settingsAnalytics.trackHdCall(hdCallDirection, hdCallPreference)
    }

    /**
     * Eagerly starts collecting when the flow is created, even with no subscribers, and stops only
     * when viewModelScope is cancelled.
     */
    private fun <T> Flow<T>.toStateFlow() = stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

}
