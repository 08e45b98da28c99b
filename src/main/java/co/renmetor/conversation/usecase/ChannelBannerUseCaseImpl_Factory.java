/*
 * Supplies ChannelBannerUseCaseImpl objects, which have no dependencies. The JVM builds the shared
 * factory in InstanceHolder once, on the first create call, and get returns a new use case each
 * time.
 */
package co.renmetor.conversation.usecase;

import dagger.internal.Factory;

public final class ChannelBannerUseCaseImpl_Factory implements Factory<ChannelBannerUseCaseImpl> {
  @Override
  public ChannelBannerUseCaseImpl get() {
    return newInstance();
  }

  public static ChannelBannerUseCaseImpl_Factory create() {
    return InstanceHolder.instance;
  }

  public static ChannelBannerUseCaseImpl newInstance() {
    return new ChannelBannerUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final ChannelBannerUseCaseImpl_Factory instance = new ChannelBannerUseCaseImpl_Factory();
  }
}
