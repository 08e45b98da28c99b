package co.renmetor.searchv2;

import co.renmetor.db.dao.UserDao;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.search.domain.usecase.SearchCachedUseCase;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds CachedDialpadContactsViewModel from seven providers. Each get() makes a new view model
 * and asks every provider again.
 */
public final class CachedDialpadContactsViewModel_Factory implements e_2<CachedDialpadContactsViewModel> {
  private final i_2<RawNumberFormatter> formatterProvider;

  private final i_2<SearchCachedUseCase> searchCachedUseCaseProvider;

  private final i_2<Clock> clockProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  /**
   * The publisher is typed to SearchClickAction, the same type the DeviceContactsViewModel factory
   * takes. Whether both view models share one publisher is decided by the providers passed in, not
   * here.
   */
  private final i_2<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider;

  private final i_2<SearchVariant> searchVariantProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public CachedDialpadContactsViewModel_Factory(i_2<RawNumberFormatter> formatterProvider,
      i_2<SearchCachedUseCase> searchCachedUseCaseProvider, i_2<Clock> clockProvider,
      i_2<UserDao> userDaoProvider, i_2<UserRepository> userRepositoryProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      i_2<SearchVariant> searchVariantProvider) {
    this.formatterProvider = formatterProvider;
    this.searchCachedUseCaseProvider = searchCachedUseCaseProvider;
    this.clockProvider = clockProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchClickPublisherProvider = searchClickPublisherProvider;
    this.searchVariantProvider = searchVariantProvider;
  }

  @Override
  public CachedDialpadContactsViewModel get() {
    // Arguments follow the view model's constructor order. Providers are called left to right, and
    // a throw from one stops the rest and builds nothing.
    return newInstance(formatterProvider.get(), searchCachedUseCaseProvider.get(), clockProvider.get(), userDaoProvider.get(), userRepositoryProvider.get(), searchClickPublisherProvider.get(), searchVariantProvider.get());
  }

  public static CachedDialpadContactsViewModel_Factory create(
      i_2<RawNumberFormatter> formatterProvider,
      i_2<SearchCachedUseCase> searchCachedUseCaseProvider, i_2<Clock> clockProvider,
      i_2<UserDao> userDaoProvider, i_2<UserRepository> userRepositoryProvider,
      i_2<SingleUseActionPublisher<SearchClickAction>> searchClickPublisherProvider,
      i_2<SearchVariant> searchVariantProvider) {
    return new CachedDialpadContactsViewModel_Factory(formatterProvider, searchCachedUseCaseProvider, clockProvider, userDaoProvider, userRepositoryProvider, searchClickPublisherProvider, searchVariantProvider);
  }

  /**
   * Builds the view model from instances already at hand, with no provider involved.
   */
  public static CachedDialpadContactsViewModel newInstance(RawNumberFormatter formatter,
      SearchCachedUseCase searchCachedUseCase, Clock clock, UserDao userDao,
      UserRepository userRepository,
      SingleUseActionPublisher<SearchClickAction> searchClickPublisher,
      SearchVariant searchVariant) {
    return new CachedDialpadContactsViewModel(formatter, searchCachedUseCase, clock, userDao, userRepository, searchClickPublisher, searchVariant);
  }
}
