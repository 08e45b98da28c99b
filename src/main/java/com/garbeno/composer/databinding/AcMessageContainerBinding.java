/*
 * Binds a message container with a ConstraintLayout root to its character count label, message
 * editor and message list. There is only bind and no inflate, so the caller supplies a view that
 * is already inflated; the toolbar binding does this for its nested container. Lookups run in
 * field order, and the first absent view aborts the bind.
 */
package com.garbeno.composer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.composer.R;
import com.garbeno.composer.toolbar.ImageEditText;

public final class AcMessageContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView charCount;

  public final ImageEditText message;

  public final RecyclerView messageList;

  private AcMessageContainerBinding(ConstraintLayout rootView,
      TextView charCount, ImageEditText message,
      RecyclerView messageList) {
    this.rootView = rootView;
    this.charCount = charCount;
    this.message = message;
    this.messageList = messageList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcMessageContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the identifier
      // that failed.
      id = R.id.charCount;
      TextView charCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.message;
      ImageEditText message = (ImageEditText) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new AcMessageContainerBinding((ConstraintLayout) rootView, charCount, message,
          messageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
