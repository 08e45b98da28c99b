/*
 * Creates RealtimeAiCallDaoImpl objects from two providers, one for ActiveCallFeedItemDao and one
 * for GroupLiveCallsRepository. get() fetches both and hands them to newInstance, which calls the
 * constructor; create and the public constructor both only store the providers.
 */
package co.renmetor.realtimeai;

import co.renmetor.db.dao.ActiveCallFeedItemDao;

import com.garbeno.groupinboxdata.GroupLiveCallsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RealtimeAiCallDaoImpl_Factory implements Factory<RealtimeAiCallDaoImpl> {
  /**
   * Set once in the constructor and never reassigned.
   */
  private final Provider<ActiveCallFeedItemDao> activeCallFeedItemDaoProvider;

  private final Provider<GroupLiveCallsRepository> groupLiveCallsRepositoryProvider;

  public RealtimeAiCallDaoImpl_Factory(
      Provider<ActiveCallFeedItemDao> activeCallFeedItemDaoProvider,
      Provider<GroupLiveCallsRepository> groupLiveCallsRepositoryProvider) {
    this.activeCallFeedItemDaoProvider = activeCallFeedItemDaoProvider;
    this.groupLiveCallsRepositoryProvider = groupLiveCallsRepositoryProvider;
  }

  @Override
  public RealtimeAiCallDaoImpl get() {
    // Queries the DAO provider before the repository provider on each call and returns a new
    // object every time; nothing is cached.
    return newInstance(activeCallFeedItemDaoProvider.get(), groupLiveCallsRepositoryProvider.get());
  }

  public static RealtimeAiCallDaoImpl_Factory create(
      Provider<ActiveCallFeedItemDao> activeCallFeedItemDaoProvider,
      Provider<GroupLiveCallsRepository> groupLiveCallsRepositoryProvider) {
    // Same effect as the public constructor, with the same argument order.
    return new RealtimeAiCallDaoImpl_Factory(activeCallFeedItemDaoProvider, groupLiveCallsRepositoryProvider);
  }

  public static RealtimeAiCallDaoImpl newInstance(ActiveCallFeedItemDao activeCallFeedItemDao,
      GroupLiveCallsRepository groupLiveCallsRepository) {
    // Passes both arguments through unchanged and unchecked.
    return new RealtimeAiCallDaoImpl(activeCallFeedItemDao, groupLiveCallsRepository);
  }
}
