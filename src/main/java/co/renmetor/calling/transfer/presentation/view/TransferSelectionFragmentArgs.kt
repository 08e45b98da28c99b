/*
 * Holds the single transferInfo argument of the transfer selection screen and rebuilds it from a
 * Bundle; the argument has no default value.
 */
package co.renmetor.calling.transfer.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import java.io.Serializable

data class TransferSelectionFragmentArgs(
    @SuppressLint("UnsafeNavSafeArgsDetector")
    val transferInfo: TransferInfo
) : NavArgs 
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferSelectionFragmentArgs {
            // The class loader is set before reading so that Parcelable data in the bundle
            // resolves against this module's classes.
            bundle.classLoader = TransferSelectionFragmentArgs::class.java.classLoader
            val __transferInfo : TransferInfo?
            if (bundle.containsKey("transferInfo")) {
                // The check looks at the declared TransferInfo class, so its result is the same on
                // every call. It decides whether reading is possible at all, not whether the
                // stored value fits.
                if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferInfo::class.java)) {
                    __transferInfo = bundle.get("transferInfo") as TransferInfo?
                } else {
                    throw UnsupportedOperationException(TransferInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                // A missing key and a null value both end in IllegalArgumentException, so callers
                // must always supply a non-null transferInfo.
                if (__transferInfo == null) {
                    throw IllegalArgumentException("Argument \"transferInfo\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferInfo\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return TransferSelectionFragmentArgs(__transferInfo)
        }
    }
}
