package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Holds five references and constructs a new MarkContactAsReadUseCaseImpl per get(). Here appLog
 * comes first, whereas the spam and mute factories put contactApiClient first.
 */
public final class MarkContactAsReadUseCaseImpl_Factory implements e_2<MarkContactAsReadUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<ContactApiClient> contactApiClient;

  private final i_2<DaoClient> daoClient;

  private final i_2<FeedItemRepository> feedItemRepository;

  private final i_2<I_2> helper;

  public MarkContactAsReadUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<ContactApiClient> contactApiClient, i_2<DaoClient> daoClient,
      i_2<FeedItemRepository> feedItemRepository, i_2<I_2> helper) {
    this.appLog = appLog;
    this.contactApiClient = contactApiClient;
    this.daoClient = daoClient;
    this.feedItemRepository = feedItemRepository;
    this.helper = helper;
  }

  @Override
  public MarkContactAsReadUseCaseImpl get() {
    // A null field reference throws NullPointerException here, not when the factory is built.
    return newInstance(appLog.get(), contactApiClient.get(), daoClient.get(), feedItemRepository.get(), helper.get());
  }

  public static MarkContactAsReadUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<ContactApiClient> contactApiClient, i_2<DaoClient> daoClient,
      i_2<FeedItemRepository> feedItemRepository, i_2<I_2> helper) {
    return new MarkContactAsReadUseCaseImpl_Factory(appLog, contactApiClient, daoClient, feedItemRepository, helper);
  }

  /**
   * Parameter order must track the MarkContactAsReadUseCaseImpl constructor.
   */
  public static MarkContactAsReadUseCaseImpl newInstance(AppLog appLog,
      ContactApiClient contactApiClient, DaoClient daoClient,
      FeedItemRepository feedItemRepository, I_2 helper) {
    return new MarkContactAsReadUseCaseImpl(appLog, contactApiClient, daoClient, feedItemRepository, helper);
  }
}
