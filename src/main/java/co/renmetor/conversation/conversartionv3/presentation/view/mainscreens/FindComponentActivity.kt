/*
 * Finds the ComponentActivity behind a Context, unwrapping wrappers one level at a time; null if
 * none.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * Recursion ends at the first activity or at a Context that is not a wrapper.
 */
fun Context.findComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> null
}
