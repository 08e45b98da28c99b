/*
 * Dagger factory that builds an MmsMessagesRepository by handing a conversation feed DAO, a
 * contact DAO and an Android Context to a MmsViewerRepositoryModule. The constructor and create()
 * only store the module and the three providers, so nothing is resolved until get() runs. Each
 * get() then pulls one value from every provider and sends them through the static
 * provideMmsMessagesRepository, which calls the module and checks the result.
 */
package co.renmetor.mmsviewer;

import android.content.Context;

import co.renmetor.db.dao.ContactDao;
import co.renmetor.db.dao.ConvFeedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory implements Factory<MmsMessagesRepository> {
  private final MmsViewerRepositoryModule module;

  private final Provider<ConvFeedItemDao> convFeedItemDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<Context> contextProvider;

  public MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory(
      MmsViewerRepositoryModule module, Provider<ConvFeedItemDao> convFeedItemDaoProvider,
      Provider<ContactDao> contactDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.convFeedItemDaoProvider = convFeedItemDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contextProvider = contextProvider;
  }

  public static MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory create(
      MmsViewerRepositoryModule module, Provider<ConvFeedItemDao> convFeedItemDaoProvider,
      Provider<ContactDao> contactDaoProvider, Provider<Context> contextProvider) {
    return new MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory(module, convFeedItemDaoProvider, contactDaoProvider, contextProvider);
  }

  /**
   * Static path that needs no factory instance. checkNotNullFromProvides throws a
   * NullPointerException when the module method returns null, so a null repository never reaches
   * the caller.
   */
  public static MmsMessagesRepository provideMmsMessagesRepository(
      MmsViewerRepositoryModule instance, ConvFeedItemDao convFeedItemDao, ContactDao contactDao,
      Context context) {
    // The module's result passes through Preconditions.e before it is returned, and callers receive whatever
    // that call yields.
    return Preconditions.checkNotNullFromProvides(instance.providesMmsMessagesRepository(convFeedItemDao, contactDao, context));
  }

  @Override
  public MmsMessagesRepository get() {
    // The providers are queried again on every call. Whether the DAOs and Context are shared
    // between calls therefore depends on how those bindings are scoped, not on this factory.
    return provideMmsMessagesRepository(module, convFeedItemDaoProvider.get(), contactDaoProvider.get(), contextProvider.get());
  }
}
