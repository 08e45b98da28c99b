/*
 * Declares the dagger.android subcomponent whose AndroidInjector fills the injected members of
 * DialpadConnectionService; its nested Factory creates that injector for a given service instance.
 */
package com.garbeno.telecom.di;

import com.garbeno.telecom.DialpadConnectionService;

import dagger.android.AndroidInjector;

public interface InternalTelecomModule_ContributesTelecomConnectionService$DialpadConnectionServiceSubcomponent extends AndroidInjector<DialpadConnectionService> {
  interface Factory extends AndroidInjector.Factory<DialpadConnectionService> {
  }
}
