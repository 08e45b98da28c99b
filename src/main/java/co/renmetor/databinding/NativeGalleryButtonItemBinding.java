/*
 * Holds typed references to one inflated native_gallery_button_item layout: its ConstraintLayout
 * root, exposed again as itemLayout, and the button_title_text TextView. inflate creates the tree
 * unattached, adds it to parent only on request, then calls bind, which throws a
 * NullPointerException naming the id when the TextView is missing.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeGalleryButtonItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final ConstraintLayout itemLayout;

  private NativeGalleryButtonItemBinding(ConstraintLayout rootView,
      TextView titleText, ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NativeGalleryButtonItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.native_gallery_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeGalleryButtonItemBinding bind(View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.button_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // With a single lookup, any missing-view error names button_title_text; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new NativeGalleryButtonItemBinding((ConstraintLayout) rootView, titleText,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
