/*
 * Binds the media_gallery_item layout: a ConstraintLayout root carrying the thumbnail, mask,
 * videoIcon, fileSelected and fileSelectedBackground ImageViews and a fileTooLarge TextView.
 * inflate inflates the layout and passes its root to bind. bind checks the six child ids in order
 * and builds the binding only if every one is present; otherwise it throws a NullPointerException
 * naming the first missing id. The root is exposed both through getRoot and the public mediaItem
 * field.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

public final class MediaGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileSelected;

  @NonNull
  public final ImageView fileSelectedBackground;

  @NonNull
  public final TextView fileTooLarge;

  @NonNull
  public final ImageView mask;

  /**
   * Same object as the root returned by getRoot; bind sets it by casting rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mediaItem;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView videoIcon;

  private MediaGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileSelected, @NonNull ImageView fileSelectedBackground,
      @NonNull TextView fileTooLarge, @NonNull ImageView mask,
      @NonNull ConstraintLayout mediaItem, @NonNull ImageView thumbnail,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.fileSelected = fileSelected;
    this.fileSelectedBackground = fileSelectedBackground;
    this.fileTooLarge = fileTooLarge;
    this.mask = mask;
    this.mediaItem = mediaItem;
    this.thumbnail = thumbnail;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileSelected;
      ImageView fileSelected = ViewBindings.findChildViewById(rootView, id);
      if (fileSelected == null) {
        break missingId;
      }

      id = R.id.fileSelectedBackground;
      ImageView fileSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedBackground == null) {
        break missingId;
      }

      id = R.id.fileTooLarge;
      TextView fileTooLarge = ViewBindings.findChildViewById(rootView, id);
      if (fileTooLarge == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast sits between the mask and thumbnail lookups, so a root of the wrong type throws a
      // ClassCastException only after the first four ids have been found.
      ConstraintLayout mediaItem = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new MediaGalleryItemBinding((ConstraintLayout) rootView, fileSelected,
          fileSelectedBackground, fileTooLarge, mask, mediaItem, thumbnail, videoIcon);
    }
    // Reached only through break missingId, with id holding the failed lookup; for example, a
    // missing videoIcon after the first five lookups succeed reports the resource name of
    // R.id.videoIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
