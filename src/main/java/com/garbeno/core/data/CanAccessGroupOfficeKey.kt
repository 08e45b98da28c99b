/*
 * Exposes the user's office key, which may be null.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails

internal fun UserWithDetails.canAccessGroupOfficeKey(): String? = user.officeKey
