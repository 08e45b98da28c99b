/*
 * Binds the fragment_call_controls layout: a ConstraintLayout root with one required child,
 * controlsView, of type CallControlsGridView. inflate loads the layout and defers to bind. bind
 * throws a NullPointerException naming controlsView when that view is absent, and otherwise builds
 * the binding.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.calling.callControls.view.CallControlsGridView;

public final class FragmentCallControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CallControlsGridView, so a view with this id but of another class fails the lookup's
   * assignment with a ClassCastException.
   */
  @NonNull
  public final CallControlsGridView controlsView;

  private FragmentCallControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallControlsGridView controlsView) {
    this.rootView = rootView;
    this.controlsView = controlsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView below attaches only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.controlsView;
      CallControlsGridView controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }

      return new FragmentCallControlsBinding((ConstraintLayout) rootView, controlsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
