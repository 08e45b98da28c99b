package com.garbeno.polyucs;

import sdk.pendo.io.zk.M;

/**
 * Single accessor; DialpadPolyUcsManagerImpl returns the same object on every call.
 */
public interface DialpadPolyUcsManager {
    M<ConfigResult> getConfig();
}
