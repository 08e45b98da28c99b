/*
 * Declares one action that shows the full-screen notifications setting.
 */
package com.garbeno.navigation.domain.usecase

import android.content.Context

interface ShowFullScreenNotificationsSettingUseCase {
    fun show(context: Context)
}
