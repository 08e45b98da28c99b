/*
 * Supplies CallingTelecomAudioUseCase instances to Dagger by pairing a TelecomAudioUseCase with a
 * TelecomJetpackRepository. The two providers are held from construction. get() resolves both and
 * passes them, audio use case first, to newCallingTelecomAudioUseCase, which invokes the
 * constructor.
 */
package co.renmetor.calling.telecom;

import co.renmetor.calling.telecom.jetpack.TelecomJetpackRepository;

import com.garbeno.telecom.TelecomAudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link CallingTelecomAudioUseCase}.
 */
public final class CallingTelecomAudioUseCase_Factory implements Factory<CallingTelecomAudioUseCase> {
  private final Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  private final Provider<TelecomJetpackRepository> telecomJetpackRepositoryProvider;

  public CallingTelecomAudioUseCase_Factory(Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.telecomJetpackRepositoryProvider = telecomJetpackRepositoryProvider;
  }

  @Override
  public CallingTelecomAudioUseCase get() {
    // A new CallingTelecomAudioUseCase is built on every call. Whether its two dependencies are
    // shared between those instances depends on the providers, not on this factory.
    return newCallingTelecomAudioUseCase(telecomAudioUseCaseProvider.get(), telecomJetpackRepositoryProvider.get());
  }

  public static CallingTelecomAudioUseCase_Factory create(
      Provider<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      Provider<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    return new CallingTelecomAudioUseCase_Factory(telecomAudioUseCaseProvider, telecomJetpackRepositoryProvider);
  }

  /**
   * This entry point skips the providers. Its parameter order mirrors the constructor, so a change
   * to either one means changing both.
   */
  public static CallingTelecomAudioUseCase newCallingTelecomAudioUseCase(
      TelecomAudioUseCase telecomAudioUseCase, TelecomJetpackRepository telecomJetpackRepository) {
    return new CallingTelecomAudioUseCase(telecomAudioUseCase, telecomJetpackRepository);
  }
}
