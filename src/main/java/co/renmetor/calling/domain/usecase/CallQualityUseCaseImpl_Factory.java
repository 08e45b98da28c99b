package co.renmetor.calling.domain.usecase;

import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.dp.CallQualityProvider;

import rf.e_2;
import rf.i_2;

/**
 * Factory for CallQualityUseCaseImpl, pairing the quality provider with the leg connection
 * manager.
 */
public final class CallQualityUseCaseImpl_Factory implements e_2<CallQualityUseCaseImpl> {
  private final i_2<CallQualityProvider> callQualityProvider;

  private final i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager;

  public CallQualityUseCaseImpl_Factory(i_2<CallQualityProvider> callQualityProvider,
      i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager) {
    this.callQualityProvider = callQualityProvider;
    this.switchRTCLegConnectionManager = switchRTCLegConnectionManager;
  }

  @Override
  public CallQualityUseCaseImpl get() {
    // The provider is obtained before the connection manager. Both come from their sources at call
    // time, not when the factory was made.
    return newInstance(callQualityProvider.get(), switchRTCLegConnectionManager.get());
  }

  public static CallQualityUseCaseImpl_Factory create(
      i_2<CallQualityProvider> callQualityProvider,
      i_2<SwitchRTCLegConnectionManager> switchRTCLegConnectionManager) {
    return new CallQualityUseCaseImpl_Factory(callQualityProvider, switchRTCLegConnectionManager);
  }

  /**
   * Both arguments go straight to the constructor in the same order.
   */
  public static CallQualityUseCaseImpl newInstance(CallQualityProvider callQualityProvider,
      SwitchRTCLegConnectionManager switchRTCLegConnectionManager) {
    return new CallQualityUseCaseImpl(callQualityProvider, switchRTCLegConnectionManager);
  }
}
