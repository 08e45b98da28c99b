/*
 * Fills the dialpadConnectivityManager field of an ActiveCallFragment. injectMembers pulls a value
 * from the stored provider and hands it to the static setter, which writes the field directly.
 * Because the setter is static, other injectors can set this field without building an instance of
 * this class.
 */
package co.renmetor.fragment;

import com.garbeno.connectivity.DialpadConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveCallFragment_MembersInjector implements MembersInjector<ActiveCallFragment> {
  private final Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider;

  public ActiveCallFragment_MembersInjector(
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider) {
    this.dialpadConnectivityManagerProvider = dialpadConnectivityManagerProvider;
  }

  public static MembersInjector<ActiveCallFragment> create(
      Provider<DialpadConnectivityManager> dialpadConnectivityManagerProvider) {
    return new ActiveCallFragment_MembersInjector(dialpadConnectivityManagerProvider);
  }

  @Override
  public void injectMembers(ActiveCallFragment instance) {
    // get() runs on every call. Whether two fragments share one manager therefore depends on how
    // the provider's binding is scoped, not on this class.
    injectDialpadConnectivityManager(instance, dialpadConnectivityManagerProvider.get());
  }

  public static void injectDialpadConnectivityManager(ActiveCallFragment instance,
      DialpadConnectivityManager dialpadConnectivityManager) {
    instance.dialpadConnectivityManager = dialpadConnectivityManager;
  }
}
