/*
 * Declares opening settings from a Context, or handing a created settings Fragment to a callback.
 */
package com.garbeno.router.settings

import android.content.Context
import androidx.fragment.app.Fragment

interface SettingsRouter {
    fun routeToSettings(from: Context)
    fun routeToSettingsFragment(
        onFragmentCreated: (fragment: Fragment) -> Unit
    )
}
