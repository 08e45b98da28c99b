/*
 * Collects source.T() so that each emitted flag becomes the muted state of call callUuid.
 */
package co.renmetor.calling.telecom.jetpack

import J1.c_2

suspend fun observeMuted(
    source: c_2,
    impl: TelecomJetpackRepositoryImpl,
    callUuid: String
) = source.T().collect(MutedUpdateCollector(impl, callUuid))
