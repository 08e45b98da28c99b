/*
 * Supplies login resources: a string read from the application's resources and a raw resource ID
 * that depends on the build type.
 */
package com.garbeno.login.di

import android.app.Application
import com.garbeno.login.BuildConfig
import com.garbeno.login.R

class LoginModule {
    fun getLoginString(application: Application): String {
        return application.getString(R.string.login_string)
    }

    fun getLoginRawResource(): Int {
        return when {
            // Debug builds get the debug raw resource, and all other builds get the release one.
            BuildConfig.DEBUG -> R.raw.login_resource_debug
            else -> R.raw.login_resource_release
        }
    }
}
