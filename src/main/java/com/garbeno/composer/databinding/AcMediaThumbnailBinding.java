/*
 * Binds a thumbnail layout with a ConstraintLayout root to typed references for its two image
 * views. inflate builds the view tree and passes it to bind. bind looks up each child by
 * identifier and returns a binding holding both, or throws naming the first child it could not
 * find.
 */
package com.garbeno.composer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbeno.composer.R;

public final class AcMediaThumbnailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView thumbnailImage;

  public final ImageView previewImage;

  private AcMediaThumbnailBinding(ConstraintLayout rootView,
      ImageView thumbnailImage, ImageView previewImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.previewImage = previewImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcMediaThumbnailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters, so the inflated view
    // itself is returned. Attaching is done separately below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_media_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcMediaThumbnailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      return new AcMediaThumbnailBinding((ConstraintLayout) rootView, thumbnailImage,
          previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
