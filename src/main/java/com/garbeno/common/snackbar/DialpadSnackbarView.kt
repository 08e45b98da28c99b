/*
 * A ConstraintLayout that inflates the dialpad snackbar layout into itself and can be passed where
 * a Material snackbar expects a ContentViewCallback.
 */
package com.garbeno.common.snackbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garbeno.common.R
import com.google.android.material.snackbar.ContentViewCallback

class DialpadSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {
    init {
        inflate(context, R.layout.dialpad_snackbar_view, this)
    }

    /**
     * Both animation hooks are empty, so the inflated content is not animated as the snackbar
     * enters or leaves.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        // Do Nothing
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // Do Nothing
    }
}
