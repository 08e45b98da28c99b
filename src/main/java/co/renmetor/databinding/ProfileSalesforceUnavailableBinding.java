/*
 * Wraps a layout whose root is the only view the binding exposes, so it holds no child fields and
 * bind does no id lookups. inflate creates the layout and passes the root to bind, which rejects
 * null with an exception named rootView and casts the root to LinearLayout.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.renmetor.R;

public final class ProfileSalesforceUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileSalesforceUnavailableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSalesforceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSalesforceUnavailableBinding bind(@NonNull View rootView) {
    // Runtime check behind the NonNull annotation, since the annotation alone does not stop a null
    // argument from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileSalesforceUnavailableBinding((LinearLayout) rootView);
  }
}
