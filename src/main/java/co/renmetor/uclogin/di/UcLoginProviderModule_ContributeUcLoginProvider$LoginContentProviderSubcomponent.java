/*
 * Declares an injector for LoginContentProvider together with a factory type that creates it, both
 * built on dagger.android's AndroidInjector.
 */
package co.renmetor.uclogin.di;

import co.renmetor.uclogin.LoginContentProvider;

import dagger.android.AndroidInjector;

public abstract interface UcLoginProviderModule_ContributeUcLoginProvider$LoginContentProviderSubcomponent
    extends AndroidInjector<LoginContentProvider> {
  public interface Factory extends AndroidInjector.Factory<LoginContentProvider> {
  }
}
