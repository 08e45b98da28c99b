/*
 * Collects source.t() so that each emitted endpoint becomes the active endpoint of call callUuid.
 */
package co.renmetor.calling.telecom.jetpack

import J1.c_2

internal suspend fun observeActiveEndpoint(
    source: c_2,
    impl: TelecomJetpackRepositoryImpl,
    callUuid: String
) = source.t().collect(ActiveEndpointUpdateCollector(impl, callUuid))
