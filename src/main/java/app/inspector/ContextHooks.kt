package app.inspector

import android.content.Context

// Both hooks are no-ops.
internal object ContextHooks {

    /**
     * Calling either hook repeatedly or in any order has no effect.
     */
    fun initialize(context: Context) = Unit

    fun release(context: Context) = Unit
}
