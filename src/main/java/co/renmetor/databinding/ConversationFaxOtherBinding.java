/*
 * Binds the conversation_fax_other layout: a FrameLayout root with a ConstraintLayout container,
 * an ImageView faxImage and a TextView faxTitle. bind looks these up in that order. Each is
 * searched from the root rather than from container, and bind throws an exception naming the first
 * id absent.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.R;

public final class ConversationFaxOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView faxImage;

  @NonNull
  public final TextView faxTitle;

  private ConversationFaxOtherBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView faxImage,
      @NonNull TextView faxTitle) {
    this.rootView = rootView;
    this.container = container;
    this.faxImage = faxImage;
    this.faxTitle = faxTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFaxOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFaxOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_fax_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFaxOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // The variable's type fixes the cast, so a view under this id that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.faxImage;
      // Searched from rootView, so faxImage is found whether or not it sits inside container.
      ImageView faxImage = ViewBindings.findChildViewById(rootView, id);
      if (faxImage == null) {
        break missingId;
      }

      id = R.id.faxTitle;
      TextView faxTitle = ViewBindings.findChildViewById(rootView, id);
      if (faxTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found.
      return new ConversationFaxOtherBinding((FrameLayout) rootView, container, faxImage, faxTitle);
    }
    // For example, a missing faxTitle leaves id as R.id.faxTitle, and the message ends with
    // id/faxTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
