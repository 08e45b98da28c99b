package co.renmetor.conversation.datastore;

import android.app.Application;

import rf.e_2;
import rf.i_2;

/**
 * Each get call builds a new ConversationsDataStoreCreator. This factory caches nothing.
 */
public final class ConversationsDataStoreCreator_Factory implements e_2<ConversationsDataStoreCreator> {
  private final i_2<Application> applicationProvider;

  public ConversationsDataStoreCreator_Factory(i_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConversationsDataStoreCreator_Factory create(
      i_2<Application> applicationProvider) {
    return new ConversationsDataStoreCreator_Factory(applicationProvider);
  }

  public static ConversationsDataStoreCreator newInstance(Application application) {
    return new ConversationsDataStoreCreator(application);
  }

  @Override
  public ConversationsDataStoreCreator get() {
    // The Application is read from its provider on every call, not at construction.
    return newInstance(applicationProvider.get());
  }
}
