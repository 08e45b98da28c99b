/*
 * Binds the link preview layout to an avatar, a title and a description, an inner ConstraintLayout
 * and an icon view, all under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the five children in order and returns a binding only when all five are
 * present.
 */
package com.garbeno.composer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbeno.composer.R;

public final class AcMessageLinkPreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final TextView linkTitle;

  public final TextView linkDescription;

  public final ConstraintLayout linkLayout;

  public final ImageView linkIconView;

  private AcMessageLinkPreviewBinding(ConstraintLayout rootView,
      ImageView avatar, TextView linkTitle,
      TextView linkDescription, ConstraintLayout linkLayout,
      ImageView linkIconView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.linkTitle = linkTitle;
    this.linkDescription = linkDescription;
    this.linkLayout = linkLayout;
    this.linkIconView = linkIconView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcMessageLinkPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new view itself and uses parent only for
    // layout parameters; addView below attaches the view when asked to.
    View root = inflater.inflate(R.layout.ac_message_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcMessageLinkPreviewBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path, with
    // id still set to the lookup that came back null.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.linkDescription;
      TextView linkDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ConstraintLayout linkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkIconView;
      ImageView linkIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkIconView == null) {
        break missingId;
      }

      return new AcMessageLinkPreviewBinding((ConstraintLayout) rootView, avatar, linkTitle,
          linkDescription, linkLayout, linkIconView);
    }
    // For example, if avatar and linkTitle are found but linkDescription is null, the message
    // names the resource for R.id.linkDescription. getResourceName itself throws
    // Resources.NotFoundException if the identifier is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
