package com.garbeno.polyucs.calling;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;
import sdk.pendo.io.zk.C;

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
    C<E> getCallState();

    /**
     * Checks if the poly ucs call is active
     */
    Object isCallActive(d<? super Boolean> cont);

    /**
     * Mute or unmute the call
     *
     * @param mute if the call should be muted
     */
    Object setMuted(boolean mute, d<? super E> cont);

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
    Object setOnHold(boolean onHold, d<? super E> cont);

    /**
     * Set the call on speaker or not
     *
     * @param speaker Boolean value will set the call on speaker
     */
    Object setSpeaker(boolean speaker, d<? super E> cont);
}
