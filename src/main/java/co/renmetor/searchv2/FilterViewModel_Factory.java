/*
 * Builds FilterViewModel objects from six providers, one of which supplies a boxed Integer
 * debounce value. The constructor and create() keep the providers. get() reads each one, unboxes
 * the Integer and calls newInstance, which calls the FilterViewModel constructor, so every get()
 * builds a new view model.
 */
package co.renmetor.searchv2;

import android.content.res.Resources;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.search.SearchRepository;
import com.garbeno.search.analytics.SearchAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Declared as Provider<Integer> because generic types cannot hold primitives. The value is
   * unboxed in get(); for example, a provider returning 300 reaches the view model as the int 300.
   */
  private final Provider<Integer> debounceMillisProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  /**
   * Only stores the providers. The debounce value is neither read nor checked until get().
   */
  public FilterViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ContactDao> contactDaoProvider, Provider<Integer> debounceMillisProvider,
      Provider<Resources> resourcesProvider, Provider<SearchAnalytics> searchAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.debounceMillisProvider = debounceMillisProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
  }

  @Override
  public FilterViewModel get() {
    // debounceMillisProvider.get() is unboxed to int for newInstance. A null from that provider throws
    // NullPointerException here, and no view model is made. The value is passed on with no range
    // check.
    return newInstance(userRepositoryProvider.get(), searchRepositoryProvider.get(), contactDaoProvider.get(), debounceMillisProvider.get(), resourcesProvider.get(), searchAnalyticsProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ContactDao> contactDaoProvider, Provider<Integer> debounceMillisProvider,
      Provider<Resources> resourcesProvider, Provider<SearchAnalytics> searchAnalyticsProvider) {
    // Forwards the six providers to the constructor unchanged.
    return new FilterViewModel_Factory(userRepositoryProvider, searchRepositoryProvider, contactDaoProvider, debounceMillisProvider, resourcesProvider, searchAnalyticsProvider);
  }

  /**
   * debounceMillis is a primitive int, so a caller using this method directly cannot pass null.
   */
  public static FilterViewModel newInstance(UserRepository userRepository,
      SearchRepository searchRepository, ContactDao contactDao, int debounceMillis, Resources resources,
      SearchAnalytics searchAnalytics) {
    return new FilterViewModel(userRepository, searchRepository, contactDao, debounceMillis, resources, searchAnalytics);
  }
}
