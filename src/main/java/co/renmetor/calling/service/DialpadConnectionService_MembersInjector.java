/*
 * Fills the appLog and telecomConnectionRepository fields of a DialpadConnectionService that
 * already exists. injectMembers takes one value from each stored Provider and hands it to a static
 * setter. Each setter writes the field directly from outside the class, so those fields cannot be
 * private.
 */
package co.renmetor.calling.service;

import co.renmetor.calling.domain.repository.TelecomConnectionRepository;
import co.renmetor.core.util.AppLog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialpadConnectionService_MembersInjector implements MembersInjector<DialpadConnectionService> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider;

  public DialpadConnectionService_MembersInjector(Provider<AppLog> appLogProvider,
      Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.telecomConnectionRepositoryProvider = telecomConnectionRepositoryProvider;
  }

  public static MembersInjector<DialpadConnectionService> create(Provider<AppLog> appLogProvider,
      Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider) {
    return new DialpadConnectionService_MembersInjector(appLogProvider, telecomConnectionRepositoryProvider);
  }

  /**
   * Calls get() once per provider for each injection, and appLog is assigned before the
   * repository. A scoped provider therefore hands over a shared instance, while an unscoped one
   * hands over a new instance to each service.
   */
  @Override
  public void injectMembers(DialpadConnectionService instance) {
    injectAppLog(instance, appLogProvider.get());
    injectTelecomConnectionRepository(instance, telecomConnectionRepositoryProvider.get());
  }

  /**
   * Other injection code can use these static setters to assign one field without a Provider. They
   * do no null check, so a null argument is stored as it is.
   */
  public static void injectAppLog(DialpadConnectionService instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectTelecomConnectionRepository(DialpadConnectionService instance,
      TelecomConnectionRepository telecomConnectionRepository) {
    instance.telecomConnectionRepository = telecomConnectionRepository;
  }
}
