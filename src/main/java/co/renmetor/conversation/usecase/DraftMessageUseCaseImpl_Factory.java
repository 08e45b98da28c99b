/*
 * Builds DraftMessageUseCaseImpl objects around a DraftMessageRepository; create stores the
 * repository provider, and each get reads it and calls newInstance, which passes it to the
 * constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.domain.repository.DraftMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DraftMessageUseCaseImpl_Factory implements Factory<DraftMessageUseCaseImpl> {
  private final Provider<DraftMessageRepository> draftMessageRepositoryProvider;

  public DraftMessageUseCaseImpl_Factory(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
  }

  @Override
  public DraftMessageUseCaseImpl get() {
    // No instance is cached: every get returns a new use case, which shares a repository with
    // earlier ones only if the provider returns the same object.
    return newInstance(draftMessageRepositoryProvider.get());
  }

  public static DraftMessageUseCaseImpl_Factory create(
      Provider<DraftMessageRepository> draftMessageRepositoryProvider) {
    return new DraftMessageUseCaseImpl_Factory(draftMessageRepositoryProvider);
  }

  public static DraftMessageUseCaseImpl newInstance(
      DraftMessageRepository draftMessageRepository) {
    return new DraftMessageUseCaseImpl(draftMessageRepository);
  }
}
