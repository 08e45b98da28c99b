/*
 * Fills five fields of a LoginActivity from providers. injectMembers asks each provider for a
 * value once per call and hands it to a matching static setter, in the order factory, toast
 * manager, navigator, log, then viewModelProviderFactory. The static setters write the fields
 * directly and can be called on their own with ready values, so those fields must be reachable
 * from this package. Two providers share the ViewModelProvider.Factory type but stay separate,
 * each feeding its own field.
 */
package com.garbeno.login;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.core.util.AppLog;
import co.renmetor.core.util.ToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Same type as factoryProvider but a separate source; its value goes only to
   * viewModelProviderFactory, so the two fields can hold different objects.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<AppLog> appLogProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.appLogProvider = appLogProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<AppLog> appLogProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new LoginActivity_MembersInjector(factoryProvider, toastManagerProvider, loginNavigatorProvider, appLogProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Whether repeated injections share objects depends on each provider, since get() is called
    // afresh here on every injectMembers call.
    injectFactory(instance, factoryProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectAppLog(instance, appLogProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * No null check: a null argument is stored as is.
   */
  public static void injectFactory(LoginActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectToastManager(LoginActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectLoginNavigator(LoginActivity instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectAppLog(LoginActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectViewModelProviderFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
