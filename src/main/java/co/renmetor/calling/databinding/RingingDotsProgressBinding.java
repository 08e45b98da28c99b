/*
 * Wraps the ringing_dots_progress layout, whose root is itself a DotsProgressBar and has no
 * children to look up, so bind only null-checks and casts the view it receives.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renmetor.calling.R;

import com.garbeno.coreui.customViews.DotsProgressBar;

public final class RingingDotsProgressBinding implements ViewBinding {
  private final DotsProgressBar root;

  private RingingDotsProgressBinding(DotsProgressBar root) {
    this.root = root;
  }

  @Override
  public DotsProgressBar getRoot() {
    return root;
  }

  public static RingingDotsProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ringing_dots_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RingingDotsProgressBinding bind(View rootView) {
    // Unlike the other bindings, bind checks its argument directly. A non-null view that is not a
    // DotsProgressBar fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RingingDotsProgressBinding((DotsProgressBar) rootView);
  }
}
