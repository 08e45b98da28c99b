/*
 * An action sheet is either open for one recap moment or closed.
 */
package com.garbeno.airecap.presentation.viewmodel

import com.garbeno.airecap.data.domain.model.RecapMoment

sealed class ActionSheetState {
    data class Open(val moment: RecapMoment): ActionSheetState()

    object Close: ActionSheetState()
}
