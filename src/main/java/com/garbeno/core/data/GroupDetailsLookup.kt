/*
 * Returns null when the user has no group-details map or lacks that id.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.User

internal fun groupDetailsFor(user: User, groupId: String): GroupDetails? =
    user.groupDetails?.get(groupId)
