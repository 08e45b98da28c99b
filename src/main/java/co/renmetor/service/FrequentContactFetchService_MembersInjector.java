/*
 * Sets the single login helper field of a FrequentContactFetchService. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, so a later call replaces
 * the earlier value.
 */
package co.renmetor.service;

import co.renmetor.util.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentContactFetchService_MembersInjector implements MembersInjector<FrequentContactFetchService> {
  private final Provider<LoginUtil> loginUtilProvider;

  public FrequentContactFetchService_MembersInjector(Provider<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<FrequentContactFetchService> create(
      Provider<LoginUtil> loginUtilProvider) {
    return new FrequentContactFetchService_MembersInjector(loginUtilProvider);
  }

  @Override
  public void injectMembers(FrequentContactFetchService instance) {
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectLoginUtil(FrequentContactFetchService instance, LoginUtil loginUtil) {
    // The field must stay accessible from this package for this write to compile.
    instance.loginUtil = loginUtil;
  }
}
