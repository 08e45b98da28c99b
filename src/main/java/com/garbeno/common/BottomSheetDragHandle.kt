package com.garbeno.common

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Written from its caller (FeedItemActionSheetDialogFragment.onStart, once the dialog shows): the sheet
 * follows the user's drag and hides when dragged down.
 */
fun BottomSheetDialogFragment.setupBottomSheetDragHandle() {
    (dialog as? BottomSheetDialog)?.behavior?.apply {
        isDraggable = true
        isHideable = true
    }
}
