/*
 * Binds a layout whose root is a TextWatcherEditText and exposes that same view as both rootView
 * and editText. inflate creates it and passes the root to bind, which rejects null and casts the
 * root; with no child lookups, the only failures are a null root or a root of another type.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renmetor.R;
import co.renmetor.layout.TextWatcherEditText;

public final class SearchFieldBinding implements ViewBinding {
  @NonNull
  private final TextWatcherEditText rootView;

  @NonNull
  public final TextWatcherEditText editText;

  private SearchFieldBinding(@NonNull TextWatcherEditText rootView,
      @NonNull TextWatcherEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public TextWatcherEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // editText and the root are one object, so anything set through either field acts on the same
    // view.
    TextWatcherEditText editText = (TextWatcherEditText) rootView;

    return new SearchFieldBinding((TextWatcherEditText) rootView, editText);
  }
}
