/*
 * Reports whether the user's experiments include the call parking flag.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails

internal fun UserWithDetails.drawerDepartmentsCallParking(): Boolean = user.experiments.contains("call_parking")
