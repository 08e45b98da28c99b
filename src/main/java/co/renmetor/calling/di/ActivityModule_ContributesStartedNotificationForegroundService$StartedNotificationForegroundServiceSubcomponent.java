/*
 * Lets Dagger inject a StartedNotificationForegroundService; the nested Factory creates an
 * AndroidInjector for the given service instance, which then injects its members.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.notifications.service.StartedNotificationForegroundService;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesStartedNotificationForegroundService$StartedNotificationForegroundServiceSubcomponent extends AndroidInjector<StartedNotificationForegroundService> {
  interface Factory extends AndroidInjector.Factory<StartedNotificationForegroundService> {}
}
