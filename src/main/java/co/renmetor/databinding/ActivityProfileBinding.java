/*
 * Inflates the activity_profile layout and binds a no-internet banner and a toolbar under a
 * CoordinatorLayout root. The root is also exposed as the coordinatorLayout field. The banner is
 * checked before the toolbar, so when both are missing, the exception names the banner's id.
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

public final class ActivityProfileBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout coordinatorLayout;

  public final NoInternetBanner noInternetBanner;

  public final ToolBarBinding toolbar;

  private ActivityProfileBinding(CoordinatorLayout rootView,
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

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters during inflation. Attaching happens in the
    // next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      // No lookup is needed for the coordinatorLayout field, because it is the root itself. A root
      // of any other type fails here with ClassCastException before any id is checked.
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
      // The toolbar is found as a plain View and wrapped. Children missing inside it are reported
      // by ToolBarBinding.bind.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityProfileBinding((CoordinatorLayout) rootView, coordinatorLayout,
          noInternetBanner, binding_toolbar);
    }
    // Only a break reaches this line, so id is the id of the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
