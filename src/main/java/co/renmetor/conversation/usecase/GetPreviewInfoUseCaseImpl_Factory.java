/*
 * Builds GetPreviewInfoUseCaseImpl objects from AppLog, ConversationApi, Moshi and Resources
 * providers. create and the constructor only store the four providers; get reads them all, and
 * newInstance passes the values to the constructor.
 */
package co.renmetor.conversation.usecase;

import android.content.res.Resources;

import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Moshi argument sits third and is named moshi in every signature. The other three keep the
 * order appLog, conversationApi, then resources.
 */
public final class GetPreviewInfoUseCaseImpl_Factory implements Factory<GetPreviewInfoUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ConversationApi> conversationApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Resources> resourcesProvider;

  public GetPreviewInfoUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ConversationApi> conversationApiProvider, Provider<Moshi> moshiProvider,
      Provider<Resources> resourcesProvider) {
    this.appLogProvider = appLogProvider;
    this.conversationApiProvider = conversationApiProvider;
    this.moshiProvider = moshiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetPreviewInfoUseCaseImpl get() {
    // All four providers are read on every call and nothing is kept, so each get returns a new use
    // case; a provider that throws stops get before the constructor runs.
    return newInstance(appLogProvider.get(), conversationApiProvider.get(), moshiProvider.get(), resourcesProvider.get());
  }

  public static GetPreviewInfoUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ConversationApi> conversationApiProvider, Provider<Moshi> moshiProvider,
      Provider<Resources> resourcesProvider) {
    return new GetPreviewInfoUseCaseImpl_Factory(appLogProvider, conversationApiProvider, moshiProvider, resourcesProvider);
  }

  /**
   * Each parameter has its own type, so a misordered call does not compile; none of them is
   * null-checked here.
   */
  public static GetPreviewInfoUseCaseImpl newInstance(AppLog appLog,
      ConversationApi conversationApi, Moshi moshi, Resources resources) {
    return new GetPreviewInfoUseCaseImpl(appLog, conversationApi, moshi, resources);
  }
}
