package co.renmetor.realtimeai;

import co.renmetor.db.dao.ActiveCallFeedItemDao;

import com.garbeno.groupinboxdata.GroupLiveCallsRepository;

import rf.e_2;
import rf.i_2;

/**
 * Combines the ActiveCallFeedItemDao with GroupLiveCallsRepository in one RealtimeAiCallDaoImpl.
 */
public final class RealtimeAiCallDaoImpl_Factory implements e_2<RealtimeAiCallDaoImpl> {
  private final i_2<ActiveCallFeedItemDao> activeCallFeedItemDaoProvider;

  private final i_2<GroupLiveCallsRepository> groupLiveCallsRepositoryProvider;

  public RealtimeAiCallDaoImpl_Factory(
      i_2<ActiveCallFeedItemDao> activeCallFeedItemDaoProvider,
      i_2<GroupLiveCallsRepository> groupLiveCallsRepositoryProvider) {
    this.activeCallFeedItemDaoProvider = activeCallFeedItemDaoProvider;
    this.groupLiveCallsRepositoryProvider = groupLiveCallsRepositoryProvider;
  }

  @Override
  public RealtimeAiCallDaoImpl get() {
    // Each call resolves both sources and returns a separate RealtimeAiCallDaoImpl. No earlier
    // instance is reused by this factory.
    return newInstance(activeCallFeedItemDaoProvider.get(), groupLiveCallsRepositoryProvider.get());
  }

  public static RealtimeAiCallDaoImpl_Factory create(
      i_2<ActiveCallFeedItemDao> activeCallFeedItemDaoProvider,
      i_2<GroupLiveCallsRepository> groupLiveCallsRepositoryProvider) {
    return new RealtimeAiCallDaoImpl_Factory(activeCallFeedItemDaoProvider, groupLiveCallsRepositoryProvider);
  }

  /**
   * Argument order must match the RealtimeAiCallDaoImpl constructor. get() builds through here
   * too.
   */
  public static RealtimeAiCallDaoImpl newInstance(ActiveCallFeedItemDao activeCallFeedItemDao,
      GroupLiveCallsRepository groupLiveCallsRepository) {
    return new RealtimeAiCallDaoImpl(activeCallFeedItemDao, groupLiveCallsRepository);
  }
}
