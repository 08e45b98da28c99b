package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.switchrtc.SwitchRTC;
import com.garbeno.switchrtc.config.OutboundCallConfig;
import com.garbeno.switchrtcinfra.repository.SwitchRTCSipConfig;

import java.util.Map;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;

/**
 * loadConfiguration takes a trailing cont argument and returns Object; the other two return their
 * results directly. buildOutboundConfig also takes bwKbpsBySock, a String-to-String map.
 */
public interface ConfigurationManager {

    /**
     * Loads the SwitchRTC configuration.
     *
     * @return [Unit] once the configuration is loaded.
     */
    Object loadConfiguration(d<? super E> cont);

    /**
     * Builds an outbound SwitchRTC call configuration.
     *
     * @param sipConfig SIP configuration.
     * @param isAudioOnly Boolean indicating if the call is audio-only.
     * @return The outbound SwitchRTC call configuration.
     */
    OutboundCallConfig buildOutboundConfig(SwitchRTCSipConfig sipConfig, Map<String, String> bwKbpsBySock, boolean isAudioOnly);

    /**
     * Provides the SwitchRTC instance.
     *
     * @return SwitchRTC instance.
     */
    SwitchRTC getSwitchRtc();
}
