/*
 * Injects a ContactsSelectionFragment. The base-class Android injector goes in through
 * DaggerFragment_MembersInjector, and the view-model factory goes into the fragment's own
 * viewModelProviderFactory field. Both values come from providers captured at construction.
 */
package co.renmetor.calling.contacts.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactsSelectionFragment_MembersInjector implements MembersInjector<ContactsSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ContactsSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ContactsSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ContactsSelectionFragment_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  /**
   * The superclass field is set before the subclass field. Each provider's get() is called once
   * per injection, so a provider that creates new objects gives every fragment its own.
   */
  @Override
  public void injectMembers(ContactsSelectionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Plain field assignment with no check. The field must stay accessible from this package or this
   * line no longer compiles.
   */
  public static void injectViewModelProviderFactory(ContactsSelectionFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
