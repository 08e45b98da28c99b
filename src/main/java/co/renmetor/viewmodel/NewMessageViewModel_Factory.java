/*
 * Creates NewMessageViewModel objects for Dagger from ten providers: a Dispatcher; six contact use
 * cases for clone, create, create group, create shadow mapping, get and set caller id; a
 * SetSelectedPhoneUseCase; a UserRepository; and a SettingsProvider. The factory keeps the
 * providers unresolved until get(). get() resolves each one in order and passes the values through
 * newInstance into the view model constructor. A new view model is returned on each call, and no
 * instance is cached here.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import co.renmetor.usecase.CloneContactUseCase;
import co.renmetor.usecase.CreateContactUseCase;
import co.renmetor.usecase.CreateShadowMappingUseCase;
import co.renmetor.usecase.GetContactUseCase;
import co.renmetor.usecase.SetCallerIdUseCase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.CreateGroupContactUseCase;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewMessageViewModel_Factory implements Factory<NewMessageViewModel> {
  /**
   * Dispatcher provider, resolved first and passed as the view model's first argument.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<CloneContactUseCase> cloneContactUseCaseProvider;

  private final Provider<CreateContactUseCase> createContactUseCaseProvider;

  /**
   * CreateGroupContactUseCase, SetSelectedPhoneUseCase and UserRepository come from a different
   * package than the local use cases, but are wired the same way, by position in the constructor.
   */
  private final Provider<CreateGroupContactUseCase> createGroupContactUseCaseProvider;

  private final Provider<CreateShadowMappingUseCase> createShadowMappingUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields the SettingsProvider object passed last to the view model; calling get() on it returns
   * that object, not another provider.
   */
  private final Provider<SettingsProvider> settingsProvider2;

  /**
   * Stores the ten providers without calling them, so building the factory constructs none of the
   * use cases.
   */
  public NewMessageViewModel_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<CloneContactUseCase> cloneContactUseCaseProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<CreateGroupContactUseCase> createGroupContactUseCaseProvider,
      Provider<CreateShadowMappingUseCase> createShadowMappingUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider2) {
    this.dispatcherProvider = dispatcherProvider;
    this.cloneContactUseCaseProvider = cloneContactUseCaseProvider;
    this.createContactUseCaseProvider = createContactUseCaseProvider;
    this.createGroupContactUseCaseProvider = createGroupContactUseCaseProvider;
    this.createShadowMappingUseCaseProvider = createShadowMappingUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.setCallerIdUseCaseProvider = setCallerIdUseCaseProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider2 = settingsProvider2;
  }

  @Override
  public NewMessageViewModel get() {
    // Makes ten provider lookups per request, evaluated left to right. If one throws, the later
    // providers are not called and no view model is returned.
    return newInstance(dispatcherProvider.get(), cloneContactUseCaseProvider.get(), createContactUseCaseProvider.get(), createGroupContactUseCaseProvider.get(), createShadowMappingUseCaseProvider.get(), getContactUseCaseProvider.get(), setCallerIdUseCaseProvider.get(), setSelectedPhoneUseCaseProvider.get(), userRepositoryProvider.get(), settingsProvider2.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static NewMessageViewModel_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<CloneContactUseCase> cloneContactUseCaseProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<CreateGroupContactUseCase> createGroupContactUseCaseProvider,
      Provider<CreateShadowMappingUseCase> createShadowMappingUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SetCallerIdUseCase> setCallerIdUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider2) {
    return new NewMessageViewModel_Factory(dispatcherProvider, cloneContactUseCaseProvider, createContactUseCaseProvider, createGroupContactUseCaseProvider, createShadowMappingUseCaseProvider, getContactUseCaseProvider, setCallerIdUseCaseProvider, setSelectedPhoneUseCaseProvider, userRepositoryProvider, settingsProvider2);
  }

  /**
   * Creates the view model from already resolved values. The last parameter is the resolved
   * SettingsProvider, passed to the constructor unchanged.
   */
  public static NewMessageViewModel newInstance(Dispatcher dispatcher,
      CloneContactUseCase cloneContactUseCase, CreateContactUseCase createContactUseCase,
      CreateGroupContactUseCase createGroupContactUseCase,
      CreateShadowMappingUseCase createShadowMappingUseCase,
      GetContactUseCase getContactUseCase, SetCallerIdUseCase setCallerIdUseCase,
      SetSelectedPhoneUseCase setSelectedPhoneUseCase, UserRepository userRepository,
      SettingsProvider settingsProvider) {
    return new NewMessageViewModel(dispatcher, cloneContactUseCase, createContactUseCase, createGroupContactUseCase, createShadowMappingUseCase, getContactUseCase, setCallerIdUseCase, setSelectedPhoneUseCase, userRepository, settingsProvider);
  }
}
