/*
 * Builds DrawerViewModel objects for Dagger from one javax.inject Provider per constructor
 * dependency. The constructor and create only store the ten providers. get pulls a value from each
 * provider and hands them to newInstance, which calls the DrawerViewModel constructor. Nothing is
 * cached, and the only state is the final provider fields, so every get call yields a new view
 * model.
 */
package co.renmetor.viewmodel;

import android.app.Application;

import co.renmetor.core.domain.repository.ChannelRepository;
import co.renmetor.usecase.GetFeedUseCase;
import co.renmetor.usecase.GetParkingOrbitUseCase;
import co.renmetor.usecase.SetAvailabilityUseCase;
import co.renmetor.usecase.SetOnDutyUseCase;
import co.renmetor.usecase.SetSnoozeDurationUseCase;
import co.renmetor.usecase.UploadProfilePhotoUseCase;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements dagger.internal.Factory, which is itself a javax.inject.Provider, so an instance can
 * go anywhere a Provider<DrawerViewModel> is expected, including into another factory's
 * constructor.
 */
public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<GetFeedUseCase> getFeedProvider;

  private final Provider<GetParkingOrbitUseCase> getParkingOrbitProvider;

  private final Provider<SetAvailabilityUseCase> setAvailabilityProvider;

  private final Provider<SetOnDutyUseCase> setOnDutyUCProvider;

  private final Provider<SetSnoozeDurationUseCase> setSnoozeDurationProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUCProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * shows up as a NullPointerException when get runs, not here.
   */
  public DrawerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<GetFeedUseCase> getFeedProvider,
      Provider<GetParkingOrbitUseCase> getParkingOrbitProvider,
      Provider<SetAvailabilityUseCase> setAvailabilityProvider,
      Provider<SetOnDutyUseCase> setOnDutyUCProvider,
      Provider<SetSnoozeDurationUseCase> setSnoozeDurationProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUCProvider) {
    this.applicationProvider = applicationProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.getFeedProvider = getFeedProvider;
    this.getParkingOrbitProvider = getParkingOrbitProvider;
    this.setAvailabilityProvider = setAvailabilityProvider;
    this.setOnDutyUCProvider = setOnDutyUCProvider;
    this.setSnoozeDurationProvider = setSnoozeDurationProvider;
    this.settingsProvider = settingsProvider;
    this.uploadProfilePhotoUCProvider = uploadProfilePhotoUCProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the constructor's
   * parameter order, application first and the upload-photo use case last. If one of them throws,
   * the later ones are never called and no view model is built.
   */
  @Override
  public DrawerViewModel get() {
    return newInstance(applicationProvider.get(), externalScopeProvider.get(), channelRepoProvider.get(), getFeedProvider.get(), getParkingOrbitProvider.get(), setAvailabilityProvider.get(), setOnDutyUCProvider.get(), setSnoozeDurationProvider.get(), settingsProvider.get(), uploadProfilePhotoUCProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, as a static entry point alongside
   * newInstance.
   */
  public static DrawerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<GetFeedUseCase> getFeedProvider,
      Provider<GetParkingOrbitUseCase> getParkingOrbitProvider,
      Provider<SetAvailabilityUseCase> setAvailabilityProvider,
      Provider<SetOnDutyUseCase> setOnDutyUCProvider,
      Provider<SetSnoozeDurationUseCase> setSnoozeDurationProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUCProvider) {
    return new DrawerViewModel_Factory(applicationProvider, externalScopeProvider, channelRepoProvider, getFeedProvider, getParkingOrbitProvider, setAvailabilityProvider, setOnDutyUCProvider, setSnoozeDurationProvider, settingsProvider, uploadProfilePhotoUCProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, skipping the providers
   * entirely. get goes through here too, so the DrawerViewModel constructor call lives in one
   * place.
   */
  public static DrawerViewModel newInstance(Application application, CoroutineScope externalScope,
      ChannelRepository channelRepo, GetFeedUseCase getFeed,
      GetParkingOrbitUseCase getParkingOrbit, SetAvailabilityUseCase setAvailability,
      SetOnDutyUseCase setOnDutyUC, SetSnoozeDurationUseCase setSnoozeDuration,
      SettingsProvider settingsProvider, UploadProfilePhotoUseCase uploadProfilePhotoUC) {
    return new DrawerViewModel(application, externalScope, channelRepo, getFeed, getParkingOrbit, setAvailability, setOnDutyUC, setSnoozeDuration, settingsProvider, uploadProfilePhotoUC);
  }
}
