/*
 * Builds a ThreadItemFactoryImpl from eleven dependencies held as providers. get() resolves each
 * provider once per call, in field order, and newInstance passes the values straight to the
 * ThreadItemFactoryImpl constructor, with no module call and no null check. Each get() makes a new
 * instance, and the factory has no other state. Its inputs are the channel item factory's inputs,
 * minus the ConversationInitialItemMapper and ChannelSystemItemMapper, in the same relative order.
 */
package co.renmetor.conversation.domain.model.factory;

import android.content.res.Resources;

import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase;
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase;
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper;
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper;
import co.renmetor.conversation.util.mapper.RichMediaMapper;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadItemFactoryImpl_Factory implements Factory<ThreadItemFactoryImpl> {
  /**
   * First argument to newInstance. Unlike the channel factory, no ConversationInitialItemMapper
   * comes ahead of it.
   */
  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<ConversationSendStateMapper> conversationSendStateMapperProvider;

  /**
   * Third argument and the only String. The binding behind it is not named in this class.
   */
  private final Provider<String> apiUrlProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  /**
   * Resolved ninth on each get(); the factory does not keep the Resources between calls.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Provider of the SettingsProvider. The newInstance parameter of the same name is the resolved
   * value, passed tenth.
   */
  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Passed last, as in the other two item factories.
   */
  private final Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  public ThreadItemFactoryImpl_Factory(Provider<RichMediaMapper> richMediaMapperProvider,
      Provider<ConversationSendStateMapper> conversationSendStateMapperProvider,
      Provider<String> apiUrlProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.richMediaMapperProvider = richMediaMapperProvider;
    this.conversationSendStateMapperProvider = conversationSendStateMapperProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.meetingsUtilsProvider = meetingsUtilsProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.getTextSectionsUseCaseProvider = getTextSectionsUseCaseProvider;
    this.getUpdatedFeedItemUseCaseProvider = getUpdatedFeedItemUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.conversationSmartReplyMapperProvider = conversationSmartReplyMapperProvider;
  }

  @Override
  public ThreadItemFactoryImpl get() {
    // Eleven provider calls in order on each get(). A throwing provider stops the build before
    // later providers run and before the constructor is called.
    return newInstance(richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), apiUrlProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), settingsProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Forwards its providers unchanged to the constructor. The eleven types are distinct, so an
   * out-of-order argument would not compile.
   */
  public static ThreadItemFactoryImpl_Factory create(
      Provider<RichMediaMapper> richMediaMapperProvider,
      Provider<ConversationSendStateMapper> conversationSendStateMapperProvider,
      Provider<String> apiUrlProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    return new ThreadItemFactoryImpl_Factory(richMediaMapperProvider, conversationSendStateMapperProvider, apiUrlProvider, meetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getTextSectionsUseCaseProvider, getUpdatedFeedItemUseCaseProvider, resourcesProvider, settingsProvider, conversationSmartReplyMapperProvider);
  }

  /**
   * Accepts already resolved values and calls the constructor with them in the same order.
   */
  public static ThreadItemFactoryImpl newInstance(RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper, String apiUrl,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      SettingsProvider settingsProvider,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    // No null check follows, since a constructor call cannot produce null.
    return new ThreadItemFactoryImpl(richMediaMapper, conversationSendStateMapper, apiUrl, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }
}
