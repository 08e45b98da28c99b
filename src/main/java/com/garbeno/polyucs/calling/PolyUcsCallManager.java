package com.garbeno.polyucs.calling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * startCall, endCall, hold and resume return nothing. isCallActive, setMuted, setOnHold and
 * setSpeaker each take a trailing cont argument and return Object.
 */
public interface PolyUcsCallManager {

    /**
     * Starts the call
     */
    void startCall();

    /**
     * Ends the call
     */
    void endCall();

    /**
     * Returns the current call state flow
     */
    SharedFlow<Unit> getCallState();

    /**
     * Checks if the poly ucs call is active
     */
    Object isCallActive(Continuation<? super Boolean> cont);

    /**
     * Mute or unmute the call
     *
     * @param mute if the call should be muted
     */
    Object setMuted(boolean mute, Continuation<? super Unit> cont);

    /**
     * Put the poly ucs current call on hold
     */
    void hold();

    /**
     * Resumes the current call
     */
    void resume();

    /**
     * Put the poly ucs current call on or off hold
     *
     * @param onHold if the call should be on hold
     */
    Object setOnHold(boolean onHold, Continuation<? super Unit> cont);

    /**
     * Set the call on speaker or not
     *
     * @param speaker Boolean value will set the call on speaker
     */
    Object setSpeaker(boolean speaker, Continuation<? super Unit> cont);
}
