/*
 * Inflates the activity_group_details layout and keeps typed references to its compose view,
 * no-internet banner and toolbar. The root CoordinatorLayout is exposed both through getRoot() and
 * through the coordinatorLayout field. Both inflate overloads end in bind, which checks each
 * required child in turn.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.renmetor.R;

import com.garbeno.coreui.customViews.NoInternetBanner;
import com.garbeno.coreui.databinding.ToolBarBinding;

public final class ActivityGroupDetailsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ComposeView composeView;

  public final CoordinatorLayout coordinatorLayout;

  public final NoInternetBanner noInternetBanner;

  public final ToolBarBinding toolbar;

  private ActivityGroupDetailsBinding(CoordinatorLayout rootView,
      ComposeView composeView, CoordinatorLayout coordinatorLayout,
      NoInternetBanner noInternetBanner, ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
    this.noInternetBanner = noInternetBanner;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityGroupDetailsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must put the returned root into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityGroupDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the view is added by hand below. With attachToParent true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGroupDetailsBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root also serves as the coordinatorLayout field, so this cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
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
      // Only the toolbar's own root is checked here. Any children missing inside it are reported
      // by ToolBarBinding.bind.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityGroupDetailsBinding((CoordinatorLayout) rootView, composeView,
          coordinatorLayout, noInternetBanner, binding_toolbar);
    }
    // This line is reached only through a break, so id holds the first id that was not found.
    // getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
