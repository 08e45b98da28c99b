/*
 * Inflates the activity_search_v2 layout and binds a fragment container and a compose view under a
 * ConstraintLayout root. The composeView field is found under the id search_compose_view. The
 * fragment container is checked first, so when both views are missing, the exception names
 * fragment_container.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.renmetor.R;

public final class ActivitySearchV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final ComposeView composeView;

  private ActivitySearchV2Binding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, ComposeView composeView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.composeView = composeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchV2Binding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching is a separate addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchV2Binding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // Both lookups cast straight to the expected class, so a view that has the right id but a
      // different class throws ClassCastException rather than the message below.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySearchV2Binding((ConstraintLayout) rootView, fragmentContainer,
          composeView);
    }
    // This line is reached only through a break, so id holds the first missing id, turned into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
