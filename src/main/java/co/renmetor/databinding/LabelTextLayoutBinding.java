/*
 * Gives typed access to the label_text_layout layout, whose root BadgeView is also exposed as
 * labelText. inflate builds the view tree detached, adds it to the parent if asked, and calls
 * bind. bind rejects a null root and stores the cast root in both fields, with no child lookup.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;
import co.renmetor.core.ui.customViews.BadgeView;

public final class LabelTextLayoutBinding implements ViewBinding {
  @NonNull
  private final BadgeView rootView;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final BadgeView labelText;

  private LabelTextLayoutBinding(@NonNull BadgeView rootView, @NonNull BadgeView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public BadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_text_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BadgeView.
    BadgeView labelText = (BadgeView) rootView;

    return new LabelTextLayoutBinding((BadgeView) rootView, labelText);
  }
}
