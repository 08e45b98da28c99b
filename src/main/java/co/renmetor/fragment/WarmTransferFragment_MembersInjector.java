/*
 * Sets the toastmanager field of a WarmTransferFragment from a ToastManager provider.
 * injectMembers fetches the value and passes the write to the static setter.
 */
package co.renmetor.fragment;

import co.renmetor.core.util.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarmTransferFragment_MembersInjector implements MembersInjector<WarmTransferFragment> {
  private final Provider<ToastManager> toastmanagerProvider;

  /**
   * Only stores the provider. Nothing is fetched until injectMembers runs, so a failing provider
   * fails then, not here.
   */
  public WarmTransferFragment_MembersInjector(Provider<ToastManager> toastmanagerProvider) {
    this.toastmanagerProvider = toastmanagerProvider;
  }

  public static MembersInjector<WarmTransferFragment> create(
      Provider<ToastManager> toastmanagerProvider) {
    return new WarmTransferFragment_MembersInjector(toastmanagerProvider);
  }

  @Override
  public void injectMembers(WarmTransferFragment instance) {
    injectToastmanager(instance, toastmanagerProvider.get());
  }

  public static void injectToastmanager(WarmTransferFragment instance, ToastManager toastmanager) {
    instance.toastmanager = toastmanager;
  }
}
