/*
 * Dagger factory that assembles ClipboardImpl from the platform ClipboardManager and a
 * ClipDataFactory, both obtained from providers. get resolves the two providers on each call and
 * hands them to newInstance, which constructs a new ClipboardImpl, so nothing is cached. create is
 * the static form of the constructor used by wiring code.
 */
package co.renmetor.core.util.clipboard;

import android.content.ClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardImpl_Factory implements Factory<ClipboardImpl> {
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<ClipDataFactory> clipDataFactoryProvider;

  public ClipboardImpl_Factory(Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ClipDataFactory> clipDataFactoryProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.clipDataFactoryProvider = clipDataFactoryProvider;
  }

  @Override
  public ClipboardImpl get() {
    // The clipboard manager is resolved first, then the clip data factory, in constructor order.
    return newInstance(clipboardManagerProvider.get(), clipDataFactoryProvider.get());
  }

  public static ClipboardImpl_Factory create(Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ClipDataFactory> clipDataFactoryProvider) {
    return new ClipboardImpl_Factory(clipboardManagerProvider, clipDataFactoryProvider);
  }

  public static ClipboardImpl newInstance(ClipboardManager clipboardManager,
      ClipDataFactory clipDataFactory) {
    return new ClipboardImpl(clipboardManager, clipDataFactory);
  }
}
