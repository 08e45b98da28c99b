/*
 * Declares one suspending operation taking a call uuid and a boolean flag.
 */
package co.renmetor.calling.domain.usecase.callactions

interface SetDialpadAiUseCase {
    suspend fun setCallManualRecording(uuid: String, shouldBeActive: Boolean)
}
