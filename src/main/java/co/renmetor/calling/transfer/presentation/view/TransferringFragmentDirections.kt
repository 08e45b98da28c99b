/*
 * Builds the navigation actions that leave the transferring screen: a completed-transfer
 * destination, the audio-sources dialog and the keypad dialog. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections. Each class pairs a fixed action
 * id with a Bundle that is rebuilt on every read of arguments. Callers only see the NavDirections
 * interface, so the Bundle keys written here must match what the destinations read.
 */
package co.renmetor.calling.transfer.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.renmetor.calling.R
import co.renmetor.calling.transfer.presentation.TransferType
import java.io.Serializable

class TransferringFragmentDirections {
    /**
     * Being a data class, two instances with equal names and transfer type compare equal as
     * navigation directions.
     */
    private data class TransferComplete(
        private val transfereeName: String,
        private val transferToName: String,
        private val transferType: TransferType
    ) : NavDirections {
        override val actionId: Int = R.id.transferComplete

        /**
         * A new Bundle is built on each access, so changes made to a returned Bundle do not
         * persist.
         */
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putString("transfereeName", this.transfereeName)
                result.putString("transferToName", this.transferToName)
                // The runtime check picks how transferType is stored: as a Parcelable first,
                // otherwise as a Serializable, and not at all if TransferType is neither.
                if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putParcelable("transferType", this.transferType as Parcelable)
                } else if(Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putSerializable("transferType", this.transferType as Serializable)
                }
                return result
            }
    }

    private data class OpenAudioSourcesDialog(
        private val uuid: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openAudioSourcesDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                return result
            }
    }

    private data class OpenKeypadDialog(
        private val digitsKeyCodes: String?,
        private val callId: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.openKeypadDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null digitsKeyCodes is still written, so the key is present with a null value.
                result.putString("digitsKeyCodes", this.digitsKeyCodes)
                result.putLong("callId", this.callId)
                return result
            }
    }

    /**
     * The factories return the NavDirections interface, so the concrete classes stay private to
     * this file.
     */
    companion object {
        fun transferComplete(
            transfereeName: String,
            transferToName: String,
            transferType: TransferType
        ): NavDirections =
            TransferComplete(
                transfereeName,
                transferToName,
                transferType
            )
        fun openAudioSourcesDialog(uuid: String): NavDirections = OpenAudioSourcesDialog(uuid)
        fun openKeypadDialog(digitsKeyCodes: String?, callId: Long): NavDirections =
            OpenKeypadDialog(digitsKeyCodes, callId)
    }
}
