/*
 * Creates CallIdentificationConversionUseCaseImpl objects, whose only dependency is the active
 * call repository. get resolves the repository provider and calls newInstance. This factory is
 * used by injection code that builds the other use cases that take this conversion use case.
 */
package co.renmetor.calling.domain.usecase;

import com.garbeno.core.domain.repository.ActiveCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallIdentificationConversionUseCaseImpl_Factory implements Factory<CallIdentificationConversionUseCaseImpl> {
  private final Provider<ActiveCallRepository> activeCallRepository;

  public CallIdentificationConversionUseCaseImpl_Factory(
      Provider<ActiveCallRepository> activeCallRepository) {
    this.activeCallRepository = activeCallRepository;
  }

  @Override
  public CallIdentificationConversionUseCaseImpl get() {
    // The repository is fetched fresh on each call, and a new use case object wraps it each time.
    return newInstance(activeCallRepository.get());
  }

  public static CallIdentificationConversionUseCaseImpl_Factory create(
      Provider<ActiveCallRepository> activeCallRepository) {
    return new CallIdentificationConversionUseCaseImpl_Factory(activeCallRepository);
  }

  public static CallIdentificationConversionUseCaseImpl newInstance(
      ActiveCallRepository activeCallRepository) {
    return new CallIdentificationConversionUseCaseImpl(activeCallRepository);
  }
}
