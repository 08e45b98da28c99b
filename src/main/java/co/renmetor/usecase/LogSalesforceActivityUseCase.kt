/*
 * Contract for recording an activity against a contact and a target, with success reported as a
 * Boolean.
 */
package co.renmetor.usecase

interface LogSalesforceActivityUseCase {
    suspend fun logActivity(
        subject: String,
        note: String,
        contactKey: String,
        targetKey: String,
        taskType: String?,
        callId: String?
    ): Boolean
}
