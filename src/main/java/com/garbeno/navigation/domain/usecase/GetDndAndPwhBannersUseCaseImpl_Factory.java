/*
 * Creates GetDndAndPwhBannersUseCaseImpl objects for Dagger from four providers: the personal
 * working hours setting use case, Resources, a UserRepository and a logger. The constructor stores
 * the four providers unchanged. get() reads each one once per call and passes the values to
 * newInstance(), the only place in this file that calls the use case constructor.
 */
package com.garbeno.navigation.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.GetPersonalWorkingHoursSettingUseCase;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDndAndPwhBannersUseCaseImpl_Factory implements Factory<GetDndAndPwhBannersUseCaseImpl> {
  private final Provider<GetPersonalWorkingHoursSettingUseCase> personalWorkingHoursSettingUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppLog> logProvider;

  public GetDndAndPwhBannersUseCaseImpl_Factory(
      Provider<GetPersonalWorkingHoursSettingUseCase> personalWorkingHoursSettingUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppLog> logProvider) {
    this.personalWorkingHoursSettingUseCaseProvider = personalWorkingHoursSettingUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
  }

  @Override
  public GetDndAndPwhBannersUseCaseImpl get() {
    // Providers are read left to right in parameter order. An exception from an earlier provider
    // leaves the later ones unread, and no use case is created.
    return newInstance(personalWorkingHoursSettingUseCaseProvider.get(), resourcesProvider.get(), userRepositoryProvider.get(), logProvider.get());
  }

  public static GetDndAndPwhBannersUseCaseImpl_Factory create(
      Provider<GetPersonalWorkingHoursSettingUseCase> personalWorkingHoursSettingUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppLog> logProvider) {
    return new GetDndAndPwhBannersUseCaseImpl_Factory(personalWorkingHoursSettingUseCaseProvider, resourcesProvider, userRepositoryProvider, logProvider);
  }

  /**
   * Callers can pass resolved values here to build the use case without providers, in the same
   * argument order that get() uses.
   */
  public static GetDndAndPwhBannersUseCaseImpl newInstance(
      GetPersonalWorkingHoursSettingUseCase personalWorkingHoursSettingUseCase, Resources resources,
      UserRepository userRepository, AppLog log) {
    return new GetDndAndPwhBannersUseCaseImpl(personalWorkingHoursSettingUseCase, resources, userRepository, log);
  }
}
