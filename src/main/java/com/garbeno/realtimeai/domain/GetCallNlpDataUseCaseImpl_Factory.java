package com.garbeno.realtimeai.domain;

import com.garbeno.realtimeai.data.RealtimeAiRepository;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new GetCallNlpDataUseCaseImpl, and this factory keeps no instance of its
 * own.
 */
public final class GetCallNlpDataUseCaseImpl_Factory implements e_2<GetCallNlpDataUseCaseImpl> {
  private final i_2<RealtimeAiRepository> repositoryProvider;

  public GetCallNlpDataUseCaseImpl_Factory(
      i_2<RealtimeAiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetCallNlpDataUseCaseImpl_Factory create(
      i_2<RealtimeAiRepository> repositoryProvider) {
    return new GetCallNlpDataUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a provider.
   */
  public static GetCallNlpDataUseCaseImpl newInstance(RealtimeAiRepository repository) {
    return new GetCallNlpDataUseCaseImpl(repository);
  }

  @Override
  public GetCallNlpDataUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
