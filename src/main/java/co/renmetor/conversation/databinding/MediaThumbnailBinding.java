/*
 * Holds typed references to the views of the media_thumbnail layout: a ConstraintLayout root with
 * two ImageView children, removeMediaItem and thumbnail. Both inflate overloads create the layout
 * and hand its root to bind. bind looks up each child by id and builds the binding through the
 * private constructor, so a binding exists only when every required view was found.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

public final class MediaThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeMediaItem;

  @NonNull
  public final ImageView thumbnail;

  private MediaThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView removeMediaItem, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.removeMediaItem = removeMediaItem;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout without parent layout params and
    // leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params here.
    // Attaching is done below, which adds the root at most once; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.media_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaThumbnailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // The lookups run in order, and the first missing view breaks out with id still naming it. For
    // example, if removeMediaItem is found but thumbnail is not, id is R.id.thumbnail and the
    // message names that resource.
    missingId: {
      id = R.id.removeMediaItem;
      ImageView removeMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (removeMediaItem == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, and only
      // after both children were found.
      return new MediaThumbnailBinding((ConstraintLayout) rootView, removeMediaItem, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
