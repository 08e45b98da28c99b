/*
 * Supplies ChannelItemFactoryImpl objects to Dagger from fourteen providers: a clock, several
 * conversation mappers, the channel id, the feed item repository, three use cases, meeting
 * utilities, Android Resources and settings. Building this factory, through the public constructor
 * or create, just stores the providers. Each get() call resolves every provider once and passes
 * the values to newInstance, which invokes the ChannelItemFactoryImpl constructor. newInstance can
 * also be used directly with plain values when no providers are involved.
 */
package co.renmetor.conversation.domain.model.factory.v3;

import android.content.res.Resources;

import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase;
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase;
import co.renmetor.conversation.util.mapper.ChannelSystemItemMapper;
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper;
import co.renmetor.conversation.util.mapper.ConversationSendStateMapper;
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper;
import co.renmetor.conversation.util.mapper.RichMediaMapper;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelItemFactoryImpl_Factory implements Factory<ChannelItemFactoryImpl> {
  /**
   * The fourteen fields match the ChannelItemFactoryImpl constructor one for one. They are read
   * only inside get(), so every lookup waits until an instance is actually requested.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider;

  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<ConversationSendStateMapper> conversationSendStateMapperProvider;

  private final Provider<ChannelSystemItemMapper> channelSystemItemMapperProvider;

  /**
   * The channel id is a String supplied through a provider, like every other dependency. Its value
   * is therefore read again at each get() rather than fixed when this factory is made. If the
   * provider returns null, that null is passed on unchanged.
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
   * Stores the providers without calling them or checking them for null. A null provider shows up
   * only as a NullPointerException inside get().
   */
  public ChannelItemFactoryImpl_Factory(Provider<Clock> clock,
      Provider<ConversationInitialItemMapper> conversationInitialItemMapper,
      Provider<RichMediaMapper> richMediaMapper,
      Provider<ConversationSendStateMapper> conversationSendStateMapper,
      Provider<ChannelSystemItemMapper> channelSystemItemMapper, Provider<String> channelId,
      Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, Provider<Resources> resources,
      Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    this.clockProvider = clock;
    this.conversationInitialItemMapperProvider = conversationInitialItemMapper;
    this.richMediaMapperProvider = richMediaMapper;
    this.conversationSendStateMapperProvider = conversationSendStateMapper;
    this.channelSystemItemMapperProvider = channelSystemItemMapper;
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
  public ChannelItemFactoryImpl get() {
    // The providers are queried left to right in constructor order, clock first and smart reply
    // mapper last, and each call produces a distinct ChannelItemFactoryImpl. For example, two
    // get() calls make two objects, yet both receive the same Resources if resourcesProvider
    // returns a shared value.
    return newInstance(clockProvider.get(), conversationInitialItemMapperProvider.get(), richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), channelSystemItemMapperProvider.get(), channelIdProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), settingsProviderProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Same as calling the public constructor with the same fourteen providers in the same order.
   */
  public static ChannelItemFactoryImpl_Factory create(Provider<Clock> clock,
      Provider<ConversationInitialItemMapper> conversationInitialItemMapper,
      Provider<RichMediaMapper> richMediaMapper,
      Provider<ConversationSendStateMapper> conversationSendStateMapper,
      Provider<ChannelSystemItemMapper> channelSystemItemMapper, Provider<String> channelId,
      Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, Provider<Resources> resources,
      Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    return new ChannelItemFactoryImpl_Factory(clock, conversationInitialItemMapper, richMediaMapper, conversationSendStateMapper, channelSystemItemMapper, channelId, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }

  /**
   * Direct construction path that takes values instead of providers. get() delegates here, so any
   * change to the ChannelItemFactoryImpl constructor's parameter list must be made in this
   * signature, in get() and in the fields as well.
   */
  public static ChannelItemFactoryImpl newInstance(Clock clock,
      ConversationInitialItemMapper conversationInitialItemMapper,
      RichMediaMapper richMediaMapper, ConversationSendStateMapper conversationSendStateMapper,
      ChannelSystemItemMapper channelSystemItemMapper, String channelId,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      SettingsProvider settingsProvider,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    // Arguments go through in the order received, with the channel id sixth, the position it holds
    // in every parameter list of this class.
    return new ChannelItemFactoryImpl(clock, conversationInitialItemMapper, richMediaMapper, conversationSendStateMapper, channelSystemItemMapper, channelId, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }
}
