/*
 * Fills the injectable fields of a CallControlsFragment. It first sets the dispatching injector
 * inherited from DaggerFragment, then the fragment's own ViewModelProvider.Factory field.
 */
package co.renmetor.calling.callControls.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallControlsFragment_MembersInjector implements MembersInjector<CallControlsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public CallControlsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CallControlsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new CallControlsFragment_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  /**
   * The base-class member is set before the fragment's own field, and each Provider is read
   * exactly once per injectMembers call.
   */
  @Override
  public void injectMembers(CallControlsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelProviderFactory must be visible from this package. It
   * stays null until injectMembers runs, so the fragment must not build its view model before
   * injection.
   */
  public static void injectViewModelProviderFactory(CallControlsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
