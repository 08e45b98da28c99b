/*
 * Binds a layout whose root is a FlexboxLayout, exposing that root again as labels. bind rejects a
 * null root and casts it; since there are no child lookups, the same object backs getRoot and
 * labels.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renmetor.R;

import com.google.android.flexbox.FlexboxLayout;

public final class SearchLabelContainerBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout labels;

  private SearchLabelContainerBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout labels) {
    this.rootView = rootView;
    this.labels = labels;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLabelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLabelContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched for, so a root of any other type throws
    // ClassCastException here.
    FlexboxLayout labels = (FlexboxLayout) rootView;

    return new SearchLabelContainerBinding((FlexboxLayout) rootView, labels);
  }
}
