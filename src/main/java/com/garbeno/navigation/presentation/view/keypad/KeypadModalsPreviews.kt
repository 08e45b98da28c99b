/*
 * Sample modal content built from PreviewValues: an identity modal, two selection lists, a
 * calling-method chooser, and a dialog container wrapping that chooser. modalsPreviewE has no
 * Border receiver, so modalsPreviewF can pass it directly as ModalContainer content.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import kotlinx.collections.immutable.persistentListOf
import layout.Border
import dialtone.theme.DialtoneTheme

object KeypadModalsPreviews {

    /**
     * Takes first() of both PreviewValues lists, which throws if either list is empty.
     */
    val modalsPreviewB: @Composable Border.() -> Unit = {
        IdentityModal(
            targetItem = PreviewValues.previewTargetItems.first(),
            callerId = PreviewValues.previewCallerIds.first(),
        )
    }

    /**
     * The whole target item list is shown as modes, with its first entry preselected.
     */
    val modalsPreviewC: @Composable Border.() -> Unit = {
        TargetItemListModal(
            modes = PreviewValues.previewTargetItems,
            selectedMode = PreviewValues.previewTargetItems.first(),
        )
    }

    /**
     * Same pattern as the target list, applied to caller IDs.
     */
    val modalsPreviewD: @Composable Border.() -> Unit = {
        CallerIdListModal(
            callerIds = PreviewValues.previewCallerIds,
            selectedCallerId = PreviewValues.previewCallerIds.first(),
        )
    }

    /**
     * Offers HD before CARRIER for a fixed sample number.
     */
    val modalsPreviewE: @Composable () -> Unit = {
        CallingMethodModal(
            phoneNumber = "702 555 632",
            options = persistentListOf(
                KeypadViewModel.CallingMethod.HD,
                KeypadViewModel.CallingMethod.CARRIER,
            ),
        )
    }

    /**
     * DIALOG mode at a fixed 320 dp width.
     */
    val modalsPreviewF: @Composable Border.() -> Unit = {
        ModalContainer(
            modalMode = KeypadViewModel.ModalMode.DIALOG,
            modifier = Modifier.width(320.dp),
            content = modalsPreviewE
        )
    }

    // Drag handle shown at the top of modal sheets.
    val modalsScrim: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            color = DialtoneTheme.colors
                .tokens.handle
                .color.copy(alpha = 0.4f)
        )
    }
}
