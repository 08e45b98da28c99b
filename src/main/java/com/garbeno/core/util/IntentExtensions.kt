/*
 * Starts an intent's activity only when the package manager resolves a handler; otherwise it runs
 * the optional fallback, or does nothing if none is given.
 */
package com.garbeno.core.util

import android.content.Context
import android.content.Intent

fun Intent.canResolve(context: Context): Boolean {
    return resolveActivity(context.packageManager) != null
}

fun Intent.startActivityOrElse(context: Context, otherwise: (() -> Unit)? = null) {
    if (canResolve(context)) {
        context.startActivity(this)
    } else {
        otherwise?.invoke()
    }
}
