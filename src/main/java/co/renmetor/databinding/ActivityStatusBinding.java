/*
 * Inflates the activity_status layout and binds a no-internet banner and a toolbar under a
 * CoordinatorLayout root. The root also serves as the coordinatorLayout field. Lookups run banner
 * first, then toolbar, so the first absent id in that order is the one reported.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.renmetor.R;

import com.garbeno.coreui.customViews.NoInternetBanner;
import com.garbeno.coreui.databinding.ToolBarBinding;

public final class ActivityStatusBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout coordinatorLayout;

  public final NoInternetBanner noInternetBanner;

  public final ToolBarBinding toolbar;

  private ActivityStatusBinding(CoordinatorLayout rootView,
      CoordinatorLayout coordinatorLayout, NoInternetBanner noInternetBanner,
      ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.noInternetBanner = noInternetBanner;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityStatusBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The following addView attaches it only when asked, and in
    // that case it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStatusBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      // The root is reused as coordinatorLayout without a lookup. A non-CoordinatorLayout root
      // throws ClassCastException here, before any id is set.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.no_internet_banner;
      NoInternetBanner noInternetBanner = (NoInternetBanner) ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view, and ToolBarBinding.bind takes over checking its children.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityStatusBinding((CoordinatorLayout) rootView, coordinatorLayout,
          noInternetBanner, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
