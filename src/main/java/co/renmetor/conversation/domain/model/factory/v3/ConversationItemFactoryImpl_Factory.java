/*
 * Supplies ConversationItemFactoryImpl objects to Dagger from fifteen providers. These cover the
 * channel id, a call item mapper, a clock, an initial item mapper, a call access check, rich
 * media, send state and smart reply mappers, settings, meeting utilities, the feed item
 * repository, remote config, text section and updated feed item use cases, and Android Resources.
 * The constructor and create only keep the providers. get() resolves them all, one call per
 * provider, and forwards the values to newInstance, which calls the ConversationItemFactoryImpl
 * constructor. newInstance may also be called directly with concrete values.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Dagger's Factory interface lets the object graph call get() whenever it needs a
 * ConversationItemFactoryImpl.
 */
public final class ConversationItemFactoryImpl_Factory implements Factory<ConversationItemFactoryImpl> {
  /**
   * Unlike ChannelItemFactoryImpl_Factory and ThreadItemFactoryImpl_Factory, this class puts the
   * channel id first. The field order follows this class's own constructor, and get() reads the
   * fields in that same order.
   */
  private final Provider<String> channelIdProvider;

  /**
   * Compared with ChannelItemFactoryImpl_Factory and ThreadItemFactoryImpl_Factory, this class
   * adds a provider for a call item mapper and one for CheckCallAccessUseCase. Both values are
   * passed through to the new object untouched.
   */
  private final Provider<ConversationCallItemMapper> conversationCallItemMapperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider;

  private final Provider<CheckCallAccessUseCase> checkCallAccessUseCaseProvider;

  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<ConversationSendStateMapper> conversationSendStateMapperProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  /**
   * Stores all fifteen providers without invoking them or checking them for null. A missing
   * dependency is noticed only when get() dereferences its provider.
   */
  public ConversationItemFactoryImpl_Factory(Provider<String> channelId,
      Provider<ConversationCallItemMapper> conversationCallItemMapper, Provider<Clock> clock,
      Provider<ConversationInitialItemMapper> conversationInitialItemMapper,
      Provider<CheckCallAccessUseCase> checkCallAccessUseCase,
      Provider<RichMediaMapper> richMediaMapper,
      Provider<ConversationSendStateMapper> conversationSendStateMapper,
      Provider<SettingsProvider> settingsProvider, Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, Provider<Resources> resources,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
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
    // Every call queries each provider once, left to right from the channel id to the smart reply
    // mapper, and builds a new ConversationItemFactoryImpl. If a provider throws, the call stops
    // before any object is built, and the providers after it are not queried.
    return newInstance(channelIdProvider.get(), conversationCallItemMapperProvider.get(), clockProvider.get(), conversationInitialItemMapperProvider.get(), checkCallAccessUseCaseProvider.get(), richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), settingsProviderProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Static counterpart of the public constructor, with the same parameters in the same order.
   */
  public static ConversationItemFactoryImpl_Factory create(Provider<String> channelId,
      Provider<ConversationCallItemMapper> conversationCallItemMapper, Provider<Clock> clock,
      Provider<ConversationInitialItemMapper> conversationInitialItemMapper,
      Provider<CheckCallAccessUseCase> checkCallAccessUseCase,
      Provider<RichMediaMapper> richMediaMapper,
      Provider<ConversationSendStateMapper> conversationSendStateMapper,
      Provider<SettingsProvider> settingsProvider, Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<FeedItemRepository> feedItemRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase, Provider<Resources> resources,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapper) {
    return new ConversationItemFactoryImpl_Factory(channelId, conversationCallItemMapper, clock, conversationInitialItemMapper, checkCallAccessUseCase, richMediaMapper, conversationSendStateMapper, settingsProvider, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, conversationSmartReplyMapper);
  }

  /**
   * Takes values that are already resolved, so the object can be built without providers. get()
   * goes through here, so this parameter list must stay aligned with the
   * ConversationItemFactoryImpl constructor for both creation paths to keep working.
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
    // Arguments are forwarded in the order received, with the channel id first and the smart reply
    // mapper fifteenth.
    return new ConversationItemFactoryImpl(channelId, conversationCallItemMapper, clock, conversationInitialItemMapper, checkCallAccessUseCase, richMediaMapper, conversationSendStateMapper, settingsProvider, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, conversationSmartReplyMapper);
  }
}
