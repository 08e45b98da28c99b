/*
 * Wraps the ac_dialtone_snackbar layout, a FrameLayout root holding a ComposeView with ID
 * compose_view. inflate() builds the view unattached and optionally adds it to the parent. It then
 * calls bind(), which either returns a holder or throws, naming the missing ID.
 */
package com.garbeno.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;


import com.garbeno.common.R;

public final class AcDialtoneSnackbarBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  public final ComposeView composeView;

  private AcDialtoneSnackbarBinding(FrameLayout rootLayout,
      ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static AcDialtoneSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_dialtone_snackbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcDialtoneSnackbarBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the shared error path below, while a
    // found view returns early.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new AcDialtoneSnackbarBinding((FrameLayout) rootView, composeView);
    }
    // The numeric ID is turned into its resource name so the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
