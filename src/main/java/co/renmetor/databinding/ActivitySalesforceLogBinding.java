/*
 * Inflates this screen's log layout under a LinearLayout root and binds its only required child,
 * the toolbar, as a ToolBarBinding. If the toolbar is missing, bind throws a NullPointerException
 * naming the toolbar id.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.renmetor.R;

import com.garbeno.coreui.databinding.ToolBarBinding;

public final class ActivitySalesforceLogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolBarBinding toolbar;

  private ActivitySalesforceLogBinding(LinearLayout rootView,
      ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySalesforceLogBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, adding the root to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivitySalesforceLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does the attaching, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_salesforce_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySalesforceLogBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are checked by ToolBarBinding.bind, not by this method.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // This cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivitySalesforceLogBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
