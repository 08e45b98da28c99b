/*
 * Grants access to operators, or when mayPark is true and call parking is on; a null mayPark
 * denies.
 */
package com.garbeno.core.data

internal fun canAccessGroupInvokeWith(isUserOperator: Boolean, mayPark: Boolean?, hasCallParking: Boolean): Boolean =
    isUserOperator || (mayPark == true && hasCallParking)
