package com.garbeno.common

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** A short toast with the string [resId]. */
fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/** A short toast that reports the new state of a setting ([resId]). */
fun Context.showStatusToast(@StringRes resId: Int) = showToast(resId)
