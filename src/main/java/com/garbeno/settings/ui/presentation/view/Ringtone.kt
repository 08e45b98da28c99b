/*
 * Shows one settings row for the sound that RingtoneManager reports, and only while the view
 * model's VoIP flow emits true. Inside LifecycleComposable, the sound URI and its name are read
 * again on each lifecycle event, so changes made in system settings appear on return. Tapping the
 * row starts the channel settings intent, or shows a toast when RingtoneManager returns no intent.
 */
package com.garbeno.settings.ui.presentation.view

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.LifecycleComposable
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.RingtoneManager
import com.garbeno.util.toast.ToastManager

@Composable
internal fun Ringtone(
    viewModel: SettingsViewModel,
    ringtoneManager: RingtoneManager,
    toastManager: ToastManager,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // The channel sound is read again for every new lifecycle event.
    LifecycleComposable { event ->
        val context = LocalContext.current

        // Keyed on the view model so getVoipState is called once per instance; a new flow on every
        // recomposition would restart collection.
        val voipFlow = remember(viewModel) { viewModel.getVoipState() }
        val enabled by voipFlow.collectAsStateWithLifecycle()

        // Keyed on the lifecycle event, so each new event re-queries the sound; a null URI leaves
        // the row without a description.
        val channelSoundUri = remember(event) {
            ringtoneManager.getChannelSound(context)
        }

        // Nothing is shown until the flag has a value.
        if (enabled != null) {
            // The name lookup is skipped when the URI is null, so the description is then null
            // too.
            val channelSoundName = remember(event) {
                channelSoundUri?.let { ringtoneManager.getRingtoneName(context, it) }
            }

            val ringtoneClickLabel = stringResource(R.string.N)

            // A delegated property cannot be smart-cast after the null check, hence the explicit
            // assertion; false hides the row.
            if (enabled!!) {
                PlainSetting(
                    title = stringResource(R.string.z0),
                    description = channelSoundName,
                    innerPadding = innerPadding,
                    modifier = modifier
                        .semantics {
                            // A null action only attaches the spoken label; the tap is still
                            // handled by the onClick lambda passed below.
                            onClick(label = ringtoneClickLabel, action = null)
                            testTag = "ringtoneSetting"
                        },
                    onClick = {
                        ringtoneManager.createChannelSettingsIntent(context)?.let { context.startActivity(it) }
                            ?: run { showDefaultToast(context, toastManager) }
                    }
                )
            }
        }
    }
}

/**
 * Reads the message from resources with the same context it then passes to the toast manager.
 */
private fun showDefaultToast(context: Context, toastManager: ToastManager) {
    val text = context.getString(R.string.P0)
    toastManager.showContextToast(context, text)
}
