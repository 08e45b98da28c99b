package co.renmetor.conversation.richmedia;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands LinkifierImpl whatever String the Provider holds when get() is called. Nothing is kept between
 * calls.
 */
public final class LinkifierImpl_Factory implements Factory<LinkifierImpl> {
  private final Provider<String> stringProvider;

  public LinkifierImpl_Factory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LinkifierImpl get() {
    return newInstance(stringProvider.get());
  }

  public static LinkifierImpl_Factory create(Provider<String> stringProvider) {
    return new LinkifierImpl_Factory(stringProvider);
  }

  /**
   * Builds a LinkifierImpl straight from a String, without going through an Provider.
   */
  public static LinkifierImpl newInstance(String string) {
    return new LinkifierImpl(string);
  }
}
