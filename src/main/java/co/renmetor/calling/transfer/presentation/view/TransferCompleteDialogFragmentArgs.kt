/*
 * Holds the arguments of the transfer-complete dialog and rebuilds them from a Bundle. Both names
 * are required strings: fromBundle throws IllegalArgumentException when either key is missing or
 * maps to null. It checks transfereeName first, so only the first fault is reported. transferType
 * is optional and becomes TransferType.COLD only when its key is absent.
 * TransferCompleteDialogFragment reads these values through navArgs to choose its title and
 * message.
 */
package co.renmetor.calling.transfer.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.renmetor.calling.transfer.presentation.TransferType
import java.io.Serializable

/**
 * Args for the Transfer complete dialog fragment.
 */
data class TransferCompleteDialogFragmentArgs(
    @SuppressLint("UnsafeNavSafeArgsDetector")
    val transfereeName: String,
    @SuppressLint("UnsafeNavSafeArgsDetector")
    val transferToName: String,
    @SuppressLint("UnsafeNavSafeArgsDetector")
    val transferType: TransferType
) : NavArgs 
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferCompleteDialogFragmentArgs {
            bundle.classLoader = TransferCompleteDialogFragmentArgs::class.java.classLoader
            val __transfereeName : String?
            if (bundle.containsKey("transfereeName")) {
                // getString returns null both for a stored null and for a value of another type
                // under the key, so either case ends in the exception below.
                __transfereeName = bundle.getString("transfereeName")
                if (__transfereeName == null) {
                    throw IllegalArgumentException("Argument \"transfereeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transfereeName\" is missing and does not have an android:defaultValue")
            }
            val __transferToName : String?
            if (bundle.containsKey("transferToName")) {
                __transferToName = bundle.getString("transferToName")
                if (__transferToName == null) {
                    throw IllegalArgumentException("Argument \"transferToName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferToName\" is missing and does not have an android:defaultValue")
            }
            val __transferTypebundleContainsKey : TransferType
            if (bundle.containsKey("transferType")) {
                // The type check looks at the declared TransferType class, so it decides whether
                // reading is possible at all, not whether the stored value fits.
                if (Parcelable::class.java.isAssignableFrom(TransferType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    __transferTypebundleContainsKey = bundle.get("transferType") as TransferType?
                        ?: throw IllegalArgumentException("Argument \"transferType\" is marked as " +
                                "non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TransferType::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With COLD as the default, the dialog shows the generic transfer_complete message
                // and no park title.
                __transferTypebundleContainsKey = TransferType.COLD
            }
            return TransferCompleteDialogFragmentArgs(__transfereeName, __transferToName,
                    __transferTypebundleContainsKey)
        }
    }
}
