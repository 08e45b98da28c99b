package com.garbeno.pendo;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;

/**
 * Implemented by DialpadPendoManagerImpl, which is built from Application, AppLog and
 * UserRepository.
 */
public interface DialpadPendoManager {
    Object identify(String str, d<? super E> continuation);

    void initialize();

    void reset();
}
