/*
 * Injects a ViewModelProvider.Factory into AddCallerFragment by reading its provider once per
 * injectMembers call and assigning the field directly. That assignment needs the field to be
 * non-private and visible from this package.
 */
package co.renmetor.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCallerFragment_MembersInjector implements MembersInjector<AddCallerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddCallerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddCallerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddCallerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCallerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so callers can set the field from a ready value without a provider or an injector
   * instance.
   */
  public static void injectViewModelFactory(AddCallerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
