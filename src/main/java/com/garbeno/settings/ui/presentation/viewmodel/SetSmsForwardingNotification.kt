/*
 * Passes the Boolean flag to the settings provider's setSmsForwarding and returns whatever that
 * call returns.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import com.garbeno.settings.provider.SettingsProvider

class SetSmsForwardingNotification(private val receiver: SettingsProvider) {

	suspend operator fun invoke(smsForwarding: Boolean) = receiver.setSmsForwarding(smsForwarding)
}
