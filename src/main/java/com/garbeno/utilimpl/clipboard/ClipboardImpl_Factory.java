/*
 * Builds ClipboardImpl objects from a ClipboardManager source and a ClipDataFactory source. The
 * factory only stores the two sources. Each get asks both sources, the clipboard manager first,
 * and passes the results to newInstance. Every call therefore returns a new ClipboardImpl built
 * from whatever instances the sources give.
 */
package com.garbeno.utilimpl.clipboard;

import android.content.ClipboardManager;

import com.garbeno.util.clipboard.ClipDataFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClipboardImpl_Factory implements Factory<ClipboardImpl> {
  private final Provider<ClipboardManager> clipboardManager;

  /**
   * The field is typed by the ClipDataFactory interface, so any bound implementation can be
   * supplied, not only ClipDataFactoryImpl.
   */
  private final Provider<ClipDataFactory> clipDataFactory;

  public ClipboardImpl_Factory(Provider<ClipboardManager> clipboardManager,
      Provider<ClipDataFactory> clipDataFactory) {
    this.clipboardManager = clipboardManager;
    this.clipDataFactory = clipDataFactory;
  }

  public static ClipboardImpl_Factory create(Provider<ClipboardManager> clipboardManager,
      Provider<ClipDataFactory> clipDataFactory) {
    return new ClipboardImpl_Factory(clipboardManager, clipDataFactory);
  }

  public static ClipboardImpl newInstance(ClipboardManager clipboardManager,
      ClipDataFactory clipDataFactory) {
    return new ClipboardImpl(clipboardManager, clipDataFactory);
  }

  @Override
  public ClipboardImpl get() {
    return newInstance(clipboardManager.get(), clipDataFactory.get());
  }
}
