/*
 * Builds a ChannelItemFactoryImpl from thirteen dependencies, each held as a provider until get()
 * runs. get() resolves every provider once, in field order, and passes the values by position to
 * newInstance, which calls the ChannelItemFactoryImpl constructor; no module or null check sits in
 * between. A new ChannelItemFactoryImpl is made on each get(), and the factory keeps no state
 * beyond its providers.
 */
package co.renmetor.conversation.domain.model.factory;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelItemFactoryImpl_Factory implements Factory<ChannelItemFactoryImpl> {
  /**
   * First value passed to newInstance. ConversationItemFactoryImpl_Factory also takes this mapper,
   * but in third position.
   */
  private final Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider;

  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<ConversationSendStateMapper> conversationSendStateMapperProvider;

  /**
   * Fourth argument. Of the three item factories here, only this one takes a
   * ChannelSystemItemMapper.
   */
  private final Provider<ChannelSystemItemMapper> channelSystemItemMapperProvider;

  /**
   * The only String dependency, passed fifth. Because its type is plain String, nothing in this
   * class tells which String binding supplies it.
   */
  private final Provider<String> apiUrlProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Shares the name settingsProvider with the newInstance parameter, but this field is the
   * Provider<SettingsProvider> while that parameter is the resolved SettingsProvider.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider;

  public ChannelItemFactoryImpl_Factory(
      Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider,
      Provider<RichMediaMapper> richMediaMapperProvider,
      Provider<ConversationSendStateMapper> conversationSendStateMapperProvider,
      Provider<ChannelSystemItemMapper> channelSystemItemMapperProvider,
      Provider<String> apiUrlProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    // Only stores providers; no provider is called here, so constructing the factory creates none
    // of the dependencies.
    this.conversationInitialItemMapperProvider = conversationInitialItemMapperProvider;
    this.richMediaMapperProvider = richMediaMapperProvider;
    this.conversationSendStateMapperProvider = conversationSendStateMapperProvider;
    this.channelSystemItemMapperProvider = channelSystemItemMapperProvider;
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
  public ChannelItemFactoryImpl get() {
    // Thirteen resolutions per call, in the same order as newInstance's parameters. A provider
    // that throws stops the build before the constructor runs and before later providers are
    // resolved.
    return newInstance(conversationInitialItemMapperProvider.get(), richMediaMapperProvider.get(), conversationSendStateMapperProvider.get(), channelSystemItemMapperProvider.get(), apiUrlProvider.get(), meetingsUtilsProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), settingsProvider.get(), conversationSmartReplyMapperProvider.get());
  }

  /**
   * Same argument list and order as the constructor. Every provider type is distinct, so passing
   * them out of order would not compile.
   */
  public static ChannelItemFactoryImpl_Factory create(
      Provider<ConversationInitialItemMapper> conversationInitialItemMapperProvider,
      Provider<RichMediaMapper> richMediaMapperProvider,
      Provider<ConversationSendStateMapper> conversationSendStateMapperProvider,
      Provider<ChannelSystemItemMapper> channelSystemItemMapperProvider,
      Provider<String> apiUrlProvider,
      Provider<DialpadMeetingsUtils> meetingsUtilsProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<SettingsProvider> settingsProvider,
      Provider<ConversationSmartReplyMapper> conversationSmartReplyMapperProvider) {
    return new ChannelItemFactoryImpl_Factory(conversationInitialItemMapperProvider, richMediaMapperProvider, conversationSendStateMapperProvider, channelSystemItemMapperProvider, apiUrlProvider, meetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getTextSectionsUseCaseProvider, getUpdatedFeedItemUseCaseProvider, resourcesProvider, settingsProvider, conversationSmartReplyMapperProvider);
  }

  /**
   * Takes already resolved values and hands them to the constructor in that same order.
   */
  public static ChannelItemFactoryImpl newInstance(
      ConversationInitialItemMapper conversationInitialItemMapper, RichMediaMapper richMediaMapper,
      ConversationSendStateMapper conversationSendStateMapper,
      ChannelSystemItemMapper channelSystemItemMapper, String apiUrl,
      DialpadMeetingsUtils meetingsUtils, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      SettingsProvider settingsProvider,
      ConversationSmartReplyMapper conversationSmartReplyMapper) {
    // No null check follows, unlike the module-backed factories, since a constructor call cannot
    // yield null.
    return new ChannelItemFactoryImpl(conversationInitialItemMapper, richMediaMapper, conversationSendStateMapper, channelSystemItemMapper, apiUrl, meetingsUtils, feedItemRepository, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, settingsProvider, conversationSmartReplyMapper);
  }
}
