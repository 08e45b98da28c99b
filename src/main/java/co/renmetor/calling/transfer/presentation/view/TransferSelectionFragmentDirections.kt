/*
 * Describes the three navigation actions that leave the transfer selection screen: going back,
 * going home, and moving on to the transfer destination. The first two carry no arguments.
 * actionToTransfer wraps the transfer info and type in a private Transfer object, and that object
 * builds its arguments Bundle under the same keys that TransferActivityArgs and
 * TransferringFragmentArgs read back.
 */
package co.renmetor.calling.transfer.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.calling.R
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import java.io.Serializable

class TransferSelectionFragmentDirections private constructor() {
    companion object {
        fun actionGoBack(): NavDirections = ActionOnlyNavDirections(R.id.action_go_back)

        fun actionGoHome(): NavDirections = ActionOnlyNavDirections(R.id.action_go_home)

        @Suppress("CyclomaticComplexMethod")
        fun actionToTransfer(
            __transferInfo: TransferInfo,
            __transferType: TransferType
        ) : NavDirections = Transfer(__transferInfo, __transferType)
    }

    private data class Transfer(val transferInfo: TransferInfo, val transferType: TransferType) :
            NavDirections {
        override val actionId: Int = R.id.transfer

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so changes made to a returned
                // bundle do not affect later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java)) {
                    result.putParcelable("transferInfo", this.transferInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferInfo::class.java)) {
                    result.putSerializable("transferInfo", this.transferInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // transferType is written whenever its class is Parcelable or Serializable, so
                // after this action the receiving side falls back to COLD only if the key ends up
                // absent.
                if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putParcelable("transferType", this.transferType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putSerializable("transferType", this.transferType as Serializable)
                }
                return result
            }
    }
}
