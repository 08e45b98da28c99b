/*
 * Lowers the dim behind a bottom sheet dialog to 0.1 with the dim flag set; it does nothing while
 * the dialog or its window is null.
 */
package co.renmetor.core.ui.util

import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.adjustBackgroundDim() {
    dialog?.window?.let { window ->
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.1f
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
    }
}
