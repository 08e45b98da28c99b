/*
 * Creates EditProfileViewModel objects for Dagger from eight providers: a logger, a Dispatcher,
 * the ProfileContactDao, and five contact use cases for blocking, deleting, editing, favoriting
 * and marking as spam. The constructor only stores the providers. get() resolves them all each
 * time and forwards them through newInstance to the view model constructor, in the declared order.
 * Nothing is cached here, so each get() returns a new view model. Whether the dependencies are
 * shared is decided by the providers supplied.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import co.renmetor.conversation.usecase.BlockContactUseCase;
import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase;
import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.usecase.DeleteContactUseCase;
import co.renmetor.usecase.EditContactUseCase;
import co.renmetor.usecase.FavoriteContactUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Logger supplied to the view model as its first constructor argument.
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ProfileContactDao> profileContactDaoProvider;

  private final Provider<BlockContactUseCase> blockContactUseCaseProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final Provider<EditContactUseCase> editContactUseCaseProvider;

  private final Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider;

  private final Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider;

  /**
   * Takes providers rather than values, so building the factory does not construct any dependency.
   * The order here is the order in which get() resolves them.
   */
  public EditProfileViewModel_Factory(Provider<AppLog> appLogProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<BlockContactUseCase> blockContactUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<EditContactUseCase> editContactUseCaseProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider) {
    this.appLogProvider = appLogProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileContactDaoProvider = profileContactDaoProvider;
    this.blockContactUseCaseProvider = blockContactUseCaseProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.editContactUseCaseProvider = editContactUseCaseProvider;
    this.favoriteContactUseCaseProvider = favoriteContactUseCaseProvider;
    this.markContactAsSpamUseCaseProvider = markContactAsSpamUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Makes eight provider calls per request, evaluated left to right. If one throws, the
    // providers after it are never called and no view model is created.
    return newInstance(appLogProvider.get(), dispatcherProvider.get(), profileContactDaoProvider.get(), blockContactUseCaseProvider.get(), deleteContactUseCaseProvider.get(), editContactUseCaseProvider.get(), favoriteContactUseCaseProvider.get(), markContactAsSpamUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static EditProfileViewModel_Factory create(Provider<AppLog> appLogProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<BlockContactUseCase> blockContactUseCaseProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<EditContactUseCase> editContactUseCaseProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider) {
    return new EditProfileViewModel_Factory(appLogProvider, dispatcherProvider, profileContactDaoProvider, blockContactUseCaseProvider, deleteContactUseCaseProvider, editContactUseCaseProvider, favoriteContactUseCaseProvider, markContactAsSpamUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. The parameter order mirrors the
   * EditProfileViewModel constructor it calls.
   */
  public static EditProfileViewModel newInstance(AppLog appLog, Dispatcher dispatcher,
      ProfileContactDao profileContactDao, BlockContactUseCase blockContactUseCase,
      DeleteContactUseCase deleteContactUseCase, EditContactUseCase editContactUseCase,
      FavoriteContactUseCase favoriteContactUseCase,
      MarkContactAsSpamUseCase markContactAsSpamUseCase) {
    return new EditProfileViewModel(appLog, dispatcher, profileContactDao, blockContactUseCase, deleteContactUseCase, editContactUseCase, favoriteContactUseCase, markContactAsSpamUseCase);
  }
}
