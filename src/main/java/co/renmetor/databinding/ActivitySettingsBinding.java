/*
 * Gives typed access to the activity_settings layout, whose root LinearLayout is also exposed as
 * contentFrame. inflate builds the view tree detached, adds it to the parent if asked, and hands
 * it to bind. bind rejects a null root and stores the same cast root in both fields, so there is
 * no child lookup that could fail.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root view.
   */
  @NonNull
  public final LinearLayout contentFrame;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentFrame is the root itself, not a child found by id. A ClassCastException is thrown if
    // the root is not a LinearLayout.
    LinearLayout contentFrame = (LinearLayout) rootView;

    return new ActivitySettingsBinding((LinearLayout) rootView, contentFrame);
  }
}
