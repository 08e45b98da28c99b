/*
 * Produces RtcDtmfController objects, each built around the SwitchRtcManager the stored provider
 * returns at get time; create and newInstance are static shortcuts.
 */
package com.garbeno.switchrtcinfra.rtc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RtcDtmfController_Factory implements Factory<RtcDtmfController> {
    private final Provider<SwitchRtcManager> switchRtcManagerProvider;

    public RtcDtmfController_Factory(Provider<SwitchRtcManager> switchRtcManagerProvider) {
        this.switchRtcManagerProvider = switchRtcManagerProvider;
    }

    public static RtcDtmfController_Factory create(Provider<SwitchRtcManager> switchRtcManagerProvider) {
        return new RtcDtmfController_Factory(switchRtcManagerProvider);
    }

    public static RtcDtmfController newInstance(SwitchRtcManager switchRtcManager) {
        return new RtcDtmfController(switchRtcManager);
    }

    @Override
    public RtcDtmfController get() {
        // The provider is read on every call rather than once, so each controller gets whatever
        // instance the provider supplies at that moment.
        return newInstance(this.switchRtcManagerProvider.get());
    }
}
