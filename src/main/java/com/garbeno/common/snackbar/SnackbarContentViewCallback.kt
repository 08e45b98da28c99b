/*
 * Satisfies the Material snackbar's ContentViewCallback with empty hooks, so content is never
 * animated in or out.
 */
package com.garbeno.common.snackbar

import com.google.android.material.snackbar.ContentViewCallback

internal class SnackbarContentViewCallback : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {
        // Do Nothing
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // Do Nothing
    }
}
