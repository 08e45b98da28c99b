/*
 * Binds the message_toolbar_v2 layout: a ConstraintLayout root holding capture, gallery-toggle and
 * send ImageViews, a RecyclerView galleryView, and a nested message container exposed as its own
 * MessageContainerBinding. bind looks up the children in a fixed order. For the nested container
 * it delegates to MessageContainerBinding.bind, so the toolbar binding is built only after the
 * inner container's three children are also resolved. Either a full binding is returned or an
 * exception names the first missing view.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

public final class MessageToolbarV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView captureImageAction;

  @NonNull
  public final RecyclerView galleryView;

  /**
   * A separate binding over the included container view, not the view itself; its getRoot returns
   * the view found under R.id.messageContainer.
   */
  @NonNull
  public final MessageContainerBinding messageContainer;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView toggleGalleryAction;

  private MessageToolbarV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captureImageAction, @NonNull RecyclerView galleryView,
      @NonNull MessageContainerBinding messageContainer, @NonNull ImageView send,
      @NonNull ImageView toggleGalleryAction) {
    this.rootView = rootView;
    this.captureImageAction = captureImageAction;
    this.galleryView = galleryView;
    this.messageContainer = messageContainer;
    this.send = send;
    this.toggleGalleryAction = toggleGalleryAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageToolbarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent decides below whether the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.message_toolbar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageToolbarV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // The first missing id breaks out with id still holding it. For example, if captureImageAction
    // and galleryView exist but messageContainer does not, id is R.id.messageContainer at the
    // break.
    missingId: {
      id = R.id.captureImageAction;
      ImageView captureImageAction = ViewBindings.findChildViewById(rootView, id);
      if (captureImageAction == null) {
        break missingId;
      }

      id = R.id.galleryView;
      RecyclerView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      View messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException naming a missing inner view
      // (charCount, message or thumbnailContainer). That happens before send and
      // toggleGalleryAction are checked and bypasses this method's error path.
      MessageContainerBinding binding_messageContainer = MessageContainerBinding.bind(messageContainer);

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toggleGalleryAction;
      ImageView toggleGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (toggleGalleryAction == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after every
      // child and the nested binding resolved.
      return new MessageToolbarV2Binding((ConstraintLayout) rootView, captureImageAction,
          galleryView, binding_messageContainer, send, toggleGalleryAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
