/*
 * Converts the single required uuid navigation argument to and from a Bundle. toBundle writes the
 * key that fromBundle reads back, and fromBundle throws instead of building args without a uuid.
 */
package co.renmetor.calling.presentation.view.sheets

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AudioOutputSheetDialogFragmentArgs(
    val uuid: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("uuid", uuid)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioOutputSheetDialogFragmentArgs {
            bundle.classLoader = AudioOutputSheetDialogFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value are rejected separately, each with
            // its own message.
            if (!bundle.containsKey("uuid")) {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return AudioOutputSheetDialogFragmentArgs(
                bundle.getString("uuid")
                    ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
