/*
 * Shorthand user updates, each posting one fixed field through updateCurrentUserFields.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.User

suspend fun UserApi.setStaticAvatarType(): User =
    updateCurrentUserFields(mapOf("avatar_type" to "static"))

suspend fun UserApi.removePhoneNumber(phoneNumber: String): User =
    updateCurrentUserFields(mapOf("remove_phone" to phoneNumber))
