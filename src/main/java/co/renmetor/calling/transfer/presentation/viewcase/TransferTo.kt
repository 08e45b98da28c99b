package co.renmetor.calling.transfer.presentation.viewcase

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents the transfer destination.
 *
 * @param contactKey The unique identifier of the destination.
 * @param dialNumber The phone number to transfer to.
 * @param imageUrl The profile picture of the destination.
 * @param name The display name.
 * @param isGroup `true` if the destination is a group, else `false`.
 * @param operatorKey The unique identifier of the operator of the destination.
 */
@Parcelize
data class TransferTo(
    val contactKey: String,
    val dialNumber: String?,
    private val imageUrl: String,
    override val name: String,
    val isGroup: Boolean,
    val operatorKey: String?,
) : TransferParty, Parcelable {
    /**
     * The party id and phone number come from the private constructor fields; imageUrl is
     * parcelled but not exposed by any shown member.
     */
    override val id: String get() = contactKey
    override val phoneNumber: String? get() = dialNumber
}
