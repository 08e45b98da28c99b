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

import rf.e_2;
import rf.i_2;

/**
 * Builds ConversationItemFactoryImpl from fourteen dependencies through its constructor. Compared
 * with the channel variant, it adds ConversationCallItemMapper and CheckCallAccessUseCase and
 * drops ChannelSystemItemMapper. Every get() creates a new instance and resolves all providers
 * again.
 */
public final class ConversationItemFactoryImpl_Factory implements e_2<ConversationItemFactoryImpl> {
  /**
   * The channel identifier comes first here, unlike the channel and thread factories. It is the
   * only String, so type checking can't tell a wrong String binding apart.
   */
  private final i_2<String> channelIdentifierProvider;

  private final i_2<ConversationCallItemMapper> conversationCallItemMapperProvider;

  private final i_2<ConversationInitialItemMapper> conversationInitialItemMapperProvider;

  private final i_2<CheckCallAccessUseCase> checkCallAccessUseCaseProvider;

  private final i_2<RichMediaMapper> richMediaMapperProvider;

  private final i_2<ConversationSendStateMapper> conversationSendStateMapperProvider;

  /**
   * Despite its name, this field is a provider of SettingsProvider. get() passes the resolved
   * SettingsProvider.
   */
  private final i_2<SettingsProvider> settingsProvider;

  private final i_2<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final i_2<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  public ConversationItemFactoryImpl_Factory(i_2<String> channelIdentifierProvider,
      i_2<ConversationCallItemMapper> conversationCallItemMapperProvider,
      i_2<ConversationInitialItemMapper> conversationInitialItemMapperProvider,
      i_2<CheckCallAccessUseCase> checkCallAccessUseCaseProvider,
      i_2<RichMediaMapper> richMediaMapperProvider,
      i_2<ConversationSendStateMapper> conversationSendStateMapperProvider,
      i_2<SettingsProvider> settingsProvider,
      i_2<DialpadMeetingsUtils> meetingsUtilsProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      i_2<Resources> resourcesProvider,
      i_2<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    this.channelIdentifierProvider = channelIdentifierProvider;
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
    // Providers are resolved left to right in this order, so any side effects follow that
    // sequence. It must match newInstance. All fourteen types differ, so swapping two arguments
    // fails to compile.
    return newInstance(channelIdentifierProvider.get(), conversationCallItemMapperProvider.get(), conversationInitialItemMapperProvider.get(), checkCallAccessUseCaseProvider.get(), richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), settingsProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order. A dependency added to one must
   * be added to both.
   */
  public static ConversationItemFactoryImpl_Factory create(
      i_2<String> channelIdentifierProvider,
      i_2<ConversationCallItemMapper> conversationCallItemMapperProvider,
      i_2<ConversationInitialItemMapper> conversationInitialItemMapperProvider,
      i_2<CheckCallAccessUseCase> checkCallAccessUseCaseProvider,
      i_2<RichMediaMapper> richMediaMapperProvider,
      i_2<ConversationSendStateMapper> conversationSendStateMapperProvider,
      i_2<SettingsProvider> settingsProvider,
      i_2<DialpadMeetingsUtils> meetingsUtilsProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      i_2<Resources> resourcesProvider,
      i_2<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    return new ConversationItemFactoryImpl_Factory(channelIdentifierProvider, conversationCallItemMapperProvider, conversationInitialItemMapperProvider, checkCallAccessUseCaseProvider, richMediaMapperProvider, conversationSendStateMapperProvider, settingsProvider, meetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getTextSectionsUseCaseProvider, getUpdatedFeedItemUseCaseProvider, resourcesProvider, conversationSmartReplyMapperProvider);
  }

  /**
   * Builds the factory directly from resolved values. SettingsProvider sits seventh here, not near
   * the end as in the sibling factories. Each call returns a new instance.
   */
  public static ConversationItemFactoryImpl newInstance(String channelIdentifier,
      ConversationCallItemMapper conversationCallItemMapper,
      ConversationInitialItemMapper conversationInitialItemMapper,
      CheckCallAccessUseCase checkCallAccessUseCase, RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper, SettingsProvider settingsProvider,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    // Arguments reach the ConversationItemFactoryImpl constructor in this method's own parameter
    // order.
    return new ConversationItemFactoryImpl(channelIdentifier, conversationCallItemMapper, conversationInitialItemMapper, checkCallAccessUseCase, richMediaMapper, conversationSendStateMapper, settingsProvider, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, conversationSmartReplyMapper);
  }
}
