/*
 * Parcelable bundle pairing a call's UUID with the party being transferred and the transfer
 * destination.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferInfo(
    val callUuid: String,
    val transferee: Transferee,
    val transferTo: TransferTo,
) : Parcelable
