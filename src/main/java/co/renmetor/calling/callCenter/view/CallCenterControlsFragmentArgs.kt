/*
 * Holds the navigation arguments for the call-center controls screen and rebuilds them from a
 * Bundle: the uuid key must be present but its value may be null, and callCenterStartMonitor falls
 * back to false when absent.
 */
package co.renmetor.calling.callCenter.view

import androidx.navigation.NavArgs

import android.os.Bundle

data class CallCenterControlsFragmentArgs(
        val uuid: String?,
        val callCenterStartMonitor: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallCenterControlsFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(CallCenterControlsFragmentArgs::class.java.classLoader)
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __callCenterStartMonitor : Boolean
            if (bundle.containsKey("callCenterStartMonitor")) {
                __callCenterStartMonitor = bundle.getBoolean("callCenterStartMonitor")
            } else {
                __callCenterStartMonitor = false
            }
            return CallCenterControlsFragmentArgs(__uuid, __callCenterStartMonitor)
        }
    }
}
