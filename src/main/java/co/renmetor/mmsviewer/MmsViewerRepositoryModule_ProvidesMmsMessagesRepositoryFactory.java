package co.renmetor.mmsviewer;

import android.content.Context;

import co.renmetor.db.dao.ContactDao;
import co.renmetor.db.dao.ConvFeedItemDao;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Builds the repository by handing off to the module's provider method. Nothing is cached here, so
 * each get() asks the module again.
 */
public final class MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory implements e_2<MmsMessagesRepository> {
  private final MmsViewerRepositoryModule module;

  private final i_2<ConvFeedItemDao> convFeedItemDaoProvider;

  private final i_2<ContactDao> contactDaoProvider;

  private final i_2<Context> contextProvider;

  public MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory(
      MmsViewerRepositoryModule module, i_2<ConvFeedItemDao> convFeedItemDaoProvider,
      i_2<ContactDao> contactDaoProvider, i_2<Context> contextProvider) {
    this.module = module;
    this.convFeedItemDaoProvider = convFeedItemDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contextProvider = contextProvider;
  }

  public static MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory create(
      MmsViewerRepositoryModule module, i_2<ConvFeedItemDao> convFeedItemDaoProvider,
      i_2<ContactDao> contactDaoProvider, i_2<Context> contextProvider) {
    return new MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory(module, convFeedItemDaoProvider, contactDaoProvider, contextProvider);
  }

  public static MmsMessagesRepository provideMmsMessagesRepository(
      MmsViewerRepositoryModule instance, ConvFeedItemDao convFeedItemDao, ContactDao contactDao,
      Context context) {
    // The module's result passes through h_2.e before it is returned, and callers receive whatever
    // that call yields.
    return h_2.e(instance.providesMmsMessagesRepository(convFeedItemDao, contactDao, context));
  }

  @Override
  public MmsMessagesRepository get() {
    // Each call resolves all three dependencies afresh, left to right in argument order.
    return provideMmsMessagesRepository(module, convFeedItemDaoProvider.get(), contactDaoProvider.get(), contextProvider.get());
  }
}
