/*
 * Wraps the ac_dialpad_snackbar layout, whose root is a DialpadSnackbarView, in a typed holder.
 * inflate() creates the view unattached, adds it to the parent only when asked, and then passes it
 * to bind().
 */
package com.garbeno.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbeno.common.R;
import com.garbeno.common.snackbar.DialpadSnackbarView;

public final class AcDialpadSnackbarBinding implements ViewBinding {
  private final DialpadSnackbarView rootView;

  private AcDialpadSnackbarBinding(DialpadSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DialpadSnackbarView getRoot() {
    return rootView;
  }

  public static AcDialpadSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout root rather than the parent,
    // which is the view bind() needs.
    View root = inflater.inflate(R.layout.ac_dialpad_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcDialpadSnackbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a DialpadSnackbarView.
    return new AcDialpadSnackbarBinding((DialpadSnackbarView) rootView);
  }
}
