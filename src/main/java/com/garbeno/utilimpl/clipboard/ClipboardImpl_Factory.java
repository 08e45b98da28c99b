package com.garbeno.utilimpl.clipboard;

import android.content.ClipboardManager;

import com.garbeno.util.clipboard.ClipDataFactory;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ClipboardImpl from a ClipboardManager source and a ClipDataFactory source. Neither is
 * read before get().
 */
public final class ClipboardImpl_Factory implements e_2<ClipboardImpl> {
  private final i_2<ClipboardManager> clipboardManager;

  private final i_2<ClipDataFactory> clipDataFactory;

  public ClipboardImpl_Factory(i_2<ClipboardManager> clipboardManager,
      i_2<ClipDataFactory> clipDataFactory) {
    this.clipboardManager = clipboardManager;
    this.clipDataFactory = clipDataFactory;
  }

  public static ClipboardImpl_Factory create(i_2<ClipboardManager> clipboardManager,
      i_2<ClipDataFactory> clipDataFactory) {
    return new ClipboardImpl_Factory(clipboardManager, clipDataFactory);
  }

  public static ClipboardImpl newInstance(ClipboardManager clipboardManager,
      ClipDataFactory clipDataFactory) {
    return new ClipboardImpl(clipboardManager, clipDataFactory);
  }

  @Override
  public ClipboardImpl get() {
    // Reads both sources on every call, so the returned ClipboardImpl is always a new object.
    return newInstance(clipboardManager.get(), clipDataFactory.get());
  }
}
