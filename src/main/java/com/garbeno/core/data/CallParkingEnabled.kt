/*
 * Reports whether the user's experiment list includes the call parking flag.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails

suspend fun callParkingEnabled(details: UserWithDetails): Boolean =
	details.user.experiments.contains("call_parking")
