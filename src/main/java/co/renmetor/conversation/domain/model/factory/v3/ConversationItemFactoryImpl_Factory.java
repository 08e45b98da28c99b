package co.renmetor.conversation.domain.model.factory.v3;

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

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds a ConversationItemFactoryImpl from fifteen sources. Unlike the channel item factory, it
 * also takes ConversationCallItemMapper and CheckCallAccessUseCase and has no
 * ChannelSystemItemMapper.
 */
public final class ConversationItemFactoryImpl_Factory implements e_2<ConversationItemFactoryImpl> {
  /**
   * The channel id comes first here, while the channel and thread factories take it in the middle
   * of their lists. Positional calls into this class must follow this order, not theirs.
   */
  private final i_2<String> channelIdProvider;

  private final i_2<ConversationCallItemMapper> conversationCallItemMapperProvider;

  private final i_2<Clock> clockProvider;

  private final i_2<ConversationInitialItemMapper> conversationInitialItemMapperProvider;

  private final i_2<CheckCallAccessUseCase> checkCallAccessUseCaseProvider;

  private final i_2<RichMediaMapper> richMediaMapperProvider;

  private final i_2<ConversationSendStateMapper> conversationSendStateMapperProvider;

  private final i_2<SettingsProvider> settingsProviderProvider;

  private final i_2<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final i_2<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  /**
   * Only keeps references. Constructing this factory never touches the repository, the Clock or
   * the Resources; they are first read at get().
   */
  public ConversationItemFactoryImpl_Factory(i_2<String> channelId,
      i_2<ConversationCallItemMapper> conversationCallItemMapper, i_2<Clock> clock,
      i_2<ConversationInitialItemMapper> conversationInitialItemMapper,
      i_2<CheckCallAccessUseCase> checkCallAccessUseCase,
      i_2<RichMediaMapper> richMediaMapper,
      i_2<ConversationSendStateMapper> conversationSendStateMapper,
      i_2<SettingsProvider> settingsProvider, i_2<DialpadMeetingsUtils> meetingsUtils,
      i_2<FeedItemRepository> feedItemRepository,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<GetTextSectionsUseCase> getTextSectionsUseCase,
      i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, i_2<Resources> resources,
      i_2<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    this.channelIdProvider = channelId;
    this.conversationCallItemMapperProvider = conversationCallItemMapper;
    this.clockProvider = clock;
    this.conversationInitialItemMapperProvider = conversationInitialItemMapper;
    this.checkCallAccessUseCaseProvider = checkCallAccessUseCase;
    this.richMediaMapperProvider = richMediaMapper;
    this.conversationSendStateMapperProvider = conversationSendStateMapper;
    this.settingsProviderProvider = settingsProvider;
    this.meetingsUtilsProvider = meetingsUtils;
    this.feedItemRepositoryProvider = feedItemRepository;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCase;
    this.getTextSectionsUseCaseProvider = getTextSectionsUseCase;
    this.getUpdatedFeedItemUseCaseProvider = getUpdatedFeedItemUseCase;
    this.resourcesProvider = resources;
    this.conversationSmartReplyMapperProvider = conversationSmartReplyMapper;
  }

  @Override
  public ConversationItemFactoryImpl get() {
    // Each call reads all fifteen sources left to right and builds a new
    // ConversationItemFactoryImpl. Nothing is cached, so a source that returns a different channel
    // id or Clock changes the next result. If a source throws, the later sources are skipped and
    // no instance is returned.
    return newInstance(channelIdProvider.get(), conversationCallItemMapperProvider.get(), clockProvider.get(), conversationInitialItemMapperProvider.get(), checkCallAccessUseCaseProvider.get(), richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), settingsProviderProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Forwards straight to the constructor with the same argument order. It does no checking and
   * reads no source.
   */
  public static ConversationItemFactoryImpl_Factory create(i_2<String> channelId,
      i_2<ConversationCallItemMapper> conversationCallItemMapper, i_2<Clock> clock,
      i_2<ConversationInitialItemMapper> conversationInitialItemMapper,
      i_2<CheckCallAccessUseCase> checkCallAccessUseCase,
      i_2<RichMediaMapper> richMediaMapper,
      i_2<ConversationSendStateMapper> conversationSendStateMapper,
      i_2<SettingsProvider> settingsProvider, i_2<DialpadMeetingsUtils> meetingsUtils,
      i_2<FeedItemRepository> feedItemRepository,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<GetTextSectionsUseCase> getTextSectionsUseCase,
      i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, i_2<Resources> resources,
      i_2<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    return new ConversationItemFactoryImpl_Factory(channelId, conversationCallItemMapper, clock, conversationInitialItemMapper, checkCallAccessUseCase, richMediaMapper, conversationSendStateMapper, settingsProvider, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, conversationSmartReplyMapper);
  }

  /**
   * Takes already resolved values in the same order as get() passes them. Every parameter type is
   * distinct, so a misplaced argument fails to compile.
   */
  public static ConversationItemFactoryImpl newInstance(String channelId,
      ConversationCallItemMapper conversationCallItemMapper, Clock clock,
      ConversationInitialItemMapper conversationInitialItemMapper,
      CheckCallAccessUseCase checkCallAccessUseCase, RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper, SettingsProvider settingsProvider,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    return new ConversationItemFactoryImpl(channelId, conversationCallItemMapper, clock, conversationInitialItemMapper, checkCallAccessUseCase, richMediaMapper, conversationSendStateMapper, settingsProvider, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, conversationSmartReplyMapper);
  }
}
