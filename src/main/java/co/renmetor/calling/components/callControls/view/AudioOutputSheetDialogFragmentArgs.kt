/*
 * Builds typed navigation arguments from a Bundle. The Bundle must contain a non-null "uuid"
 * string, and any other input throws IllegalArgumentException.
 */
package co.renmetor.calling.components.callControls.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class AudioOutputSheetDialogFragmentArgs(
    val uuid: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioOutputSheetDialogFragmentArgs {
            // Setting the class loader makes any unparcelling of the bundle use this class's
            // loader.
            bundle.classLoader = AudioOutputSheetDialogFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            // Both null paths throw, so __uuid is smart-cast to a non-null String here.
            return AudioOutputSheetDialogFragmentArgs(__uuid)
        }
    }
}
