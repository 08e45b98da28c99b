/*
 * Builds CachedDialpadContactsViewModel objects from seven providers that the constructor or
 * create() keeps. get() takes one value from each, in constructor order, and passes them through
 * newInstance to the view model constructor, so every get() yields a new view model. Nothing is
 * wrapped lazily: all seven dependencies exist before that constructor runs.
 */
package co.renmetor.searchv2;

import co.renmetor.db.dao.UserDao;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.search.domain.usecase.SearchCachedUseCase;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CachedDialpadContactsViewModel_Factory implements Factory<CachedDialpadContactsViewModel> {
  private final Provider<RawNumberFormatter> formatterProvider;

  private final Provider<SearchCachedUseCase> searchCachedUseCaseProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The generic argument is part of the type. Only a provider of
   * SingleUseActionPublisher<SearchClickAction> fits here, not one publishing a different action
   * type.
   */
  private final Provider<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider;

  private final Provider<SearchVariant> searchVariantProvider;

  public CachedDialpadContactsViewModel_Factory(Provider<RawNumberFormatter> formatterProvider,
      Provider<SearchCachedUseCase> searchCachedUseCaseProvider, Provider<Clock> clockProvider,
      Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      Provider<SearchVariant> searchVariantProvider) {
    this.formatterProvider = formatterProvider;
    this.searchCachedUseCaseProvider = searchCachedUseCaseProvider;
    this.clockProvider = clockProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchClickPublisherProvider = searchClickPublisherProvider;
    this.searchVariantProvider = searchVariantProvider;
  }

  /**
   * If any provider throws, the later ones are not asked and no view model is built. A null
   * returned by a provider goes to the constructor unchanged.
   */
  @Override
  public CachedDialpadContactsViewModel get() {
    return newInstance(formatterProvider.get(), searchCachedUseCaseProvider.get(), clockProvider.get(), userDaoProvider.get(), userRepositoryProvider.get(), searchClickPublisherProvider.get(), searchVariantProvider.get());
  }

  public static CachedDialpadContactsViewModel_Factory create(
      Provider<RawNumberFormatter> formatterProvider,
      Provider<SearchCachedUseCase> searchCachedUseCaseProvider, Provider<Clock> clockProvider,
      Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      Provider<SearchVariant> searchVariantProvider) {
    // Forwards the seven providers to the constructor as they are.
    return new CachedDialpadContactsViewModel_Factory(formatterProvider, searchCachedUseCaseProvider, clockProvider, userDaoProvider, userRepositoryProvider, searchClickPublisherProvider, searchVariantProvider);
  }

  /**
   * Direct construction with no providers. Each argument reaches the view model constructor in the
   * same position, and the seven parameter types are all different.
   */
  public static CachedDialpadContactsViewModel newInstance(RawNumberFormatter formatter,
      SearchCachedUseCase searchCachedUseCase, Clock clock, UserDao userDao,
      UserRepository userRepository,
      SingleUseActionPublisher<SearchClickAction> searchClickPublisher,
      SearchVariant searchVariant) {
    return new CachedDialpadContactsViewModel(formatter, searchCachedUseCase, clock, userDao, userRepository, searchClickPublisher, searchVariant);
  }
}
