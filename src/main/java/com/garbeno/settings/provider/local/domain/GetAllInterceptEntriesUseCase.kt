/*
 * Declares an invokable use case that emits intercept entries as a stream of lists.
 */
package com.garbeno.settings.provider.local.domain

import kotlinx.coroutines.flow.Flow
import com.garbeno.settings.provider.model.InterceptEntry

interface GetAllInterceptEntriesUseCase {
    operator fun invoke(): Flow<List<InterceptEntry>>
}
