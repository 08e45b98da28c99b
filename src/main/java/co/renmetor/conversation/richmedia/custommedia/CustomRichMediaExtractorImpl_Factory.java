/*
 * Makes CustomRichMediaExtractorImpl, which takes no dependencies. The factory has no state, so
 * create hands out one shared factory instead of building a new one.
 */
package co.renmetor.conversation.richmedia.custommedia;

import dagger.internal.Factory;

public final class CustomRichMediaExtractorImpl_Factory implements Factory<CustomRichMediaExtractorImpl> {
  @Override
  public CustomRichMediaExtractorImpl get() {
    return newInstance();
  }

  public static CustomRichMediaExtractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomRichMediaExtractorImpl newInstance() {
    return new CustomRichMediaExtractorImpl();
  }

  /**
   * JVM class initialization runs the first time INSTANCE is read, so exactly one factory is
   * created, and only when it is first needed.
   */
  private static final class InstanceHolder {
    static final CustomRichMediaExtractorImpl_Factory INSTANCE = new CustomRichMediaExtractorImpl_Factory();
  }
}
