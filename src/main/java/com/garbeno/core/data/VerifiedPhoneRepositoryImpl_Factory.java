package com.garbeno.core.data;

import Kb.e_2;

import com.garbeno.core.data.network.api.VerifiedPhoneApi;

import td.a_2;

/**
 * get() asks the holder for the API on every call and wraps it in a new repository.
 */
public final class VerifiedPhoneRepositoryImpl_Factory implements e_2<VerifiedPhoneRepositoryImpl> {
  private final a_2<VerifiedPhoneApi> verifiedPhoneApiProvider;

  public VerifiedPhoneRepositoryImpl_Factory(a_2<VerifiedPhoneApi> verifiedPhoneApiProvider) {
    this.verifiedPhoneApiProvider = verifiedPhoneApiProvider;
  }

  @Override
  public VerifiedPhoneRepositoryImpl get() {
    return newInstance(verifiedPhoneApiProvider.get());
  }

  public static VerifiedPhoneRepositoryImpl_Factory create(
      a_2<VerifiedPhoneApi> verifiedPhoneApiProvider) {
    return new VerifiedPhoneRepositoryImpl_Factory(verifiedPhoneApiProvider);
  }

  /**
   * Builds the repository directly from an API instance the caller already has.
   */
  public static VerifiedPhoneRepositoryImpl newInstance(VerifiedPhoneApi verifiedPhoneApi) {
    return new VerifiedPhoneRepositoryImpl(verifiedPhoneApi);
  }
}
