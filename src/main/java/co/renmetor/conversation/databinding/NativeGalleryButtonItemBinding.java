/*
 * Binds the native_gallery_button_item layout, whose ConstraintLayout root is also exposed as
 * nativeGallery, alongside its one child TextView galleryText. inflate creates the layout and
 * passes the root to bind. bind needs only one lookup, so it throws directly instead of tracking a
 * pending id.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

public final class NativeGalleryButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView galleryText;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout nativeGallery;

  private NativeGalleryButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView galleryText, @NonNull ConstraintLayout nativeGallery) {
    this.rootView = rootView;
    this.galleryText = galleryText;
    this.nativeGallery = nativeGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGalleryButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGalleryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_gallery_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGalleryButtonItemBinding bind(@NonNull View rootView) {
    TextView galleryText = ViewBindings.findChildViewById(rootView, R.id.galleryText);
    if (galleryText == null) {
      // The message names the galleryText resource because it is the only child looked up.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.galleryText)));
    }

    // The root layout itself is the nativeGallery view.
    ConstraintLayout nativeGallery = (ConstraintLayout) rootView;

    // rootView is cast again and passed as both arguments, so the root and nativeGallery refer to
    // one view. A root that is not a ConstraintLayout has already failed with ClassCastException
    // at the earlier cast.
    return new NativeGalleryButtonItemBinding((ConstraintLayout) rootView, galleryText,
        nativeGallery);
  }
}
