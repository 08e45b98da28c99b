package co.renmetor.calling.domain.usecase;

import com.garbeno.core.domain.repository.ActiveCallRepository;

import rf.e_2;
import rf.i_2;

/**
 * Factory whose product depends only on ActiveCallRepository.
 */
public final class CallIdentificationConversionUseCaseImpl_Factory implements e_2<CallIdentificationConversionUseCaseImpl> {
  private final i_2<ActiveCallRepository> activeCallRepository;

  public CallIdentificationConversionUseCaseImpl_Factory(
      i_2<ActiveCallRepository> activeCallRepository) {
    this.activeCallRepository = activeCallRepository;
  }

  @Override
  public CallIdentificationConversionUseCaseImpl get() {
    // The repository source is queried on every call. Whether instances share one repository
    // depends on that source.
    return newInstance(activeCallRepository.get());
  }

  public static CallIdentificationConversionUseCaseImpl_Factory create(
      i_2<ActiveCallRepository> activeCallRepository) {
    return new CallIdentificationConversionUseCaseImpl_Factory(activeCallRepository);
  }

  public static CallIdentificationConversionUseCaseImpl newInstance(
      ActiveCallRepository activeCallRepository) {
    return new CallIdentificationConversionUseCaseImpl(activeCallRepository);
  }
}
