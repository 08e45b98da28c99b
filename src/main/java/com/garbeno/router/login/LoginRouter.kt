/*
 * Declares login navigation; options defaults to null and fromMeetings to false when omitted.
 */
package com.garbeno.router.login

import android.content.Context
import androidx.core.app.ActivityOptionsCompat

interface LoginRouter {
    fun routeToLoginActivity(
        from: Context,
        options: ActivityOptionsCompat? = null,
        fromMeetings: Boolean = false
    )
}
