package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.switchrtcinfra.data.LegResult;
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo;

import java.util.UUID;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;

/**
 * Same four signatures as LegConnectionWrapper, including the three leg ID types: int for
 * hangUpLeg, UUID for transferLeg, String for updateLeg. Each takes a trailing cont argument and
 * returns Object.
 */
public interface RtcWrapper {
    /**
     * Starts a SwitchRTC leg call.
     *
     * @param call Current call object.
     * @return [LegResult] once the leg call is started.
     */
    Object startLeg(SwitchRtcCallInfo call, d<? super LegResult> cont);

    /**
     * Hangs up a SwitchRTC leg call.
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
