/*
 * Supplies SearchViewModel objects from four providers: a coroutine scope, the Application, the
 * contact-search use case and the phone-selection use case. The constructor and create only store
 * the providers. get resolves all four and passes them to newInstance, which calls the
 * SearchViewModel constructor, so each get returns a new instance.
 */
package co.renmetor.viewmodel;

import android.app.Application;

import co.renmetor.usecase.SearchContactsUseCase;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SearchContactsUseCase> searchContactsProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUCProvider;

  public SearchViewModel_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<Application> applicationProvider,
      Provider<SearchContactsUseCase> searchContactsProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUCProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.applicationProvider = applicationProvider;
    this.searchContactsProvider = searchContactsProvider;
    this.setSelectedPhoneUCProvider = setSelectedPhoneUCProvider;
  }

  /**
   * The scope comes first and the Application second, unlike the drawer factory, so the providers
   * are read in that order. Swapping those two arguments would not compile, because their types
   * differ.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(externalScopeProvider.get(), applicationProvider.get(), searchContactsProvider.get(), setSelectedPhoneUCProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<Application> applicationProvider,
      Provider<SearchContactsUseCase> searchContactsProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUCProvider) {
    return new SearchViewModel_Factory(externalScopeProvider, applicationProvider, searchContactsProvider, setSelectedPhoneUCProvider);
  }

  /**
   * Gives callers that already hold the four values a direct path that consults no provider.
   */
  public static SearchViewModel newInstance(CoroutineScope externalScope, Application application,
      co.renmetor.usecase.SearchContactsUseCase searchContacts,
      SetSelectedPhoneUseCase setSelectedPhoneUC) {
    return new SearchViewModel(externalScope, application, searchContacts, setSelectedPhoneUC);
  }
}
