/*
 * Rebuilds the active call screen's navigation arguments from a Bundle, which must hold a non-null
 * "uuid" string.
 */
package co.renmetor.calling.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActiveCallFragmentArgs(val uuid: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveCallFragmentArgs {
            bundle.classLoader = ActiveCallFragmentArgs::class.java.classLoader
            // A key that is present but holds null is rejected too, so fromBundle only returns
            // with a real uuid.
            if (bundle.containsKey("uuid")) return ActiveCallFragmentArgs(bundle.getString("uuid") ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value."))
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
    }
}
