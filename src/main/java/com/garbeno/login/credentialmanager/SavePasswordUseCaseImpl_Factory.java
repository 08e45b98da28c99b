package com.garbeno.login.credentialmanager;

import Li.I_2;

import R1.j_2;

import rf.Factory;
import rf.Provider;

/**
 * Each get() builds a new use case. credentialManagerProvider supplies the first argument, and
 * parserProvider's I_2 value becomes ioDispatcher.
 */
public final class SavePasswordUseCaseImpl_Factory implements Factory<SavePasswordUseCaseImpl> {
  private final Provider<j_2> credentialManagerProvider;

  private final Provider<I_2> parserProvider;

  public SavePasswordUseCaseImpl_Factory(Provider<j_2> credentialManagerProvider,
      Provider<I_2> parserProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public SavePasswordUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), parserProvider.get());
  }

  public static SavePasswordUseCaseImpl_Factory create(
      Provider<j_2> credentialManagerProvider,
      Provider<I_2> parserProvider) {
    return new SavePasswordUseCaseImpl_Factory(credentialManagerProvider, parserProvider);
  }

  public static SavePasswordUseCaseImpl newInstance(j_2 credentialManager,
      I_2 ioDispatcher) {
    return new SavePasswordUseCaseImpl(credentialManager, ioDispatcher);
  }
}
