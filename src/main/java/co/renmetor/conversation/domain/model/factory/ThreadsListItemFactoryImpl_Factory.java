/*
 * Supplies ThreadsListItemFactoryImpl objects to Dagger by holding one Provider for each of the
 * ten dependencies that class needs. The constructor, or the static create method, only stores
 * those providers, and nothing is resolved until get() is called. get() then asks every provider
 * for its value and passes the results to newInstance, which calls the ThreadsListItemFactoryImpl
 * constructor directly. newInstance can also be called on its own with ready-made values, skipping
 * the providers entirely.
 */
package co.renmetor.conversation.domain.model.factory;

import android.content.res.Resources;

import co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase;
import co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase;
import co.renmetor.conversation.util.mapper.RichMediaMapper;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsListItemFactoryImpl_Factory implements Factory<ThreadsListItemFactoryImpl> {
  /**
   * Each provider field is final and set once in the constructor. get() reads all ten, so a null
   * provider here fails only when get() is first called, with a NullPointerException.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<DialpadMeetingsUtils> meetingsUtilsProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GetTextSectionsUseCase> getTextSectionsUseCaseProvider;

  private final Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RichMediaMapper> richMediaMapperProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameters come in the same order as the fields and as newInstance's parameters, so a
   * caller who builds this by hand must keep that order. No provider is invoked here.
   */
  public ThreadsListItemFactoryImpl_Factory(Provider<ChannelRepository> channelRepository,
      Provider<ContactRepository> contactRepository,
      Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase,
      Provider<Resources> resources, Provider<RichMediaMapper> richMediaMapper,
      Provider<SettingsProvider> settingsProvider, Provider<UserRepository> userRepository) {
    this.channelRepositoryProvider = channelRepository;
    this.contactRepositoryProvider = contactRepository;
    this.meetingsUtilsProvider = meetingsUtils;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCase;
    this.getTextSectionsUseCaseProvider = getTextSectionsUseCase;
    this.getUpdatedFeedItemUseCaseProvider = getUpdatedFeedItemUseCase;
    this.resourcesProvider = resources;
    this.richMediaMapperProvider = richMediaMapper;
    this.settingsProviderProvider = settingsProvider;
    this.userRepositoryProvider = userRepository;
  }

  @Override
  public ThreadsListItemFactoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order,
    // from the channel repository to the user repository. A new ThreadsListItemFactoryImpl is
    // built on every call. Whether the ten dependencies are fresh or shared depends on what each
    // provider returns.
    return newInstance(channelRepositoryProvider.get(), contactRepositoryProvider.get(), meetingsUtilsProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getTextSectionsUseCaseProvider.get(), getUpdatedFeedItemUseCaseProvider.get(), resourcesProvider.get(), richMediaMapperProvider.get(), settingsProviderProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static shortcut that does exactly what the public constructor does, taking the same ten
   * providers in the same order.
   */
  public static ThreadsListItemFactoryImpl_Factory create(
      Provider<ChannelRepository> channelRepository,
      Provider<ContactRepository> contactRepository,
      Provider<DialpadMeetingsUtils> meetingsUtils,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<GetTextSectionsUseCase> getTextSectionsUseCase,
      Provider<GetUpdatedFeedItemUseCase> getUpdatedFeedItemUseCase,
      Provider<Resources> resources, Provider<RichMediaMapper> richMediaMapper,
      Provider<SettingsProvider> settingsProvider, Provider<UserRepository> userRepository) {
    return new ThreadsListItemFactoryImpl_Factory(channelRepository, contactRepository, meetingsUtils, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, richMediaMapper, settingsProvider, userRepository);
  }

  /**
   * Builds the factory implementation from values that are already resolved. get() routes through
   * here, so both creation paths pass arguments to the constructor in the same way.
   */
  public static ThreadsListItemFactoryImpl newInstance(ChannelRepository channelRepository,
      ContactRepository contactRepository, DialpadMeetingsUtils meetingsUtils,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      GetTextSectionsUseCase getTextSectionsUseCase,
      GetUpdatedFeedItemUseCase getUpdatedFeedItemUseCase, Resources resources,
      RichMediaMapper richMediaMapper, SettingsProvider settingsProvider,
      UserRepository userRepository) {
    return new ThreadsListItemFactoryImpl(channelRepository, contactRepository, meetingsUtils, getRemoteConfigValueUseCase, getTextSectionsUseCase, getUpdatedFeedItemUseCase, resources, richMediaMapper, settingsProvider, userRepository);
  }
}
