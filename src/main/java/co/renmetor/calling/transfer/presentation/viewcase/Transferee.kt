package co.renmetor.calling.transfer.presentation.viewcase

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents the entity who's call is being transferred.
 *
 * @param contactKey The unique identifier of the entity who's call is being transferred.
 * @param dialNumber The phone number of the entity who's call is being transferred.
 * @param imageUrl The profile picture of the entity who's call is being transferred.
 * @param name The display name.
 */
@Parcelize
data class Transferee(
    private val contactKey: String,
    private val dialNumber: String?,
    private val imageUrl: String,
    override val name: String,
) : TransferParty, Parcelable {
    /**
     * Same mapping as TransferTo: id is contactKey and phoneNumber is dialNumber, which may be
     * null.
     */
    override val id: String get() = contactKey
    override val phoneNumber: String? get() = dialNumber
}
