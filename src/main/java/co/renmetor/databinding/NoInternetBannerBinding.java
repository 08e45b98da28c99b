/*
 * Gives typed access to the no_internet_banner layout, whose only exposed view is its root
 * ActionBanner. inflate builds the view tree detached, adds it to the parent when attachToParent
 * is true, then calls bind. bind rejects a null root and casts it, with no child lookups.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;
import co.renmetor.layout.ActionBanner;

public final class NoInternetBannerBinding implements ViewBinding {
  @NonNull
  private final ActionBanner rootView;

  private NoInternetBannerBinding(@NonNull ActionBanner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ActionBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached banner whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_banner, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ActionBanner.
    return new NoInternetBannerBinding((ActionBanner) rootView);
  }
}
