/*
 * Builds ToolbarInfoViewModel objects for Dagger from twelve dependencies: logging, call routing,
 * two use cases, three repositories, a conversations data store, meetings utilities, a
 * toolbar-info use case, an SMS banner use case, Android Resources and a user repository. The
 * factory only keeps the providers. get() resolves all twelve and hands them to newInstance, which
 * calls the constructor with the same arguments in the same order. create and the constructor are
 * interchangeable ways to build the factory, and newInstance serves callers that already hold
 * concrete values.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel;

import android.content.res.Resources;

import co.renmetor.conversation.datastore.ConversationsDataStore;
import co.renmetor.conversation.usecase.CanContactCallUseCase;
import co.renmetor.conversation.usecase.SendDmInvitationUseCase;
import co.renmetor.conversation.util.mapper.GetSmsBannerStateUseCase;

import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.logging.AppLog;
import com.garbeno.router.calling.CallingRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolbarInfoViewModel_Factory implements Factory<ToolbarInfoViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is built until get() is
   * called.
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallingRouter> callingRouterProvider;

  private final Provider<CanContactCallUseCase> canContactCallUseCaseProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ConversationsDataStore> conversationsDataStoreProvider;

  private final Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;

  private final Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider;

  private final Provider<GetSmsBannerStateUseCase> getSmsBannerStateUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SendDmInvitationUseCase> sendDmInvitationUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameters are stored unchanged and without null checks, so a null provider only fails later,
   * when get() calls it.
   */
  public ToolbarInfoViewModel_Factory(Provider<AppLog> appLogProvider,
      Provider<CallingRouter> callingRouterProvider,
      Provider<CanContactCallUseCase> canContactCallUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider,
      Provider<GetSmsBannerStateUseCase> getSmsBannerStateUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<SendDmInvitationUseCase> sendDmInvitationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.callingRouterProvider = callingRouterProvider;
    this.canContactCallUseCaseProvider = canContactCallUseCaseProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.conversationsDataStoreProvider = conversationsDataStoreProvider;
    this.dialpadMeetingsUtilsProvider = dialpadMeetingsUtilsProvider;
    this.getConversationToolbarInfoUseCaseProvider = getConversationToolbarInfoUseCaseProvider;
    this.getSmsBannerStateUseCaseProvider = getSmsBannerStateUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.sendDmInvitationUseCaseProvider = sendDmInvitationUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ToolbarInfoViewModel get() {
    // Java evaluates the arguments left to right, so appLogProvider is called first and
    // userRepositoryProvider last, which matters if any provider has side effects. Two get() calls
    // make twenty-four provider calls and return two distinct view models.
    return newInstance(appLogProvider.get(), callingRouterProvider.get(), canContactCallUseCaseProvider.get(), channelRepositoryProvider.get(), contactRepositoryProvider.get(), conversationsDataStoreProvider.get(), dialpadMeetingsUtilsProvider.get(), getConversationToolbarInfoUseCaseProvider.get(), getSmsBannerStateUseCaseProvider.get(), resourcesProvider.get(), sendDmInvitationUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same twelve providers in the same order.
   */
  public static ToolbarInfoViewModel_Factory create(Provider<AppLog> appLogProvider,
      Provider<CallingRouter> callingRouterProvider,
      Provider<CanContactCallUseCase> canContactCallUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider,
      Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider,
      Provider<GetSmsBannerStateUseCase> getSmsBannerStateUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<SendDmInvitationUseCase> sendDmInvitationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ToolbarInfoViewModel_Factory(appLogProvider, callingRouterProvider, canContactCallUseCaseProvider, channelRepositoryProvider, contactRepositoryProvider, conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, getConversationToolbarInfoUseCaseProvider, getSmsBannerStateUseCaseProvider, resourcesProvider, sendDmInvitationUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The parameter list mirrors the ToolbarInfoViewModel constructor by position. Adding, removing
   * or reordering a constructor parameter means changing this method, get(), create, the
   * constructor and the fields together, or arguments of the same type could end up in the wrong
   * slot.
   */
  public static ToolbarInfoViewModel newInstance(AppLog appLog, CallingRouter callingRouter,
      CanContactCallUseCase canContactCallUseCase, ChannelRepository channelRepository,
      ContactRepository contactRepository, ConversationsDataStore conversationsDataStore,
      DialpadMeetingsUtils dialpadMeetingsUtils,
      GetConversationToolbarInfoUseCase getConversationToolbarInfoUseCase,
      GetSmsBannerStateUseCase getSmsBannerStateUseCase, Resources resources,
      SendDmInvitationUseCase sendDmInvitationUseCase, UserRepository userRepository) {
    // Builds a new ToolbarInfoViewModel on every call, with no caching.
    return new ToolbarInfoViewModel(appLog, callingRouter, canContactCallUseCase, channelRepository, contactRepository, conversationsDataStore, dialpadMeetingsUtils, getConversationToolbarInfoUseCase, getSmsBannerStateUseCase, resources, sendDmInvitationUseCase, userRepository);
  }
}
