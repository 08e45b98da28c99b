package co.renmetor.calling.telecom;

import co.renmetor.calling.telecom.jetpack.TelecomJetpackRepository;

import com.garbeno.telecom.TelecomAudioUseCase;

import rf.e_2;
import rf.i_2;

/**
 * A {@link rf.e_2} initializing {@link CallingTelecomAudioUseCase}.
 */
public final class CallingTelecomAudioUseCase_Factory implements e_2<CallingTelecomAudioUseCase> {
  private final i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider;

  private final i_2<TelecomJetpackRepository> telecomJetpackRepositoryProvider;

  /**
   * Holds both sources without fetching from either.
   */
  public CallingTelecomAudioUseCase_Factory(i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      i_2<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    this.telecomAudioUseCaseProvider = telecomAudioUseCaseProvider;
    this.telecomJetpackRepositoryProvider = telecomJetpackRepositoryProvider;
  }

  @Override
  public CallingTelecomAudioUseCase get() {
    // Each call builds a new CallingTelecomAudioUseCase. The audio use case is fetched first, then
    // the Jetpack repository.
    return newCallingTelecomAudioUseCase(telecomAudioUseCaseProvider.get(), telecomJetpackRepositoryProvider.get());
  }

  public static CallingTelecomAudioUseCase_Factory create(
      i_2<TelecomAudioUseCase> telecomAudioUseCaseProvider,
      i_2<TelecomJetpackRepository> telecomJetpackRepositoryProvider) {
    return new CallingTelecomAudioUseCase_Factory(telecomAudioUseCaseProvider, telecomJetpackRepositoryProvider);
  }

  /**
   * For callers holding both dependencies. The parameter order mirrors the
   * CallingTelecomAudioUseCase constructor.
   */
  public static CallingTelecomAudioUseCase newCallingTelecomAudioUseCase(
      TelecomAudioUseCase telecomAudioUseCase, TelecomJetpackRepository telecomJetpackRepository) {
    return new CallingTelecomAudioUseCase(telecomAudioUseCase, telecomJetpackRepository);
  }
}
