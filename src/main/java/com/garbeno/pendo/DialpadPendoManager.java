/*
 * Declares initialize, reset, and a suspending identify call that takes a user signup id.
 */
package com.garbeno.pendo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DialpadPendoManager {
    Object identify(String userSignupId, Continuation<? super Unit> continuation);

    void initialize();

    void reset();
}
