/*
 * Collects source.j() so that each emitted endpoint list replaces the available endpoints of call
 * callUuid.
 */
package co.renmetor.calling.telecom.jetpack

import J1.c_2

suspend fun observeEndpoints(
    source: c_2,
    impl: TelecomJetpackRepositoryImpl,
    callUuid: String
) = source.j().collect(EndpointsUpdateCollector(impl, callUuid))
