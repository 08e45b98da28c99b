/*
 * Creates UpdateLocalStateHelperImpl objects from four providers: log, active-call DAO, calling
 * permissions manager and settings provider. The constructor and create only keep the providers;
 * get() resolves all four in declaration order and passes them to newInstance, which calls the
 * helper constructor. newInstance accepts already resolved values for callers that skip the
 * providers.
 */
package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLocalStateHelperImpl_Factory implements Factory<UpdateLocalStateHelperImpl> {
  private final Provider<AppLog> log;

  private final Provider<ActiveCallDao> activeCallDao;

  /**
   * Held as a provider, so the permissions manager is looked up anew at each get() instead of once
   * when the factory is built.
   */
  private final Provider<CallingPermissionsManager> permissionsManager;

  private final Provider<SettingsProvider> settingsProvider;

  public UpdateLocalStateHelperImpl_Factory(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao,
      Provider<CallingPermissionsManager> permissionsManager,
      Provider<SettingsProvider> settingsProvider) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.permissionsManager = permissionsManager;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UpdateLocalStateHelperImpl get() {
    // Every call queries all four providers and returns a new helper, so nothing is cached between
    // calls.
    return newInstance(log.get(), activeCallDao.get(), permissionsManager.get(), settingsProvider.get());
  }

  public static UpdateLocalStateHelperImpl_Factory create(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao,
      Provider<CallingPermissionsManager> permissionsManager,
      Provider<SettingsProvider> settingsProvider) {
    return new UpdateLocalStateHelperImpl_Factory(log, activeCallDao, permissionsManager, settingsProvider);
  }

  public static UpdateLocalStateHelperImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      CallingPermissionsManager permissionsManager, SettingsProvider settingsProvider) {
    // Arguments are positional and must follow the helper constructor's parameter order.
    return new UpdateLocalStateHelperImpl(log, activeCallDao, permissionsManager, settingsProvider);
  }
}
