/*
 * Builds VerifiedPhoneRepositoryImpl objects from a single VerifiedPhoneApi provider; get reads
 * the provider and passes the value to newInstance, which calls the constructor.
 */
package com.garbeno.core.data;

import dagger.internal.Factory;

import com.garbeno.core.data.network.api.VerifiedPhoneApi;

import javax.inject.Provider;

public final class VerifiedPhoneRepositoryImpl_Factory implements Factory<VerifiedPhoneRepositoryImpl> {
  private final Provider<VerifiedPhoneApi> verifiedPhoneApiProvider;

  public VerifiedPhoneRepositoryImpl_Factory(Provider<VerifiedPhoneApi> verifiedPhoneApiProvider) {
    this.verifiedPhoneApiProvider = verifiedPhoneApiProvider;
  }

  @Override
  public VerifiedPhoneRepositoryImpl get() {
    // The provider is read on every call, so each call yields a new repository wrapping whatever
    // API value the provider returns at that moment.
    return newInstance(verifiedPhoneApiProvider.get());
  }

  public static VerifiedPhoneRepositoryImpl_Factory create(
      Provider<VerifiedPhoneApi> verifiedPhoneApiProvider) {
    return new VerifiedPhoneRepositoryImpl_Factory(verifiedPhoneApiProvider);
  }

  public static VerifiedPhoneRepositoryImpl newInstance(VerifiedPhoneApi verifiedPhoneApi) {
    return new VerifiedPhoneRepositoryImpl(verifiedPhoneApi);
  }
}
