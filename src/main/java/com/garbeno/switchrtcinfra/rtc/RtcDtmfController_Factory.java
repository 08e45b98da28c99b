package com.garbeno.switchrtcinfra.rtc;

import di.BindingFactory;

import inject.ValueProvider;

/**
 * Each get() resolves the SwitchRtcManager provider and wraps the result in a new
 * RtcDtmfController. Whether controllers share one manager depends on that provider.
 */
public final class RtcDtmfController_Factory implements BindingFactory<RtcDtmfController> {
    private final ValueProvider<SwitchRtcManager> switchRtcManagerProvider;

    public RtcDtmfController_Factory(ValueProvider<SwitchRtcManager> switchRtcManagerProvider) {
        this.switchRtcManagerProvider = switchRtcManagerProvider;
    }

    public static RtcDtmfController_Factory create(ValueProvider<SwitchRtcManager> switchRtcManagerProvider) {
        return new RtcDtmfController_Factory(switchRtcManagerProvider);
    }

    public static RtcDtmfController newInstance(SwitchRtcManager switchRtcManager) {
        return new RtcDtmfController(switchRtcManager);
    }

    @Override
    public RtcDtmfController get() {
        return newInstance(this.switchRtcManagerProvider.get());
    }
}
