/*
 * Binds the connection sheet layout, whose only required child is a FragmentContainerView, a
 * container that hosts fragments. Both inflate overloads build the view tree and hand it to bind.
 * bind accepts any tree with connectionSheetNavHost under a ConstraintLayout root.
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

public final class SheetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView connectionSheetNavHost;

  private SheetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView connectionSheetNavHost) {
    this.rootView = rootView;
    this.connectionSheetNavHost = connectionSheetNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_connection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetConnectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.connectionSheetNavHost;
      // The search covers only the views below rootView, so a view with the same id elsewhere in
      // the window is never picked up.
      FragmentContainerView connectionSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (connectionSheetNavHost == null) {
        break missingId;
      }

      return new SheetConnectionBinding((ConstraintLayout) rootView, connectionSheetNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
