/*
 * Holds the two navigation arguments of the transfer activity and rebuilds them from a Bundle.
 * fromBundle treats transferInfo as required and non-null, throwing IllegalArgumentException when
 * its key is missing or holds null. It treats transferType as optional and falls back to
 * TransferType.COLD only when that key is absent. Each value is read only if its declared class is
 * Parcelable or Serializable; otherwise UnsupportedOperationException is thrown.
 */
package co.renmetor.calling.transfer.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import java.io.Serializable

/**
 * Navigation arguments of the transfer activity.
 */
data class TransferActivityArgs(
    @SuppressLint("UnsafeNavSafeArgsDetector")
    val transferInfo: TransferInfo,
    @SuppressLint("UnsafeNavSafeArgsDetector")
    val transferType: TransferType
) : NavArgs 
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferActivityArgs {
            // The class loader is set first so that Parcelable values in the bundle can be
            // unmarshalled into this module's classes when they are read below.
            bundle.classLoader = TransferActivityArgs::class.java.classLoader
            val __transferInfo : TransferInfo?
            if (bundle.containsKey("transferInfo")) {
                // The check runs on the declared class, not on the stored value, so it gives the
                // same result on every call. A stored value of some other type is caught by the
                // cast below instead, which throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferInfo::class.java)) {
                    __transferInfo = bundle.get("transferInfo") as TransferInfo?
                } else {
                    throw UnsupportedOperationException(TransferInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                if (__transferInfo == null) {
                    throw IllegalArgumentException("Argument \"transferInfo\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferInfo\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __transferTypebundleContainsKey : TransferType
            if (bundle.containsKey("transferType")) {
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
                // An absent key yields COLD, but a key that is present with a null value throws
                // above. To get the default, callers must leave the key out rather than store null
                // under it.
                __transferTypebundleContainsKey = TransferType.COLD
            }
            return TransferActivityArgs(__transferInfo, __transferTypebundleContainsKey)
        }
    }
}
