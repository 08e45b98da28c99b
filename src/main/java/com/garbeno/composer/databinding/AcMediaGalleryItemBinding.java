/*
 * Binds the views of an inflated layout to typed fields so callers reach them without repeated
 * lookups. inflate builds the view tree and hands its root to bind, which looks up six required
 * child views by id and fails with the resource name of the first one absent. The root is stored
 * twice, as rootView and itemLayout, so getRoot and itemLayout return the same ConstraintLayout.
 */
package com.garbeno.composer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbeno.composer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcMediaGalleryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView titleText;

  public final ImageView thirdImage;

  public final ConstraintLayout itemLayout;

  public final ImageView fifthImage;

  public final ImageView sixthImage;

  private AcMediaGalleryItemBinding(ConstraintLayout rootView,
      ImageView firstImage, ImageView secondImage, TextView titleText,
      ImageView thirdImage, ConstraintLayout itemLayout,
      ImageView fifthImage, ImageView sixthImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.thirdImage = thirdImage;
    this.itemLayout = itemLayout;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcMediaGalleryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, so bind
    // always receives the layout's own root; attaching is then done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcMediaGalleryItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this block leaves id
    // holding the first missing view's id, which the code after the block turns into its resource
    // name for the error message.
    missingId: {
      id = R.id.f;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.h;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.s;
      ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView sixthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      return new AcMediaGalleryItemBinding(itemLayout, firstImage, secondImage,
          titleText, thirdImage, itemLayout, fifthImage, sixthImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
