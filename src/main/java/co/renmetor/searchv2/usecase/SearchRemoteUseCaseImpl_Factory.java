/*
 * Turns seven Providers, covering an AppLog, a CalculateTextMatchesUseCase, an
 * IsTractorSupplyExperimentEnabledUseCase, contact, search and user repositories and a
 * java.time.Clock, into SearchRemoteUseCaseImpl instances. The factory itself keeps only the
 * Providers; get() pulls one value from each and hands them to newInstance, which callers already
 * holding the dependencies can use without Providers. Since the Clock comes in like every other
 * dependency, the time source handed to the use case is whatever the bound Clock Provider returns.
 */
package co.renmetor.searchv2.usecase;

import dagger.internal.Factory;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.search.SearchRepository;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Creates a SearchRemoteUseCaseImpl from seven Provider values. newInstance always calls the
 * constructor, so each get() returns a fresh instance.
 */
public final class SearchRemoteUseCaseImpl_Factory implements Factory<SearchRemoteUseCaseImpl> {
  /**
   * First in constructor order, so it is the first Provider read by get().
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;

  /**
   * Read on every get() like the rest, so each new use case gets whatever this Provider returns at
   * that moment.
   */
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed as java.time.Clock, so a fixed or offset Clock can be bound here as easily as the system
   * one.
   */
  private final Provider<Clock> clockProvider;

  public SearchRemoteUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Clock> clockProvider) {
    // Assignments only; building the factory reads no Provider and creates no use case.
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
    // All seven Provider values are read on every call, in constructor order. A change to the
    // SearchRemoteUseCaseImpl constructor needs the same order kept here, in create and in
    // newInstance.
    return newInstance(appLogProvider.get(), calculateTextMatchesUseCaseProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), contactRepositoryProvider.get(), searchRepositoryProvider.get(), userRepositoryProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the Provider values. None of them is read until get() runs.
   */
  public static SearchRemoteUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Clock> clockProvider) {
    return new SearchRemoteUseCaseImpl_Factory(appLogProvider, calculateTextMatchesUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, contactRepositoryProvider, searchRepositoryProvider, userRepositoryProvider, clockProvider);
  }

  /**
   * Each parameter has a distinct type, so arguments passed in the wrong order fail to compile
   * rather than swapping dependencies.
   */
  public static SearchRemoteUseCaseImpl newInstance(AppLog appLog,
      CalculateTextMatchesUseCase calculateTextMatchesUseCase,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
      ContactRepository contactRepository, SearchRepository searchRepository,
      UserRepository userRepository, Clock clock) {
    return new SearchRemoteUseCaseImpl(appLog, calculateTextMatchesUseCase, isTractorSupplyExperimentEnabledUseCase, contactRepository, searchRepository, userRepository, clock);
  }
}
