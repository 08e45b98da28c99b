/*
 * Assembles RefreshHomeDataUseCaseImpl from ten dependencies: a logger, a clock, contact and user
 * repositories, a performance tracer and five refresh use cases. The constructor or create keeps
 * one Provider for each. get asks every Provider once in field order and passes the ten values to
 * newInstance, which is the only code here that calls the RefreshHomeDataUseCaseImpl constructor.
 * Callers that already own the objects can call newInstance themselves and skip the Providers.
 */
package co.renmetor.usecase;

import co.renmetor.conversation.usecase.RefreshAllChannelsUseCase;
import co.renmetor.conversation.usecase.RefreshThreadsUnreadCountUseCase;

import com.garbeno.analytics.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.RefreshFavoritesContactsUseCase;
import com.garbeno.core.domain.usecase.RefreshGroupsUnreadMessagesUseCase;
import com.garbeno.core.domain.usecase.RefreshPagingGroupsUseCase;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Combines two repositories, a clock, a tracer and five refresh use cases from two packages.
 * RefreshAllChannelsUseCase and RefreshThreadsUnreadCountUseCase come from
 * co.renmetor.conversation.usecase; the other three come from com.garbeno.core.domain.usecase.
 */
public final class RefreshHomeDataUseCaseImpl_Factory implements Factory<RefreshHomeDataUseCaseImpl> {
  private final Provider<AppLog> appLog;

  /**
   * A java.time.Clock taken from the graph, so the bound Clock, not this factory, decides which
   * clock the use case receives.
   */
  private final Provider<Clock> clock;

  private final Provider<ContactRepository> contactRepository;

  /**
   * Sits fourth, between contactRepository and firebasePerformanceTracer, rather than beside the
   * other refresh use cases. This position is repeated in every parameter list and in the get
   * call.
   */
  private final Provider<RefreshGroupsUnreadMessagesUseCase> refreshGroupsUnreadMessagesUseCase;

  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracer;

  /**
   * One of the two refresh use cases from the conversation package. The other,
   * refreshThreadsUnreadCountUseCase, is ninth in order.
   */
  private final Provider<RefreshAllChannelsUseCase> refreshAllChannelsUseCase;

  private final Provider<RefreshFavoritesContactsUseCase> refreshFavoritesContactsUseCase;

  private final Provider<RefreshPagingGroupsUseCase> refreshPagingGroupsUseCase;

  private final Provider<RefreshThreadsUnreadCountUseCase> refreshThreadsUnreadCountUseCase;

  /**
   * Last in every parameter list, so get resolves the user repository only after the nine others
   * have returned.
   */
  private final Provider<UserRepository> userRepository;

  /**
   * No Provider is called or null-checked here. A null Provider fails only when get() reaches it.
   */
  public RefreshHomeDataUseCaseImpl_Factory(Provider<AppLog> appLog, Provider<Clock> clock,
      Provider<ContactRepository> contactRepository,
      Provider<RefreshGroupsUnreadMessagesUseCase> refreshGroupsUnreadMessagesUseCase,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracer,
      Provider<RefreshAllChannelsUseCase> refreshAllChannelsUseCase,
      Provider<RefreshFavoritesContactsUseCase> refreshFavoritesContactsUseCase,
      Provider<RefreshPagingGroupsUseCase> refreshPagingGroupsUseCase,
      Provider<RefreshThreadsUnreadCountUseCase> refreshThreadsUnreadCountUseCase,
      Provider<UserRepository> userRepository) {
    this.appLog = appLog;
    this.clock = clock;
    this.contactRepository = contactRepository;
    this.refreshGroupsUnreadMessagesUseCase = refreshGroupsUnreadMessagesUseCase;
    this.firebasePerformanceTracer = firebasePerformanceTracer;
    this.refreshAllChannelsUseCase = refreshAllChannelsUseCase;
    this.refreshFavoritesContactsUseCase = refreshFavoritesContactsUseCase;
    this.refreshPagingGroupsUseCase = refreshPagingGroupsUseCase;
    this.refreshThreadsUnreadCountUseCase = refreshThreadsUnreadCountUseCase;
    this.userRepository = userRepository;
  }

  @Override
  public RefreshHomeDataUseCaseImpl get() {
    // Java's left-to-right evaluation asks appLog first and userRepository tenth. If the fifth,
    // firebasePerformanceTracer, throws, the last five Providers are skipped and no instance
    // exists.
    return newInstance(appLog.get(), clock.get(), contactRepository.get(), refreshGroupsUnreadMessagesUseCase.get(), firebasePerformanceTracer.get(), refreshAllChannelsUseCase.get(), refreshFavoritesContactsUseCase.get(), refreshPagingGroupsUseCase.get(), refreshThreadsUnreadCountUseCase.get(), userRepository.get());
  }

  public static RefreshHomeDataUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<Clock> clock, Provider<ContactRepository> contactRepository,
      Provider<RefreshGroupsUnreadMessagesUseCase> refreshGroupsUnreadMessagesUseCase,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracer,
      Provider<RefreshAllChannelsUseCase> refreshAllChannelsUseCase,
      Provider<RefreshFavoritesContactsUseCase> refreshFavoritesContactsUseCase,
      Provider<RefreshPagingGroupsUseCase> refreshPagingGroupsUseCase,
      Provider<RefreshThreadsUnreadCountUseCase> refreshThreadsUnreadCountUseCase,
      Provider<UserRepository> userRepository) {
    // Takes the same ten Providers in the same order as the public constructor and delegates to
    // it.
    return new RefreshHomeDataUseCaseImpl_Factory(appLog, clock, contactRepository, refreshGroupsUnreadMessagesUseCase, firebasePerformanceTracer, refreshAllChannelsUseCase, refreshFavoritesContactsUseCase, refreshPagingGroupsUseCase, refreshThreadsUnreadCountUseCase, userRepository);
  }

  public static RefreshHomeDataUseCaseImpl newInstance(AppLog appLog, Clock clock,
      ContactRepository contactRepository,
      RefreshGroupsUnreadMessagesUseCase refreshGroupsUnreadMessagesUseCase,
      FirebasePerformanceTracer firebasePerformanceTracer,
      RefreshAllChannelsUseCase refreshAllChannelsUseCase,
      RefreshFavoritesContactsUseCase refreshFavoritesContactsUseCase,
      RefreshPagingGroupsUseCase refreshPagingGroupsUseCase,
      RefreshThreadsUnreadCountUseCase refreshThreadsUnreadCountUseCase,
      UserRepository userRepository) {
    // Keep this order matched to the RefreshHomeDataUseCaseImpl constructor, since get and outside
    // callers both rely on it.
    return new RefreshHomeDataUseCaseImpl(appLog, clock, contactRepository, refreshGroupsUnreadMessagesUseCase, firebasePerformanceTracer, refreshAllChannelsUseCase, refreshFavoritesContactsUseCase, refreshPagingGroupsUseCase, refreshThreadsUnreadCountUseCase, userRepository);
  }
}
