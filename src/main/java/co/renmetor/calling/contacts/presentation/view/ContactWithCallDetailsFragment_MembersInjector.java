/*
 * Fills the injected fields of a ContactWithCallDetailsFragment in this package. injectMembers
 * first sets the Android injector inherited from DaggerFragment through
 * DaggerFragment_MembersInjector. It then assigns the fragment's viewModelProviderFactory field,
 * taking each value from its provider at that moment.
 */
package co.renmetor.calling.contacts.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactWithCallDetailsFragment_MembersInjector implements MembersInjector<ContactWithCallDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ContactWithCallDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ContactWithCallDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ContactWithCallDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  /**
   * Pulls a value from each provider on every call, so injecting the same fragment twice
   * overwrites both fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ContactWithCallDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelProviderFactory must stay visible to this package. The
   * value is stored exactly as given, with no check.
   */
  public static void injectViewModelProviderFactory(ContactWithCallDetailsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
