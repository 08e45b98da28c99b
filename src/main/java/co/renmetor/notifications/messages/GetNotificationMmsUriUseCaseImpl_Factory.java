/*
 * Supplies GetNotificationMmsUriUseCaseImpl from an AppLog, an MmsUriHelper and Android Resources.
 * Each get() resolves the three providers in that order and builds a fresh instance through
 * newInstance.
 */
package co.renmetor.notifications.messages;

import helper.MmsUriHelper;

import android.content.res.Resources;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class GetNotificationMmsUriUseCaseImpl_Factory implements Factory<GetNotificationMmsUriUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * MmsUriHelper comes from the top-level helper package, while the other two dependencies come
   * from Android or the logging library.
   */
  private final Provider<MmsUriHelper> mmsUriHelperProvider;

  private final Provider<Resources> resourcesProvider;

  public GetNotificationMmsUriUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<MmsUriHelper> mmsUriHelperProvider,
      Provider<Resources> resourcesProvider) {
    this.appLogProvider = appLogProvider;
    this.mmsUriHelperProvider = mmsUriHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetNotificationMmsUriUseCaseImpl get() {
    return newInstance(appLogProvider.get(), mmsUriHelperProvider.get(), resourcesProvider.get());
  }

  public static GetNotificationMmsUriUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider,
      Provider<MmsUriHelper> mmsUriHelperProvider,
      Provider<Resources> resourcesProvider) {
    return new GetNotificationMmsUriUseCaseImpl_Factory(appLogProvider, mmsUriHelperProvider, resourcesProvider);
  }

  /**
   * The argument order is AppLog, MmsUriHelper, Resources, matching the use case constructor.
   * Values pass through unchecked.
   */
  public static GetNotificationMmsUriUseCaseImpl newInstance(AppLog appLog,
      MmsUriHelper mmsUriHelper, Resources resources) {
    return new GetNotificationMmsUriUseCaseImpl(appLog, mmsUriHelper, resources);
  }
}
