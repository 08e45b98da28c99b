/*
 * Sets the injectable fields of a SearchActivity. The dispatching Android injector goes through
 * DaggerAppCompatActivity's own helper, and the ViewModelProvider.Factory is written straight into
 * the activity's field. The constructor and create only store the two providers, and nothing is
 * resolved until injectMembers runs.
 */
package co.renmetor.search.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new SearchActivity_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  /**
   * Runs in a fixed order: Android injector first, then the view model factory. Each provider's
   * get is called once per call, and if the first one throws, the factory field is left unset.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Being static, this lets a caller set just this field with a factory it already holds. The
   * assignment from another class means the activity field must be at least package-visible.
   */
  public static void injectViewModelProviderFactory(SearchActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
