package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Holds four sources for UpdateLocalStateHelperImpl. None is read until get(), so constructing
 * this factory resolves nothing.
 */
public final class UpdateLocalStateHelperImpl_Factory implements e_2<UpdateLocalStateHelperImpl> {
  private final i_2<AppLog> log;

  private final i_2<ActiveCallDao> activeCallDao;

  private final i_2<CallingPermissionsManager> permissionsManager;

  private final i_2<SettingsProvider> settingsProvider;

  public UpdateLocalStateHelperImpl_Factory(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao,
      i_2<CallingPermissionsManager> permissionsManager,
      i_2<SettingsProvider> settingsProvider) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.permissionsManager = permissionsManager;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call reads the four fields in constructor order and returns a new helper. A null field
   * fails here with NullPointerException.
   */
  @Override
  public UpdateLocalStateHelperImpl get() {
    return newInstance(log.get(), activeCallDao.get(), permissionsManager.get(), settingsProvider.get());
  }

  public static UpdateLocalStateHelperImpl_Factory create(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao,
      i_2<CallingPermissionsManager> permissionsManager,
      i_2<SettingsProvider> settingsProvider) {
    return new UpdateLocalStateHelperImpl_Factory(log, activeCallDao, permissionsManager, settingsProvider);
  }

  /**
   * Builds from resolved values, skipping the held fields.
   */
  public static UpdateLocalStateHelperImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      CallingPermissionsManager permissionsManager, SettingsProvider settingsProvider) {
    return new UpdateLocalStateHelperImpl(log, activeCallDao, permissionsManager, settingsProvider);
  }
}
