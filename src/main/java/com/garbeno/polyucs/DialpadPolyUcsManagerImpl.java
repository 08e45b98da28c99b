package com.garbeno.polyucs;

import sdk.pendo.io.zk.C;
import sdk.pendo.io.zk.M;
import sdk.pendo.io.zk.O;
import sdk.pendo.io.zk.i;

public final class DialpadPolyUcsManagerImpl implements DialpadPolyUcsManager {
    private final C<Object> apiState;
    private final M<ConfigResult> configFlow;
    private final M<PolyUcsFunctionErrors> functionErrorsFlow;

    /**
     * All three holders start from PolyUcsError.ApiMismatch, so a fresh manager first reports that
     * error state.
     */
    public DialpadPolyUcsManagerImpl() {
        this.apiState = i.c(O.a(PolyUcsError.ApiMismatch.INSTANCE));
        this.configFlow = i.d(O.a(PolyUcsError.ApiMismatch.INSTANCE));
        this.functionErrorsFlow = i.d(O.a(new PolyUcsFunctionErrors(PolyUcsError.ApiMismatch.INSTANCE, 1, null, 0, null, 0, null, 0, 252, null)));
    }

    @Override // com.garbeno.polyucs.DialpadPolyUcsManager
    public M<ConfigResult> getConfig() {
        // Hands out the same configFlow reference on every call.
        return this.configFlow;
    }
}
