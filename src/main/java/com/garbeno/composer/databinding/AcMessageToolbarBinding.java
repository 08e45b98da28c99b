package com.garbeno.composer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbeno.composer.R$id;

/**
 * Binds the toolbar layout and, through a nested AcMessageContainerBinding, the message container
 * inside it.
 */
public final class AcMessageToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout toolbarLayout;

  public final AcMessageContainerBinding messageContainer;

  public final ImageView actionIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final TextView titleText;

  private AcMessageToolbarBinding(ConstraintLayout rootView,
      ImageView leftIcon, ImageView rightIcon,
      LinearLayout toolbarLayout,
      AcMessageContainerBinding messageContainer, ImageView actionIcon,
      ImageView secondIcon, ImageView thirdIcon, TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toolbarLayout = toolbarLayout;
    this.messageContainer = messageContainer;
    this.actionIcon = actionIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcMessageToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R$id.toolbarLeftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R$id.toolbarRightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R$id.toolbarLayout;
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R$id.messageContainer;
      // Kept as a plain View because it is only passed to the nested binding, not stored.
      View messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      // A missing view inside the container throws from the nested bind with its own message. The
      // toolbar lookups that follow are then never reached.
      AcMessageContainerBinding binding_messageContainer = AcMessageContainerBinding.bind(messageContainer);

      id = R$id.toolbarActionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Field names are offset from the IDs. secondIcon takes toolbarIconThird and thirdIcon takes
      // toolbarIconFourth.
      id = R$id.toolbarIconThird;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R$id.toolbarIconFourth;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R$id.toolbarTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AcMessageToolbarBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          toolbarLayout, binding_messageContainer, actionIcon, secondIcon, thirdIcon, titleText);
    }
    // Only toolbar-level lookups reach this point. id holds the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
