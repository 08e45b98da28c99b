/*
 * Inflates the cancel_button layout, whose root is a FrameLayout, and binds the image found under
 * cancel_image. The root is also exposed as the frameLayout field. If the image is missing, bind
 * throws a NullPointerException that names cancel_image.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.renmetor.R;

public final class CancelButtonBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  private CancelButtonBinding(FrameLayout rootView, FrameLayout frameLayout,
      ImageView imageView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, so callers always pass a parent, possibly null. With
   * attachToParent true, that parent must be non-null for addView.
   */
  public static CancelButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancelButtonBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      // The frameLayout field is the root itself, so a root of any other type throws
      // ClassCastException here, before any lookup.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.cancel_image;
      // The cast throws ClassCastException if the view under cancel_image is not an ImageView.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CancelButtonBinding((FrameLayout) rootView, frameLayout, imageView);
    }
    // Only a break reaches this line, so id is always cancel_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
