/*
 * Builds SearchViewModel from Android Resources and the contact, active-call and search
 * repositories. The factory holds one provider per dependency. Each get asks every provider for a
 * value and passes them to newInstance, so a new view model is made on every call rather than
 * reused. create wires the providers, and newInstance builds the view model from values the caller
 * already has.
 */
package co.renmetor.search.presentation.viewmodel;

import android.content.res.Resources;

import co.renmetor.core.domain.repository.ActiveCallRepository;
import co.renmetor.core.domain.repository.ContactRepository;
import co.renmetor.core.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Nothing is cached here: two get calls produce two separate SearchViewModel objects, though the
   * repositories inside may be shared if their bindings are scoped.
   */
  @Override
  public SearchViewModel get() {
    // Providers are read left to right (resources, contacts, active call, search), and the
    // argument order must match the SearchViewModel constructor.
    return newInstance(resourcesProvider.get(), contactRepositoryProvider.get(), activeCallRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(resourcesProvider, contactRepositoryProvider, activeCallRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Takes the four values directly, so no providers are involved.
   */
  public static SearchViewModel newInstance(Resources resources,
      ContactRepository contactRepository, ActiveCallRepository activeCallRepository,
      SearchRepository searchRepository) {
    return new SearchViewModel(resources, contactRepository, activeCallRepository, searchRepository);
  }
}
