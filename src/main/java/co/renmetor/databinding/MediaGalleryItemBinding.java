/*
 * Holds typed references to the views of one inflated media_gallery_item layout: the
 * ConstraintLayout root, also exposed as itemLayout, plus five ImageViews and one TextView found
 * by id. inflate creates the view tree unattached, adds it to parent only when asked, and then
 * hands the root to bind. bind looks up each required child in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find; the
 * private constructor leaves bind as the only way to get an instance.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaGalleryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public final TextView titleText;

  public final ImageView badgeImage;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  public final ConstraintLayout itemLayout;

  public final ImageView selectionImage;

  public final ImageView overlayImage;

  private MediaGalleryItemBinding(ConstraintLayout rootView,
      ImageView primaryImage, ImageView secondaryImage,
      TextView titleText, ImageView badgeImage,
      ConstraintLayout itemLayout, ImageView selectionImage,
      ImageView overlayImage) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.itemLayout = itemLayout;
    this.selectionImage = selectionImage;
    this.overlayImage = overlayImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MediaGalleryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attaching is done separately below, so the returned root
    // is the item view itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MediaGalleryItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.primary_image;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.selection_image;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      return new MediaGalleryItemBinding((ConstraintLayout) rootView, primaryImage, secondaryImage,
          titleText, badgeImage, itemLayout, selectionImage, overlayImage);
    }
    // id holds the lookup that failed: if title_text is absent, the message names title_text and
    // the badge, selection and overlay ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
