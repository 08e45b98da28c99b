/*
 * Fills three fields of a SearchFragment: the dispatching Android injector through
 * DaggerFragment's helper, a ViewModelProvider.Factory and a ToastManager. The constructor and
 * create only keep the three providers. injectMembers pulls one value from each provider per call
 * and assigns it. The static inject methods each write a single field with a value the caller
 * already has.
 */
package co.renmetor.search.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.core.util.ToastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider, toastManagerProvider);
  }

  /**
   * The order is fixed: Android injector, view model factory, then toast manager. An exception
   * from any provider stops the call and leaves the later fields unset. Unscoped bindings give
   * each injected fragment fresh objects.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as is.
   */
  public static void injectViewModelProviderFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Same as the factory setter: a plain write of whatever ToastManager is passed, null included.
   */
  public static void injectToastManager(SearchFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
