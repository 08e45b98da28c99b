package com.garbeno.switchrtcinfra.rtc;

import sdk.pendo.io.Vj.d;

/**
 * Single operation keyed by call ID; cont is typed for a Boolean result.
 */
public interface RefreshCredentialsUseCase {

    /**
     * Refreshes the credentials for the given call.
     *
     * @param callId ID of the call.
     * @return [Boolean] result once the refresh is done.
     */
    Object execute(String callId, d<? super Boolean> cont);
}
