package com.garbeno.telecom

/**
 * The use cases about creation of Telecom connections.
 */
interface TelecomCreationUseCase {

    /**
     * Call this method when starting an outgoing call.
     *
     * @param uuid the UUID of this call.
     * @param phoneNumber the recipient's phone number that will be displayed.
     * @param calleeDisplayName the name of the call recipient.
     * @param hideNumber whether the phone number should be hidden.
     * @return one of the values of [Result].
     */
    suspend fun initiateAnOutgoingTelecomConnection(
        uuid: String,
        phoneNumber: String,
        calleeDisplayName: String?,
        hideNumber: Boolean = false,
    ): Result

    /**
     * Call this method when receiving an incoming call.
     *
     * @param uuid the UUID of this call.
     * @param phoneNumber the caller's phone number that will be displayed.
     * @param callerDisplayName the name of the call caller.
     * @param hideNumber whether the phone number should be hidden.
     * @return one of the values of [Result].
     */
    suspend fun initiateAnIncomingTelecomConnection(
        uuid: String,
        phoneNumber: String,
        callerDisplayName: String?,
        hideNumber: Boolean = false,
    ): Result

    /**
     * Checks the telecom UUID [uuid]. Does nothing by default.
     */
    fun checkUuid(uuid: String) {}

    /** Results of the connection creation methods */
    enum class Result {
        /** The method completed successfully */
        SUCCESS,

        /** The phone permission is not granted */
        ERROR_PHONE_PERMISSION_NOT_GRANTED,

        /** Outgoing calls not permitted on the device */
        ERROR_OUTGOING_NOT_PERMITTED,

        /** Incoming calls not permitted on the device */
        ERROR_INCOMING_NOT_PERMITTED,

        /** No PhoneAccount is provided */
        ERROR_PHONE_ACCOUNT_NOT_PROVIDED,

        /** The outgoing connection timed out */
        ERROR_OUTGOING_TIMEOUT,

        /** The incoming connection timed out */
        ERROR_INCOMING_TIMEOUT,

        /** The method failed due to an unknown error */
        ERROR_UNKNOWN,
    }
}
