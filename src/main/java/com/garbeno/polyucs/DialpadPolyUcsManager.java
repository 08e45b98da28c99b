/*
 * Exposes the current ConfigResult through a StateFlow, so readers always see a latest value.
 */
package com.garbeno.polyucs;

import kotlinx.coroutines.flow.StateFlow;

public interface DialpadPolyUcsManager {
    StateFlow<ConfigResult> getConfig();
}
