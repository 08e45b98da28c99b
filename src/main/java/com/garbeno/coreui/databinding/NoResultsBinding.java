/*
 * Binds the empty-state layout: a LinearLayout root with a title and a subtitle. inflate creates
 * it detached using the parent's layout params, adds it when attachToParent is set, and binds it.
 * bind demands both text views and casts the root to LinearLayout, so getRoot returns that type. A
 * missing view throws, naming the first absent id.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** The empty state of a list or search (no_results): its title and, for a search, its subtitle. */
public final class NoResultsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView messageTitle;

  @NonNull public final TextView messageSubtitle;

  private NoResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTitle, @NonNull TextView messageSubtitle) {
    this.rootView = rootView;
    this.messageTitle = messageTitle;
    this.messageSubtitle = messageSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params from the XML and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the optional add below keeps attaching separate from
    // inflating.
    View root = inflater.inflate(R.layout.no_results, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only after the title was found, so a missing subtitle is the one named.
      id = R.id.message_subtitle;
      TextView messageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitle == null) {
        break missingId;
      }

      // A root of another view type makes this cast throw ClassCastException.
      return new NoResultsBinding((LinearLayout) rootView, messageTitle, messageSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
