/*
 * Gives typed access to the activity_select_carrier_did layout, whose only exposed view is its
 * root FrameLayout. inflate builds the view tree detached, adds it to the parent if asked, then
 * calls bind. bind rejects a null root and casts it; it looks up no child views.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;

public final class ActivitySelectCarrierDidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySelectCarrierDidBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCarrierDidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarrierDidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_carrier_did, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarrierDidBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivitySelectCarrierDidBinding((FrameLayout) rootView);
  }
}
