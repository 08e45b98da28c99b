/*
 * Creates GroupDetailsViewModel objects for Dagger from eleven providers: a Dispatcher, six group
 * and contact use cases, a ChannelRepository, Resources and two contact DAOs. Constructing the
 * factory only records the providers. Each get() call resolves every provider in declaration order
 * and passes the results to newInstance, which forwards them unchanged to the view model
 * constructor, so a new view model comes back each time. Whether the dependencies themselves are
 * shared between view models is up to the providers passed in, not this class.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import android.content.res.Resources;

import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.db.dao.SimpleContactDao;
import co.renmetor.usecase.FavoriteContactUseCase;
import co.renmetor.usecase.GetContactUseCase;
import co.renmetor.usecase.MuteGroupUseCase;
import co.renmetor.usecase.RemoveFromGroupUseCase;
import co.renmetor.usecase.RenameContactUseCase;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupDetailsViewModel_Factory implements Factory<GroupDetailsViewModel> {
  /**
   * Dispatcher provider, resolved first and passed as the view model's first argument.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<MuteGroupUseCase> muteGroupUseCaseProvider;

  private final Provider<RemoveFromGroupUseCase> removeFromGroupUseCaseProvider;

  private final Provider<RenameContactUseCase> renameContactUseCaseProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  /**
   * ChannelRepository provider, resolved eighth in get(), after the six use cases.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Resources provider, resolved ninth; the view model receives the resolved Resources object
   * itself.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * The two DAO providers are resolved last, ProfileContactDao before SimpleContactDao.
   */
  private final Provider<ProfileContactDao> profileContactDaoProvider;

  private final Provider<SimpleContactDao> simpleContactDaoProvider;

  /**
   * Stores the eleven providers without calling any of them, so creating the factory triggers no
   * dependency construction.
   */
  public GroupDetailsViewModel_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<MuteGroupUseCase> muteGroupUseCaseProvider,
      Provider<RemoveFromGroupUseCase> removeFromGroupUseCaseProvider,
      Provider<RenameContactUseCase> renameContactUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<SimpleContactDao> simpleContactDaoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.favoriteContactUseCaseProvider = favoriteContactUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.muteGroupUseCaseProvider = muteGroupUseCaseProvider;
    this.removeFromGroupUseCaseProvider = removeFromGroupUseCaseProvider;
    this.renameContactUseCaseProvider = renameContactUseCaseProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.profileContactDaoProvider = profileContactDaoProvider;
    this.simpleContactDaoProvider = simpleContactDaoProvider;
  }

  @Override
  public GroupDetailsViewModel get() {
    // Makes eleven provider lookups per request, evaluated left to right. A provider that throws
    // halts the rest, and no view model is built.
    return newInstance(dispatcherProvider.get(), favoriteContactUseCaseProvider.get(), getContactUseCaseProvider.get(), muteGroupUseCaseProvider.get(), removeFromGroupUseCaseProvider.get(), renameContactUseCaseProvider.get(), setSelectedPhoneUseCaseProvider.get(), channelRepositoryProvider.get(), resourcesProvider.get(), profileContactDaoProvider.get(), simpleContactDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list and order.
   */
  public static GroupDetailsViewModel_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<MuteGroupUseCase> muteGroupUseCaseProvider,
      Provider<RemoveFromGroupUseCase> removeFromGroupUseCaseProvider,
      Provider<RenameContactUseCase> renameContactUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<SimpleContactDao> simpleContactDaoProvider) {
    return new GroupDetailsViewModel_Factory(dispatcherProvider, favoriteContactUseCaseProvider, getContactUseCaseProvider, muteGroupUseCaseProvider, removeFromGroupUseCaseProvider, renameContactUseCaseProvider, setSelectedPhoneUseCaseProvider, channelRepositoryProvider, resourcesProvider, profileContactDaoProvider, simpleContactDaoProvider);
  }

  /**
   * Builds the view model directly from resolved values, for callers that do not go through the
   * providers. Arguments reach the constructor in the order given.
   */
  public static GroupDetailsViewModel newInstance(Dispatcher dispatcher,
      FavoriteContactUseCase favoriteContactUseCase, GetContactUseCase getContactUseCase,
      MuteGroupUseCase muteGroupUseCase, RemoveFromGroupUseCase removeFromGroupUseCase,
      RenameContactUseCase renameContactUseCase, SetSelectedPhoneUseCase setSelectedPhoneUseCase,
      ChannelRepository channelRepository, Resources resources,
      ProfileContactDao profileContactDao, SimpleContactDao simpleContactDao) {
    return new GroupDetailsViewModel(dispatcher, favoriteContactUseCase, getContactUseCase, muteGroupUseCase, removeFromGroupUseCase, renameContactUseCase, setSelectedPhoneUseCase, channelRepository, resources, profileContactDao, simpleContactDao);
  }
}
