/*
 * Builds GetCallNlpDataUseCaseImpl objects for Dagger. The factory keeps a repository provider,
 * and on each get() it asks that provider for a repository and passes it to the constructor
 * through newInstance.
 */
package com.garbeno.realtimeai.domain;

import com.garbeno.realtimeai.data.RealtimeAiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCallNlpDataUseCaseImpl_Factory implements Factory<GetCallNlpDataUseCaseImpl> {
  private final Provider<RealtimeAiRepository> repositoryProvider;

  public GetCallNlpDataUseCaseImpl_Factory(
      Provider<RealtimeAiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetCallNlpDataUseCaseImpl_Factory create(
      Provider<RealtimeAiRepository> repositoryProvider) {
    return new GetCallNlpDataUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCallNlpDataUseCaseImpl newInstance(RealtimeAiRepository repository) {
    return new GetCallNlpDataUseCaseImpl(repository);
  }

  @Override
  public GetCallNlpDataUseCaseImpl get() {
    // Each call builds a new use case. This class caches no result, so any sharing of the
    // repository depends on the provider.
    return newInstance(repositoryProvider.get());
  }
}
