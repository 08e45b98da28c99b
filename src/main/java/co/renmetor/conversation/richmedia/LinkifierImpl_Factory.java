package co.renmetor.conversation.richmedia;

import Kb.e_2;

import td.a_2;

/**
 * Hands LinkifierImpl whatever String the a_2 holds when get() is called. Nothing is kept between
 * calls.
 */
public final class LinkifierImpl_Factory implements e_2<LinkifierImpl> {
  private final a_2<String> stringProvider;

  public LinkifierImpl_Factory(a_2<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LinkifierImpl get() {
    return newInstance(stringProvider.get());
  }

  public static LinkifierImpl_Factory create(a_2<String> stringProvider) {
    return new LinkifierImpl_Factory(stringProvider);
  }

  /**
   * Builds a LinkifierImpl straight from a String, without going through an a_2.
   */
  public static LinkifierImpl newInstance(String string) {
    return new LinkifierImpl(string);
  }
}
