/*
 * Declares an invokable use case that streams native dialer interception options.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.settings.ui.presentation.model.NativeDialerInterception
import kotlinx.coroutines.flow.Flow

internal interface GetNativeDialerInterceptionsUseCase {
    operator fun invoke(): Flow<List<NativeDialerInterception>>
}
