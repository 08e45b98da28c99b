/*
 * Supplies ThreadItemFactoryImpl objects to Dagger from eleven providers: rich media, send state
 * and smart reply mappers, the channel id, meeting utilities, the feed item repository, remote
 * config, text section and updated feed item use cases, Android Resources and settings. Creating
 * this factory only stores the providers. get() resolves each one and passes the values to
 * newInstance, which calls the ThreadItemFactoryImpl constructor. newInstance also works directly
 * with concrete values.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadItemFactoryImpl_Factory implements Factory<ThreadItemFactoryImpl> {
  /**
   * There are eleven provider fields, one per ThreadItemFactoryImpl constructor argument. Compared
   * with ChannelItemFactoryImpl_Factory, there is no clock, initial item mapper or system item
   * mapper.
   */
  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<ConversationSendStateMapper> conversationSendStateMapperProvider;

  /**
   * The channel id sits third here, after the two mappers, and keeps that position in the
   * constructor, create, get() and newInstance.
   */
  private final Provider<String> channelIdProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  /**
   * Keeps the providers as given, without calling them or checking them for null. A null provider
   * shows up later as a NullPointerException in get().
   */
  public ThreadItemFactoryImpl_Factory(Provider<RichMediaMapper> richMediaMapper,
      Provider<ConversationSendStateMapper> conversationSendStateMapper, Provider<String> channelId,
      Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, Provider<Resources> resources,
      Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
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
    // Queries the providers left to right, rich media mapper first and smart reply mapper last,
    // and builds a new ThreadItemFactoryImpl each time. If any provider throws, the later ones are
    // skipped and nothing is built.
    return newInstance(richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), channelIdProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), settingsProviderProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same eleven providers in the same
   * order.
   */
  public static ThreadItemFactoryImpl_Factory create(Provider<RichMediaMapper> richMediaMapper,
      Provider<ConversationSendStateMapper> conversationSendStateMapper, Provider<String> channelId,
      Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, Provider<Resources> resources,
      Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    return new ThreadItemFactoryImpl_Factory(richMediaMapper, conversationSendStateMapper, channelId, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }

  /**
   * Builds the object directly from resolved values. get() routes through this method, so a change
   * to the ThreadItemFactoryImpl constructor's parameters must also be made here, in get() and in
   * the field list.
   */
  public static ThreadItemFactoryImpl newInstance(RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper, String channelId,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      SettingsProvider settingsProvider,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    // Values are forwarded unchanged and in order, including a null channel id if one is passed.
    return new ThreadItemFactoryImpl(richMediaMapper, conversationSendStateMapper, channelId, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }
}
