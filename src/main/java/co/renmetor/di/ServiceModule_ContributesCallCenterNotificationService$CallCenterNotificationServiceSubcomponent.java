package co.renmetor.di;

import co.renmetor.notifications.callcenter.CallCenterNotificationService;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for CallCenterNotificationService. Its Factory creates the injector.
 */
public interface ServiceModule_ContributesCallCenterNotificationService$CallCenterNotificationServiceSubcomponent extends AndroidInjector<CallCenterNotificationService> {
  interface Factory extends AndroidInjector.Factory<CallCenterNotificationService> {
  }
}
