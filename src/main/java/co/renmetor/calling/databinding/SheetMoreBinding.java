/*
 * Binds the more sheet layout: a ConstraintLayout root holding one FragmentContainerView,
 * moreSheetNavHost, that hosts fragments. Inflating and binding are separate steps, so bind also
 * works on a tree inflated elsewhere, and both inflate overloads finish by calling it.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;

public final class SheetMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView moreSheetNavHost;

  private SheetMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView moreSheetNavHost) {
    this.rootView = rootView;
    this.moreSheetNavHost = moreSheetNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so parent only shapes the root's layout parameters; the flag below
    // controls attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.sheet_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.moreSheetNavHost;
      FragmentContainerView moreSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (moreSheetNavHost == null) {
        break missingId;
      }

      // bind throws ClassCastException at this cast if the tree it is given has a root that is not
      // a ConstraintLayout.
      return new SheetMoreBinding((ConstraintLayout) rootView, moreSheetNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
