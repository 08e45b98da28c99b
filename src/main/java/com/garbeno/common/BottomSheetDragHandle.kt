package com.garbeno.common

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet follows the user's drag and hides when dragged down. */
fun BottomSheetDialogFragment.setupBottomSheetDragHandle() {
    (dialog as? BottomSheetDialog)?.behavior?.apply {
        isDraggable = true
        isHideable = true
    }
}
