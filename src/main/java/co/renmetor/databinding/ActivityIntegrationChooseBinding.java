/*
 * Inflates the activity_integration_choose layout and binds its only required child, the toolbar,
 * as a ToolBarBinding under a LinearLayout root. If the toolbar id is not found, bind throws a
 * NullPointerException that carries that id's resource name.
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

public final class ActivityIntegrationChooseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolBarBinding toolbar;

  private ActivityIntegrationChooseBinding(LinearLayout rootView,
      ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIntegrationChooseBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout parameters, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityIntegrationChooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true, addView attaches
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_integration_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntegrationChooseBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolBarBinding.bind checks the toolbar's own children, so a failure inside the toolbar
      // comes from there and not from the message below.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityIntegrationChooseBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
