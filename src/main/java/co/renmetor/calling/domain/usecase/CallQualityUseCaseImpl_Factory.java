/*
 * Provides CallQualityUseCaseImpl objects. These combine a call quality data provider with the leg
 * connection manager from the switch RTC infrastructure library. The two providers are held until
 * get, which resolves both and passes them to newInstance in constructor order. Every get returns
 * a separate use case instance.
 */
package co.renmetor.calling.domain.usecase;

import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.dp.CallQualityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallQualityUseCaseImpl_Factory implements Factory<CallQualityUseCaseImpl> {
  private final Provider<CallQualityProvider> callQualityProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager;

  public CallQualityUseCaseImpl_Factory(Provider<CallQualityProvider> callQualityProvider,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager) {
    this.callQualityProvider = callQualityProvider;
    this.switchRTCLegConnectionManager = switchRTCLegConnectionManager;
  }

  @Override
  public CallQualityUseCaseImpl get() {
    // The quality provider is resolved before the connection manager. Both are needed positionally
    // by the constructor, so swapping them would not compile because their types differ.
    return newInstance(callQualityProvider.get(), switchRTCLegConnectionManager.get());
  }

  public static CallQualityUseCaseImpl_Factory create(
      Provider<CallQualityProvider> callQualityProvider,
      Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager) {
    return new CallQualityUseCaseImpl_Factory(callQualityProvider, switchRTCLegConnectionManager);
  }

  public static CallQualityUseCaseImpl newInstance(CallQualityProvider callQualityProvider,
      SwitchRTCLegConnectionManager switchRTCLegConnectionManager) {
    return new CallQualityUseCaseImpl(callQualityProvider, switchRTCLegConnectionManager);
  }
}
