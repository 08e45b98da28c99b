/*
 * Supplies ConversationsDataStoreCreator instances to Dagger by reading the Application from its
 * provider on each get call and passing it to the constructor. create wraps a provider in a new
 * factory, while newInstance builds directly from a given Application without any provider.
 */
package co.renmetor.conversation.datastore;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationsDataStoreCreator_Factory implements Factory<ConversationsDataStoreCreator> {
  private final Provider<Application> applicationProvider;

  public ConversationsDataStoreCreator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConversationsDataStoreCreator_Factory create(
      Provider<Application> applicationProvider) {
    return new ConversationsDataStoreCreator_Factory(applicationProvider);
  }

  public static ConversationsDataStoreCreator newInstance(Application application) {
    return new ConversationsDataStoreCreator(application);
  }

  @Override
  public ConversationsDataStoreCreator get() {
    return newInstance(applicationProvider.get());
  }
}
