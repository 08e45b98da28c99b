/*
 * Binds the message toolbar layout to its capture and gallery actions, a LinearLayout, a quick
 * reply icon, two further icons, a title and a nested message container. bind resolves each child
 * in declaration order. It hands the container view to AcMessageContainerBinding.bind, so the
 * inner editor and list are reached through messageContainer. A missing view stops the bind with a
 * NullPointerException that names it.
 */
package com.garbeno.composer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbeno.composer.R;

public final class AcMessageToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView captureImageAction;

  public final ImageView toggleGalleryAction;

  public final LinearLayout toolbarLayout;

  /**
   * This is a nested binding rather than a view; its root is the view found under
   * R.id.messageContainer.
   */
  public final AcMessageContainerBinding messageContainer;

  public final ImageView quickReply;

  public final ImageView secondIcon;

  public final ImageView generate;

  public final TextView titleText;

  private AcMessageToolbarBinding(ConstraintLayout rootView,
      ImageView captureImageAction, ImageView toggleGalleryAction,
      LinearLayout toolbarLayout,
      AcMessageContainerBinding messageContainer, ImageView quickReply,
      ImageView secondIcon, ImageView generate, TextView titleText) {
    this.rootView = rootView;
    this.captureImageAction = captureImageAction;
    this.toggleGalleryAction = toggleGalleryAction;
    this.toolbarLayout = toolbarLayout;
    this.messageContainer = messageContainer;
    this.quickReply = quickReply;
    this.secondIcon = secondIcon;
    this.generate = generate;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcMessageToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.captureImageAction;
      ImageView captureImageAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captureImageAction == null) {
        break missingId;
      }

      id = R.id.toggleGalleryAction;
      ImageView toggleGalleryAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toggleGalleryAction == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      // Kept as a plain View because only its children are typed here; the nested bind casts it to
      // ConstraintLayout itself.
      View messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      // A failure inside the nested bind throws directly from there and names the inner
      // identifier, such as charCount, instead of breaking out of this block. The toolbar lookups
      // after this one then never run.
      AcMessageContainerBinding binding_messageContainer = AcMessageContainerBinding.bind(messageContainer);

      id = R.id.quickReply;
      ImageView quickReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quickReply == null) {
        break missingId;
      }

      // Field names are offset from the IDs. secondIcon takes toolbarIconThird and generate takes
      // toolbarIconFourth.
      id = R.id.secondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.generate;
      ImageView generate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is only reached once all eight references are non-null.
      return new AcMessageToolbarBinding((ConstraintLayout) rootView, captureImageAction, toggleGalleryAction,
          toolbarLayout, binding_messageContainer, quickReply, secondIcon, generate, titleText);
    }
    // id holds the last identifier tried. For example, if every view up to generate is found and
    // titleText is absent, the message names the resource for R.id.titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
