package co.renmetor.searchv2.usecase;

import Kb.e_2;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.search.SearchRepository;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;

import java.time.Clock;

import td.a_2;

/**
 * Creates a SearchRemoteUseCaseImpl from seven a_2 values. newInstance always calls the
 * constructor, so each get() returns a fresh instance.
 */
public final class SearchRemoteUseCaseImpl_Factory implements e_2<SearchRemoteUseCaseImpl> {
  private final a_2<AppLog> appLogProvider;

  private final a_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;

  private final a_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private final a_2<ContactRepository> contactRepositoryProvider;

  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  /**
   * The Clock comes in from outside instead of being read from the system, so a fixed Clock can be
   * passed in.
   */
  private final a_2<Clock> clockProvider;

  public SearchRemoteUseCaseImpl_Factory(a_2<AppLog> appLogProvider,
      a_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      a_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      a_2<ContactRepository> contactRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<Clock> clockProvider) {
    this.appLogProvider = appLogProvider;
    this.calculateTextMatchesUseCaseProvider = calculateTextMatchesUseCaseProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SearchRemoteUseCaseImpl get() {
    // All seven a_2 values are read on every call, in constructor order. A change to the
    // SearchRemoteUseCaseImpl constructor needs the same order kept here, in create and in
    // newInstance.
    return newInstance(appLogProvider.get(), calculateTextMatchesUseCaseProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), contactRepositoryProvider.get(), searchRepositoryProvider.get(), userRepositoryProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the a_2 values. None of them is read until get() runs.
   */
  public static SearchRemoteUseCaseImpl_Factory create(a_2<AppLog> appLogProvider,
      a_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      a_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      a_2<ContactRepository> contactRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<Clock> clockProvider) {
    return new SearchRemoteUseCaseImpl_Factory(appLogProvider, calculateTextMatchesUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, contactRepositoryProvider, searchRepositoryProvider, userRepositoryProvider, clockProvider);
  }

  /**
   * The arguments must follow the SearchRemoteUseCaseImpl constructor exactly, because newInstance
   * forwards them in order.
   */
  public static SearchRemoteUseCaseImpl newInstance(AppLog appLog,
      CalculateTextMatchesUseCase calculateTextMatchesUseCase,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
      ContactRepository contactRepository, SearchRepository searchRepository,
      UserRepository userRepository, Clock clock) {
    return new SearchRemoteUseCaseImpl(appLog, calculateTextMatchesUseCase, isTractorSupplyExperimentEnabledUseCase, contactRepository, searchRepository, userRepository, clock);
  }
}
