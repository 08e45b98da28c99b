/*
 * Inflates the activity_view_mms layout, whose root is a FrameLayout, and binds a single appcompat
 * Toolbar found under the id mms_toolbar. The toolbar is held as a Toolbar view, not wrapped in a
 * separate binding. If it is missing, bind throws a NullPointerException naming mms_toolbar.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import co.renmetor.R;

public final class ActivityViewMmsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Toolbar toolbar;

  private ActivityViewMmsBinding(FrameLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityViewMmsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, placing the root in a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityViewMmsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. addView below attaches only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_view_mms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityViewMmsBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.mms_toolbar;
      // The cast throws ClassCastException if the view with this id is not a Toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout.
      return new ActivityViewMmsBinding((FrameLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
