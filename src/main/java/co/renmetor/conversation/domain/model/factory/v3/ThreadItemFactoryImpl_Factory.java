package co.renmetor.conversation.domain.model.factory.v3;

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

import rf.e_2;
import rf.i_2;

/**
 * Builds a ThreadItemFactoryImpl from eleven sources. Unlike the channel and conversation item
 * factories, it takes no Clock and no ConversationInitialItemMapper.
 */
public final class ThreadItemFactoryImpl_Factory implements e_2<ThreadItemFactoryImpl> {
  private final i_2<RichMediaMapper> richMediaMapperProvider;

  private final i_2<ConversationSendStateMapper> conversationSendStateMapperProvider;

  /**
   * The channel id is read from this source on each get(), so the value bound to the thread item
   * is the one current at build time.
   */
  private final i_2<String> channelIdProvider;

  private final i_2<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final i_2<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<SettingsProvider> settingsProviderProvider;

  private final i_2<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  /**
   * Stores the eleven sources without reading or null-checking them. A null source fails only when
   * get() reaches it.
   */
  public ThreadItemFactoryImpl_Factory(i_2<RichMediaMapper> richMediaMapper,
      i_2<ConversationSendStateMapper> conversationSendStateMapper, i_2<String> channelId,
      i_2<DialpadMeetingsUtils> meetingsUtils,
      i_2<FeedItemRepository> feedItemRepository,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<GetTextSectionsUseCase> getTextSectionsUseCase,
      i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, i_2<Resources> resources,
      i_2<SettingsProvider> settingsProvider,
      i_2<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    this.richMediaMapperProvider = richMediaMapper;
    this.conversationSendStateMapperProvider = conversationSendStateMapper;
    this.channelIdProvider = channelId;
    this.meetingsUtilsProvider = meetingsUtils;
    this.feedItemRepositoryProvider = feedItemRepository;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCase;
    this.getTextSectionsUseCaseProvider = getTextSectionsUseCase;
    this.getUpdatedFeedItemUseCaseProvider = getUpdatedFeedItemUseCase;
    this.resourcesProvider = resources;
    this.settingsProviderProvider = settingsProvider;
    this.conversationSmartReplyMapperProvider = conversationSmartReplyMapper;
  }

  @Override
  public ThreadItemFactoryImpl get() {
    // Reads every source again on each call and returns a new ThreadItemFactoryImpl. Sources are
    // read in parameter order, and a throw stops the build before later ones are read.
    return newInstance(richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), channelIdProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), settingsProviderProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  public static ThreadItemFactoryImpl_Factory create(i_2<RichMediaMapper> richMediaMapper,
      i_2<ConversationSendStateMapper> conversationSendStateMapper, i_2<String> channelId,
      i_2<DialpadMeetingsUtils> meetingsUtils,
      i_2<FeedItemRepository> feedItemRepository,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<GetTextSectionsUseCase> getTextSectionsUseCase,
      i_2<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, i_2<Resources> resources,
      i_2<SettingsProvider> settingsProvider,
      i_2<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    return new ThreadItemFactoryImpl_Factory(richMediaMapper, conversationSendStateMapper, channelId, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }

  /**
   * Accepts resolved values directly, bypassing the sources. The parameter types are all distinct,
   * so reordering them breaks compilation, not wiring.
   */
  public static ThreadItemFactoryImpl newInstance(RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper, String channelId,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      SettingsProvider settingsProvider,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    return new ThreadItemFactoryImpl(richMediaMapper, conversationSendStateMapper, channelId, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }
}
