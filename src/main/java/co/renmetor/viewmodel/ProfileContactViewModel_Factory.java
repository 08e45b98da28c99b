/*
 * Creates ProfileContactViewModel objects for Dagger from six providers: a Dispatcher, the
 * ProfileContactDao, a UserRepository, and use cases for favoriting a contact, setting the caller
 * id and setting the selected phone. The constructor stores the providers. get() resolves them in
 * that order and passes the values through newInstance to the view model constructor. No instance
 * is kept, so each get() returns a new view model.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.usecase.FavoriteContactUseCase;
import co.renmetor.usecase.SetCallerIdUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileContactViewModel_Factory implements Factory<ProfileContactViewModel> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ProfileContactDao> profileContactDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider;

  private final Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  /**
   * Keeps the providers unresolved, so creating the factory builds none of the DAO, repository or
   * use cases.
   */
  public ProfileContactViewModel_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileContactDaoProvider = profileContactDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteContactUseCaseProvider = favoriteContactUseCaseProvider;
    this.setCallerIdUseCaseProvider = setCallerIdUseCaseProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
  }

  @Override
  public ProfileContactViewModel get() {
    // Makes six provider lookups per request, evaluated left to right. If one throws, the
    // remaining providers are skipped and no view model is created.
    return newInstance(dispatcherProvider.get(), profileContactDaoProvider.get(), userRepositoryProvider.get(), favoriteContactUseCaseProvider.get(), setCallerIdUseCaseProvider.get(), setSelectedPhoneUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ProfileContactViewModel_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<ProfileContactDao> profileContactDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider,
      Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider) {
    return new ProfileContactViewModel_Factory(dispatcherProvider, profileContactDaoProvider, userRepositoryProvider, favoriteContactUseCaseProvider, setCallerIdUseCaseProvider, setSelectedPhoneUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved values; each argument is passed unchanged to the
   * constructor.
   */
  public static ProfileContactViewModel newInstance(Dispatcher dispatcher,
      ProfileContactDao profileContactDao, UserRepository userRepository,
      FavoriteContactUseCase favoriteContactUseCase, SetCallerIdUseCase setCallerIdUseCase,
      SetSelectedPhoneUseCase setSelectedPhoneUseCase) {
    return new ProfileContactViewModel(dispatcher, profileContactDao, userRepository, favoriteContactUseCase, setCallerIdUseCase, setSelectedPhoneUseCase);
  }
}
