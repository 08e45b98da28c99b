/*
 * Supplies ContactDeleteOrArchiveOperationProviderImpl objects, which have no dependencies. create
 * returns the single factory held in InstanceHolder, built once on first access, and get builds a
 * new operation provider on each call.
 */
package co.renmetor.conversation.usecase;

import dagger.internal.Factory;

public final class ContactDeleteOrArchiveOperationProviderImpl_Factory implements Factory<ContactDeleteOrArchiveOperationProviderImpl> {
  @Override
  public ContactDeleteOrArchiveOperationProviderImpl get() {
    return newInstance();
  }

  public static ContactDeleteOrArchiveOperationProviderImpl_Factory create() {
    return InstanceHolder.instance;
  }

  public static ContactDeleteOrArchiveOperationProviderImpl newInstance() {
    return new ContactDeleteOrArchiveOperationProviderImpl();
  }

  private static final class InstanceHolder {
    static final ContactDeleteOrArchiveOperationProviderImpl_Factory instance = new ContactDeleteOrArchiveOperationProviderImpl_Factory();
  }
}
