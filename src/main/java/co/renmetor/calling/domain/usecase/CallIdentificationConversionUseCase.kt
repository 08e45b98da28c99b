/*
 * Converts between a call's UUID and its Long id, either lookup possibly null.
 */
package co.renmetor.calling.domain.usecase

interface CallIdentificationConversionUseCase {
    suspend fun getCallId(uuid: String): Long?
    suspend fun getCallUuid(id: Long): String?
}
