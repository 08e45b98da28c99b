/*
 * Creates PhoneContactViewModel objects for Dagger from providers of the Application, a
 * Dispatcher, a SetSelectedPhoneUseCase, the SimpleContactDao and a GetRemoteConfigValueUseCase.
 * The providers are held unresolved until get(). get() resolves them in that order and forwards
 * them through newInstance to the view model constructor, yielding a new view model per call.
 */
package co.renmetor.viewmodel;

import concurrency.Dispatcher;

import android.app.Application;

import co.renmetor.db.dao.SimpleContactDao;

import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneContactViewModel_Factory implements Factory<PhoneContactViewModel> {
  /**
   * Supplies the Application object handed to the view model; which instance it returns is decided
   * by the provider, not by this factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  private final Provider<SimpleContactDao> simpleContactDaoProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  public PhoneContactViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<SimpleContactDao> simpleContactDaoProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
    this.simpleContactDaoProvider = simpleContactDaoProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
  }

  @Override
  public PhoneContactViewModel get() {
    // Resolves all five providers on every call, evaluated left to right. A provider that throws
    // stops construction before the view model exists.
    return newInstance(applicationProvider.get(), dispatcherProvider.get(), setSelectedPhoneUseCaseProvider.get(), simpleContactDaoProvider.get(), getRemoteConfigValueUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static PhoneContactViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<SimpleContactDao> simpleContactDaoProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
    return new PhoneContactViewModel_Factory(applicationProvider, dispatcherProvider, setSelectedPhoneUseCaseProvider, simpleContactDaoProvider, getRemoteConfigValueUseCaseProvider);
  }

  /**
   * Direct construction from resolved values, with the Application first, matching the view model
   * constructor's order.
   */
  public static PhoneContactViewModel newInstance(Application application,
      Dispatcher dispatcher, SetSelectedPhoneUseCase setSelectedPhoneUseCase,
      SimpleContactDao simpleContactDao,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new PhoneContactViewModel(application, dispatcher, setSelectedPhoneUseCase, simpleContactDao, getRemoteConfigValueUseCase);
  }
}
