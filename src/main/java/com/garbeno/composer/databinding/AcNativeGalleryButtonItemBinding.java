/*
 * Binds a layout whose root is a ConstraintLayout holding one required TextView. inflate creates
 * the tree and passes its root to bind, which finds the TextView by id and wraps both; the root is
 * kept as both rootView and container, so the two fields are the same object.
 */
package com.garbeno.composer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbeno.composer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcNativeGalleryButtonItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView buttonText;

  public final ConstraintLayout container;

  private AcNativeGalleryButtonItemBinding(ConstraintLayout rootView,
      TextView buttonText, ConstraintLayout container) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcNativeGalleryButtonItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind needs; adding it to the
    // parent afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcNativeGalleryButtonItemBinding bind(View rootView) {
    int id;
    // If the TextView lookup fails, id still holds its id, and the code after the block throws a
    // NullPointerException naming that resource.
    missingId: {
      id = R.id.i;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new AcNativeGalleryButtonItemBinding(container, buttonText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
