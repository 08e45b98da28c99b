package com.garbeno.common.snackbar

import android.widget.TextView

/**
 * Matches objects that are [TextView]s.
 */
internal object TextViewFilter : (Any) -> Boolean {
    /**
     * True for TextView and its subclasses, false for any other object.
     */
    override fun invoke(view: Any) = view is TextView
}
