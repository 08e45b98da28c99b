package co.renmetor.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import co.renmetor.RenmetorApplication;
import co.renmetor.activity.LaunchActivity;
import co.renmetor.util.LoginUtil;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.auth.CredentialManagerImpl_Factory;
import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.di.CredentialStoreModule_ProvidesCredentialStoreFactory;
import com.garbeno.core.di.TimeProviderModule_ProvidesTimeProviderFactory;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideDefaultDispatcherFactory;
import com.garbeno.coroutineprovider.CoroutineScopeModule_ProvideAppCoroutineScopeFactory;
import com.garbeno.logging.AppLog;
import com.garbeno.loggingimpl.AppLogImpl;
import com.garbeno.login.presentation.view.StartActivity;
import com.garbeno.login.presentation.view.StartActivity_MembersInjector;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.DialpadThemeProviderImpl_Factory;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.theme.ThemeProviderImpl_Factory;
import com.garbeno.theme.datastore.ThemeDataStore;
import com.garbeno.theme.datastore.ThemeDataStoreImpl_Factory;
import com.garbeno.theme.datastore.creator.ThemeDataStoreCreator_Factory;
import com.garbeno.theme.domain.model.Company;
import com.garbeno.theme.domain.usecase.GetUserCompanyUseCase;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The DI root, in the shape of the component that Dagger generates (no annotation processor runs
 * here). Providers are made once in initialize(); singletons are wrapped in DoubleCheck. Each
 * binding is made from the checked-in factory of the class that the program uses.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<Application> applicationProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<AppLog> appLogProvider;

  private Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private Provider<CoroutineScope> appCoroutineScopeProvider;

  private Provider<ThemeDataStore> themeDataStoreProvider;

  private Provider<GetUserCompanyUseCase> getUserCompanyUseCaseProvider;

  private Provider<ThemeProvider> themeProvider;

  private Provider<DialpadThemeProvider> dialpadThemeProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<CredentialStore> credentialStoreProvider;

  private Provider<TimeProvider> timeProvider;

  private Provider<CredentialManager> credentialManagerProvider;

  private Provider<LoginUtil> loginUtilProvider;

  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize();
  }

  public static AppComponent.Factory factory() {
    return DaggerAppComponent::new;
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.applicationProvider = InstanceFactory.create(application);
    this.resourcesProvider = () -> application.getResources();
    this.appLogProvider = DoubleCheck.provider(AppLogImpl::new);
    this.defaultDispatcherProvider = (Provider) CoroutineDispatcherModule_ProvideDefaultDispatcherFactory.create();
    this.appCoroutineScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvideAppCoroutineScopeFactory.create(defaultDispatcherProvider));
    this.themeDataStoreProvider = DoubleCheck.provider((Provider) ThemeDataStoreImpl_Factory.create(appLogProvider, (Provider) ThemeDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    // The user's company comes from GetUserCompanyUseCaseImpl, whose UserRepositoryImpl is not in
    // the build yet; with no user repository there is no stored user, so no company is emitted and
    // the theme keeps its default.
    this.getUserCompanyUseCaseProvider = () -> () -> FlowKt.<Company>emptyFlow();
    this.themeProvider = DoubleCheck.provider((Provider) ThemeProviderImpl_Factory.create(resourcesProvider, appLogProvider, appCoroutineScopeProvider, themeDataStoreProvider, getUserCompanyUseCaseProvider));
    this.dialpadThemeProvider = DoubleCheck.provider((Provider) DialpadThemeProviderImpl_Factory.create(themeProvider));
    // SerializerModule.provideMoshi() builds the same; that module comes in with the network
    // models' adapters it also provides.
    this.moshiProvider = DoubleCheck.provider(() -> new Moshi.Builder().build());
    this.credentialStoreProvider = DoubleCheck.provider(CredentialStoreModule_ProvidesCredentialStoreFactory.create(applicationProvider, moshiProvider));
    this.timeProvider = TimeProviderModule_ProvidesTimeProviderFactory.getInstance();
    this.credentialManagerProvider = DoubleCheck.provider((Provider) CredentialManagerImpl_Factory.create(credentialStoreProvider, timeProvider));
    this.loginUtilProvider = DoubleCheck.provider(() -> new LoginUtil(credentialManagerProvider.get(), credentialStoreProvider.get()));
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections.emptyMap();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(RenmetorApplication application) {
    application.androidInjector = dispatchingAndroidInjectorOfObject();
  }

  @Override
  public void injectActivity(Activity activity) {
    if (activity instanceof LaunchActivity) {
      ((LaunchActivity) activity).loginUtil = loginUtilProvider.get();
    } else if (activity instanceof StartActivity) {
      injectStartActivity((StartActivity) activity);
    }
  }

  @Override
  public ThemeProvider themeProvider() {
    return themeProvider.get();
  }

  @Override
  public CredentialStore credentialStore() {
    return credentialStoreProvider.get();
  }

  @Override
  public LoginUtil loginUtil() {
    return loginUtilProvider.get();
  }

  private void injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    StartActivity_MembersInjector.injectDialpadThemeProvider(instance, dialpadThemeProvider.get());
  }
}
