package co.renmetor.calling.domain.repository

/** Makes the uuid a call is known by on this device (CallingUUIDCreatorImpl). */
interface CallingUUIDCreator {
    /** A new uuid for the network call [callId], or for an outgoing call when it is null. */
    fun createUuid(callId: Long?): String
}
