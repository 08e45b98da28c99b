/*
 * Builds the channel details screen's arguments from a Bundle, and both are optional. An absent
 * mode becomes "create" and an absent targetKey becomes "". A key that is present but holds null
 * throws. Example: a bundle holding only targetKey "abc" gives mode "create" and targetKey "abc".
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChannelDetailsFragmentArgs(
    val mode: String = "create",
    val targetKey: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelDetailsFragmentArgs {
            bundle.setClassLoader(ChannelDetailsFragmentArgs::class.java.classLoader)
            return ChannelDetailsFragmentArgs(
                mode = if (bundle.containsKey("mode")) {
                    bundle.getString("mode") ?: throw IllegalArgumentException(
                        "Argument \"mode\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "create"
                },
                targetKey = if (bundle.containsKey("targetKey")) {
                    bundle.getString("targetKey") ?: throw IllegalArgumentException(
                        "Argument \"targetKey\" is marked as non-null but was passed a null value."
                    )
                } else {
                    ""
                },
            )
        }
    }
}
