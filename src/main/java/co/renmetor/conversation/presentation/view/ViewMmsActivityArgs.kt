/*
 * Builds typed screen arguments from a Bundle, checking each key separately. The url, contact key,
 * target key and view source are required: a missing key and a key holding null each throw
 * IllegalArgumentException with a different message. parentFeedKey is optional and becomes null
 * when absent. The view source is read as an untyped bundle value and cast to MmsSource.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel.MmsSource
import java.io.Serializable

data class ViewMmsActivityArgs(
    val mmsUrl: String,
    val contactKey: String,
    val targetKey: String,
    val viewSource: MmsSource,
    val parentFeedKey: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewMmsActivityArgs {
            // The class loader is set first so Parcelable or Serializable values in the bundle can
            // be restored with this class's loader.
            bundle.setClassLoader(ViewMmsActivityArgs::class.java.classLoader)
            val __mmsUrl : String?
            if (bundle.containsKey("mmsUrl")) {
                __mmsUrl = bundle.getString("mmsUrl")
                if (__mmsUrl == null) {
                    throw IllegalArgumentException("Argument \"mmsUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mmsUrl\" is missing and does not have an android:defaultValue")
            }
            val __contactKey : String?
            if (bundle.containsKey("contactKey")) {
                __contactKey = bundle.getString("contactKey")
                if (__contactKey == null) {
                    throw IllegalArgumentException("Argument \"contactKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactKey\" is missing and does not have an android:defaultValue")
            }
            val __targetKey : String?
            if (bundle.containsKey("targetKey")) {
                __targetKey = bundle.getString("targetKey")
                if (__targetKey == null) {
                    throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetKey\" is missing and does not have an android:defaultValue")
            }
            val __viewSource : MmsSource?
            if (bundle.containsKey("viewSource")) {
                // This tests the MmsSource type, not the stored value, so it gives the same answer
                // on every call; an enum type would pass because Kotlin enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(MmsSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(MmsSource::class.java)) {
                    // Bundle.get returns an untyped value; a non-null value of another type makes
                    // this cast throw ClassCastException.
                    __viewSource = bundle.get("viewSource") as MmsSource?
                } else {
                    throw UnsupportedOperationException(MmsSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__viewSource == null) {
                    throw IllegalArgumentException("Argument \"viewSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewSource\" is missing and does not have an android:defaultValue")
            }
            val __parentFeedKey : String?
            if (bundle.containsKey("parentFeedKey")) {
                // A key that is present but holds null yields null, the same as an absent key.
                __parentFeedKey = bundle.getString("parentFeedKey")
            } else {
                __parentFeedKey = null
            }
            // Arguments are passed in the data class's declared field order.
            return ViewMmsActivityArgs(__mmsUrl, __contactKey, __targetKey, __viewSource, __parentFeedKey)
        }
    }
}
