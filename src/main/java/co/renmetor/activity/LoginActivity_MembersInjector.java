/*
 * Fills the four injectable fields of a LoginActivity: a LoginUtil, a ViewModelProvider.Factory, a
 * one-tap SignInClient and a BeginSignInRequest. The constructor or create keeps one provider per
 * field. injectMembers asks each provider for a value and passes it to a static setter that writes
 * straight to the activity field. The activity's fields must be visible from this package for
 * those direct writes to compile.
 */
package co.renmetor.activity;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.util.LoginUtil;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SignInClient> oneTapSignInClientProvider;

  private final Provider<BeginSignInRequest> signInRequestProvider;

  public LoginActivity_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SignInClient> oneTapSignInClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.factoryProvider = factoryProvider;
    this.oneTapSignInClientProvider = oneTapSignInClientProvider;
    this.signInRequestProvider = signInRequestProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored as given and are not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginUtil> loginUtilProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SignInClient> oneTapSignInClientProvider,
      Provider<BeginSignInRequest> signInRequestProvider) {
    return new LoginActivity_MembersInjector(loginUtilProvider, factoryProvider, oneTapSignInClientProvider, signInRequestProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called on every injection, so a provider that builds a new object per call gives
    // each injected activity its own instance. Fields are set in this order: util, factory,
    // client, request.
    injectLoginUtil(instance, loginUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectOneTapSignInClient(instance, oneTapSignInClientProvider.get());
    injectSignInRequest(instance, signInRequestProvider.get());
  }

  public static void injectLoginUtil(LoginActivity instance, LoginUtil loginUtil) {
    // Plain field write with no null check, so a null value leaves the field null.
    instance.loginUtil = loginUtil;
  }

  public static void injectFactory(LoginActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectOneTapSignInClient(LoginActivity instance,
      SignInClient oneTapSignInClient) {
    instance.oneTapSignInClient = oneTapSignInClient;
  }

  public static void injectSignInRequest(LoginActivity instance, BeginSignInRequest signInRequest) {
    instance.signInRequest = signInRequest;
  }
}
