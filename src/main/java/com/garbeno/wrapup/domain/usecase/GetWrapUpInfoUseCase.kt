package com.garbeno.wrapup.domain.usecase

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.wrapup.domain.model.WrapUpInfo

/**
 * Use case responsible of fetching post call wrap-up information for ongoing calls.
 */
public interface GetWrapUpInfoUseCase {

    /**
     * Fetches the information about a single call or group wrap-up.
     *
     * @return null if no wrap-up information needs to be shown, for the provided call.
     */
    public suspend fun fetchWrapUpInfo(call: ActiveCall): WrapUpInfo?
}
