package com.garbeno.coreui.util

import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.dimBackground() {
    // Does nothing if the dialog or its window does not exist yet.
    dialog?.window?.let { window ->
        window.attributes.apply {
            dimAmount = 0.1f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }.also {
            // Reassigning the attributes is what makes the window apply the new dim.
            window.attributes = it
        }
    }
}

fun BottomSheetDialogFragment.expand() {
    // requireView throws before the view is created. The behavior is looked up on the view's
    // parent.
    BottomSheetBehavior.from(requireView().parent as View).state =
        BottomSheetBehavior.STATE_EXPANDED
}

/** Opens a shown sheet at its full height, so every row of a long sheet is reachable; the user drags it down to close it. */
fun BottomSheetDialogFragment.dragBottomSheet() {
    (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
