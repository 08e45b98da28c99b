/*
 * Puts each direct child back into a neutral state before rebinding; grandchildren are left
 * untouched.
 */
package co.renmetor.core.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.resetChildViewsForRebinding() {
    children.forEach { view ->
        view.setOnClickListener(null)
        view.contentDescription = ""
        // This must follow the listener reset, because setOnClickListener makes the view clickable
        // even when it is given null.
        view.isClickable = false
        view.isEnabled = true
        view.isFocusable = true
        view.isSelected = false
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
