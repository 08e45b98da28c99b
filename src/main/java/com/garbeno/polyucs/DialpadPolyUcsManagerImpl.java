/*
 * Implements DialpadPolyUcsManager by building read-only state flows in the constructor, each
 * seeded with PolyUcsError.ApiMismatch. getConfig returns the config flow created there, the same
 * instance on every call.
 */
package com.garbeno.polyucs;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DialpadPolyUcsManagerImpl implements DialpadPolyUcsManager {
    private final SharedFlow<Object> apiState;
    private final StateFlow<ConfigResult> configFlow;
    private final StateFlow<PolyUcsFunctionErrors> functionErrorsFlow;

    public DialpadPolyUcsManagerImpl() {
        this.apiState = FlowKt.asSharedFlow(StateFlowKt.<Object>MutableStateFlow(PolyUcsError.ApiMismatch.INSTANCE));
        // The mutable flow is wrapped with asStateFlow and no reference to it is kept, so callers
        // can observe the config value but cannot set it.
        this.configFlow = FlowKt.asStateFlow(StateFlowKt.<ConfigResult>MutableStateFlow(PolyUcsError.ApiMismatch.INSTANCE));
        this.functionErrorsFlow = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(new PolyUcsFunctionErrors(PolyUcsError.ApiMismatch.INSTANCE, 1, null, 0, null, 0, null, 0)));
    }

    @Override // com.garbeno.polyucs.DialpadPolyUcsManager
    public StateFlow<ConfigResult> getConfig() {
        return this.configFlow;
    }
}
