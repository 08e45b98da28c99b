package com.garbeno.settings.ui.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.garbeno.core.util.startActivityOrElse
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.ScrollableColumn
import com.garbeno.settings.util.onOffText

// The details pages that the Doze and EmergencyLocation rows open:
// the state and what it means, and a tap that opens the system screen where it is changed; the
// rows read the state again on resume.

@Composable
internal fun DozeDetails(description: String, context: Context, enabled: Boolean) {
    ScrollableColumn {
        PlainSetting(onOffText(enabled), description, PaddingValues(16.dp)) {
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).startActivityOrElse(context)
        }
    }
}

@Composable
internal fun EmergencyLocationDetails(description: String, context: Context, locationPermission: State<Boolean>) {
    ScrollableColumn {
        PlainSetting(onOffText(locationPermission.value), description, PaddingValues(16.dp)) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .startActivityOrElse(context)
        }
    }
}
