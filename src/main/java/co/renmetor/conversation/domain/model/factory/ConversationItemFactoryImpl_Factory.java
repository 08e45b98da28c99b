/*
 * Builds a ConversationItemFactoryImpl from fourteen dependencies and stores only providers until
 * get() asks for an instance. get() resolves each provider once, in field order, and newInstance
 * passes the values to the ConversationItemFactoryImpl constructor in that same order, with no
 * module call or null check. A fresh instance comes out of every get(), and nothing is cached
 * here. Compared with ChannelItemFactoryImpl_Factory, it adds a ConversationCallItemMapper and a
 * CheckCallAccessUseCase, lacks a ChannelSystemItemMapper, and puts apiUrl first.
 */
package co.renmetor.conversation.domain.model.factory;

import android.content.res.Resources;

import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase;
import co.renmetor.conversation.usecase.CheckCallAccessUseCase;
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase;
import co.renmetor.conversation.util.mapper.ConversationCallItemMapper;
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper;
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper;
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper;
import co.renmetor.conversation.util.mapper.RichMediaMapper;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationItemFactoryImpl_Factory implements Factory<ConversationItemFactoryImpl> {
  /**
   * The only String input, taken first. Which String binding backs it is not stated in this class.
   */
  private final Provider<String> apiUrlProvider;

  /**
   * Second argument. Of the three item factories here, only this one takes a call item mapper.
   */
  private final Provider<ConversationCallItemMapper> conversationCallItemMapperProvider;

  private final Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider;

  /**
   * Fourth argument, passed through unchanged like every other dependency. Of the three item
   * factories, only this one takes it.
   */
  private final Provider<CheckCallAccessUseCase> checkCallAccessUseCaseProvider;

  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<ConversationSendStateMapper> conversationSendStateMapperProvider;

  /**
   * This field holds the provider, while the newInstance parameter of the same name is the
   * resolved SettingsProvider. That value goes seventh, before meetingsUtils, whereas the channel
   * and thread factories pass it after resources.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  /**
   * Resources is requested from its provider on each get(); whether the same object comes back is
   * up to that provider.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Last argument in all three item factories shown.
   */
  private final Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  public ConversationItemFactoryImpl_Factory(Provider<String> apiUrlProvider,
      Provider<ConversationCallItemMapper> conversationCallItemMapperProvider,
      Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider,
      Provider<CheckCallAccessUseCase> checkCallAccessUseCaseProvider,
      Provider<RichMediaMapper> richMediaMapperProvider,
      Provider<ConversationSendStateMapper> conversationSendStateMapperProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    // Stores the providers without calling them, so no dependency is created while the factory
    // itself is being built.
    this.apiUrlProvider = apiUrlProvider;
    this.conversationCallItemMapperProvider = conversationCallItemMapperProvider;
    this.conversationInitialItemMapperProvider = conversationInitialItemMapperProvider;
    this.checkCallAccessUseCaseProvider = checkCallAccessUseCaseProvider;
    this.richMediaMapperProvider = richMediaMapperProvider;
    this.conversationSendStateMapperProvider = conversationSendStateMapperProvider;
    this.settingsProvider = settingsProvider;
    this.meetingsUtilsProvider = meetingsUtilsProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.getTextSectionsUseCaseProvider = getTextSectionsUseCaseProvider;
    this.getUpdatedFeedItemUseCaseProvider = getUpdatedFeedItemUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.conversationSmartReplyMapperProvider = conversationSmartReplyMapperProvider;
  }

  @Override
  public ConversationItemFactoryImpl get() {
    // Fourteen provider calls per get(), left to right. If one throws, later providers are not
    // reached and no ConversationItemFactoryImpl is built.
    return newInstance(apiUrlProvider.get(), conversationCallItemMapperProvider.get(), conversationInitialItemMapperProvider.get(), checkCallAccessUseCaseProvider.get(), richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), settingsProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Takes providers in the constructor's order and forwards them unchanged. All fourteen provider
   * types differ, so a reordering would fail to compile.
   */
  public static ConversationItemFactoryImpl_Factory create(
      Provider<String> apiUrlProvider,
      Provider<ConversationCallItemMapper> conversationCallItemMapperProvider,
      Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider,
      Provider<CheckCallAccessUseCase> checkCallAccessUseCaseProvider,
      Provider<RichMediaMapper> richMediaMapperProvider,
      Provider<ConversationSendStateMapper> conversationSendStateMapperProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    return new ConversationItemFactoryImpl_Factory(apiUrlProvider, conversationCallItemMapperProvider, conversationInitialItemMapperProvider, checkCallAccessUseCaseProvider, richMediaMapperProvider, conversationSendStateMapperProvider, settingsProvider, meetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getTextSectionsUseCaseProvider, getUpdatedFeedItemUseCaseProvider, resourcesProvider, conversationSmartReplyMapperProvider);
  }

  /**
   * Builds directly from resolved values, for callers that already hold them without providers.
   */
  public static ConversationItemFactoryImpl newInstance(String apiUrl,
      ConversationCallItemMapper conversationCallItemMapper,
      ConversationInitialItemMapper conversationInitialItemMapper,
      CheckCallAccessUseCase checkCallAccessUseCase, RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper, SettingsProvider settingsProvider,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    // A constructor call cannot return null, so no Preconditions check is applied here, unlike the
    // module-backed factories.
    return new ConversationItemFactoryImpl(apiUrl, conversationCallItemMapper, conversationInitialItemMapper, checkCallAccessUseCase, richMediaMapper, conversationSendStateMapper, settingsProvider, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, conversationSmartReplyMapper);
  }
}
