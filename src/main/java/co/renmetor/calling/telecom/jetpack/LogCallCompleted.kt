/*
 * Logs an info line under the repository TAG saying the given call completed.
 */
package co.renmetor.calling.telecom.jetpack

internal suspend fun logCallCompleted(
    impl: TelecomJetpackRepositoryImpl,
    callUuid: String
) = impl.log.info(TelecomJetpackRepositoryImpl.TAG, "Call $callUuid completed!")
