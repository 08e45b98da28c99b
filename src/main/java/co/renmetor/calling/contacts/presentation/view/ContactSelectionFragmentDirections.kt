/*
 * Builds the navigation actions that leave the contact selection screen, each pairing a
 * destination action id with a Bundle of arguments. The outer constructor and the data classes are
 * private, so the companion's factory methods are the only way in, and callers only ever see the
 * NavDirections interface. Arguments are packed lazily: each arguments getter makes a fresh Bundle
 * on every read, under the same key names the receiving screens must use to read them back.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.calling.R
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import java.io.Serializable

class ContactSelectionFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with equal uuid, contact key and dial number compare
     * equal; all three go into the Bundle as plain strings under their own names.
     */
    private data class ContactSelectedForAddCaller(val uuid : String, val contactKey : String, val dialNumber : String) : NavDirections {
        override val actionId = R.id.contactSelectedForAddCaller

        override val arguments : Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("contactKey", this.contactKey)
                result.putString("dialNumber", this.dialNumber)

                return result

            }
    }

    private data class ContactSelectedForPark(val transferInfo : TransferInfo, val transferType : TransferType) : NavDirections {
        override val actionId = R.id.contactSelectedForPark

        override val arguments : Bundle
            get() {
                val result = Bundle()

                // The branch is chosen by the declared type of TransferInfo: Parcelable is
                // preferred, Serializable is the fallback, and a type that is neither makes
                // reading arguments throw rather than drop the value.
                if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java)) {
                    result.putParcelable("transferInfo", this.transferInfo as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(TransferInfo::class.java)){
                        result.putSerializable("transferInfo", this.transferInfo as Serializable)
                    } else {
                        throw UnsupportedOperationException(TransferInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                // TransferType is checked in the same Parcelable-then-Serializable order, under
                // the key transferType.
                if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putParcelable("transferType", this.transferType as Parcelable)

                } else {
                    if (Serializable::class.java.isAssignableFrom(TransferType::class.java)){
                        result.putSerializable("transferType", this.transferType as Serializable)
                    }
                }
                return result
            }
    }

    /**
     * Carries only the transfer details; unlike the park action there is no transfer type, so the
     * destination receives a single transferInfo entry.
     */
    private data class ContactSelectedForTransfer(val transferInfo : TransferInfo) : NavDirections {
        override val actionId = R.id.contactSelectedForTransfer

        override val arguments : Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java)) {
                    result.putParcelable("transferInfo", this.transferInfo as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(TransferInfo::class.java)){
                        result.putSerializable("transferInfo", this.transferInfo as Serializable)
                    } else {
                        throw UnsupportedOperationException(TransferInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }
    companion object {

        /**
         * Navigates with no arguments, so the destination gets an empty argument set.
         */
        fun actionToDefault() : NavDirections = ActionOnlyNavDirections(R.id.actionToDefault)

        /**
         * The parameter order is uuid, contactKey, dialNumber; swapping the two strings still
         * compiles but sends the number under the contact key.
         */
        fun actionToAddCaller(uuid : String, contactKey : String, dialNumber : String): NavDirections =
            ContactSelectedForAddCaller(uuid, contactKey, dialNumber)

        fun actionToPark(transferInfo : TransferInfo, transferType : TransferType) : NavDirections =
            ContactSelectedForPark(transferInfo, transferType)

        fun actionToTransfer(transferInfo : TransferInfo) : NavDirections =
            ContactSelectedForTransfer(transferInfo)
    }
}
