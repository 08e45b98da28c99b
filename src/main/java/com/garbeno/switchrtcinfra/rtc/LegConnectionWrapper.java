package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.switchrtcinfra.data.LegResult;
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo;

import java.util.UUID;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;

/**
 * Legs are identified three ways: hangUpLeg takes an int, transferLeg a UUID, and updateLeg a
 * String next to a String callId. Every method takes a trailing cont argument and returns Object.
 */
public interface LegConnectionWrapper {

    /**
     * Starts a new SwitchRTC leg call.
     *
     * @param call Call information and configuration.
     * @return [LegResult] once the leg call is started.
     */
    Object startLeg(SwitchRtcCallInfo call, d<? super LegResult> cont);

    /**
     * Hangs up an active SwitchRTC leg call.
     *
     * @param legId ID of the leg to hang up.
     * @return [Unit] once the call is hung up.
     */
    Object hangUpLeg(int legId, d<? super E> cont);

    /**
     * Transfers an active SwitchRTC leg.
     *
     * @param legId ID of the leg to transfer.
     * @return [LegResult] once the call is transferred.
     */
    Object transferLeg(UUID legId, String transferType, d<? super LegResult> cont);

    /**
     * Updates an active SwitchRTC leg call.
     *
     * @param callId ID of the call.
     * @param legId  ID of the leg to update.
     * @return [Unit] once the call is updated.
     */
    Object updateLeg(String callId, String legId, d<? super E> cont);
}
