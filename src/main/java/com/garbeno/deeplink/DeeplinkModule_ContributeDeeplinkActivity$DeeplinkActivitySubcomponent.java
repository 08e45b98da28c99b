/*
 * Declares the injector type for DeeplinkActivity, with a nested Factory that builds it.
 */
package com.garbeno.deeplink;

import dagger.android.AndroidInjector;

public interface DeeplinkModule_ContributeDeeplinkActivity$DeeplinkActivitySubcomponent extends AndroidInjector<DeeplinkActivity> {
  interface Factory extends AndroidInjector.Factory<DeeplinkActivity> {
  }
}
