/*
 * Shows a full-screen dialog that wraps NetworkResponsiveScaffold with a title, the caller's
 * content and a dismiss callback. A preview renders it visible, online and with empty content.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.renmetor.core.ui.composable.NetworkResponsiveScaffold

@ExperimentalComposeUiApi
@Composable
fun SettingDetailsDialog(
    title: String,
    isVisible: Boolean,
    isNetworkConnected: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Nothing is composed while isVisible is false, so setting it to false removes the dialog from
    // composition.
    if (isVisible) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Because usePlatformDefaultWidth is false, fillMaxSize lets the Surface span the
            // whole window instead of the platform's default dialog width.
            Surface(Modifier.fillMaxSize()) {
                // The scaffold's icon reuses onDismiss, so tapping it and a dialog dismiss request
                // both go through the same callback.
                NetworkResponsiveScaffold(
                    isNetworkConnected = isNetworkConnected,
                    title = title,
                    onIconClicked = onDismiss,
                    content = content
                )
            }
        }
    }
}

@ExperimentalComposeUiApi
@Composable
@Preview
fun SettingDetailsDialogPreview() {
    SettingDetailsDialog(
        title = "Title",
        isVisible = true,
        isNetworkConnected = true,
        {},
        content = {}
    )
}
