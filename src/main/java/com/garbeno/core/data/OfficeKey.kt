/*
 * Reads the office key from a user's details, returning null when none is set.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails

suspend fun officeKey(details: UserWithDetails): String? = details.user.officeKey
