package co.renmetor.calling.transfer.presentation.viewcase

/**
 * Identity and display fields a transfer participant exposes.
 */
interface TransferParty {
    val id: String
    val phoneNumber: String?
    val name: String

    /** The party's key, as the transferring screen names it (its contact key). */
    val key: String get() = id
}
