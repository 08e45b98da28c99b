/*
 * Turns each emitted user into its key, giving one string per user.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<User>.toUserKeys(): Flow<String> = map { it.key }
