package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.R

/**
 * The screen SettingsScreen shows instead of the listing while a settings password is set and not
 * entered yet (SettingsViewModel.passwordScreenVisibleState): a password field whose confirm hands
 * the text to onPasswordConfirmClick (a wrong one leaves the screen locked), and, as on the
 * listing, "Send logs" (not clickable while logs are being sent) and the app version.
 */
@Composable
internal fun settingsPasswordScreen(
    appVersion: String,
    isSendingLogs: Boolean,
    onSendLogsClick: () -> Unit,
    onPasswordConfirmClick: (password: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    var password by rememberSaveable { mutableStateOf("") }
    Column(modifier = modifier.padding(16.dp)) {
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.settings_password_hint)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { onPasswordConfirmClick(password) }, modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.settings_password_confirm))
        }
        TextButton(onClick = onSendLogsClick, enabled = !isSendingLogs) { Text(stringResource(R.string.send_logs)) }
        Text(appVersion, color = DialpadTheme.colors.onSurfaceSecondary)
    }
}
