/*
 * Models each kind of call transfer as a sealed subtype that carries a call uuid and computes its
 * request parameters in data when it is constructed. Cold, HoldState, Voicemail and Park build
 * data through buildTransferParams, where a non-blank dialNumber replaces the contact key. Warm
 * only sends the target call id.
 */
package co.renmetor.calling.transfer.domain

sealed class Transfer(
    open val uuid: String,
    val data: Map<String, Any>
) {

    /**
     * Adds action "blind_transfer" and, when not null, preferred_operator; for example, a blank
     * dialNumber yields transfer_to_contact_key instead of transfer_to.
     */
    data class Cold(
        override val uuid: String,
        val contactKey: String,
        val dialNumber: String?,
        val preferredOperator: String?
    ) : Transfer(
        uuid = uuid,
        data = buildTransferParams(
            contactKey = contactKey,
            action = "blind_transfer",
            dialNumber = dialNumber,
            preferredOperator = preferredOperator
        )
    )

    data class Warm(
        override val uuid: String,
        val warmCallId: Long
    ) : Transfer(
        uuid = uuid,
        data = mapOf("transfer_to_call_id" to warmCallId)
    )

    data class HoldState(
        override val uuid: String,
        val contactKey: String,
        val dialNumber: String?
    ) : Transfer(
        uuid = uuid,
        data = buildTransferParams(
            contactKey = contactKey,
            dialNumber = dialNumber,
            state = "hold"
        )
    )

    data class Voicemail(
        override val uuid: String,
        val contactKey: String,
        val dialNumber: String?
    ) : Transfer(
        uuid = uuid,
        data = buildTransferParams(
            contactKey = contactKey,
            dialNumber = dialNumber,
            state = "voicemail"
        )
    )

    /**
     * There is no dial number here, so data always holds transfer_to_contact_key and
     * transfer_state "parked".
     */
    data class Park(
        override val uuid: String,
        val contactKey: String
    ) : Transfer(
        uuid = uuid,
        data = buildTransferParams(
            contactKey = contactKey,
            state = "parked"
        )
    )
}
