/*
 * Gives typed access to the show replies item layout, whose ConstraintLayout root must contain a
 * ComposeView with the show replies ID. Callers either call inflate, which builds the tree and
 * passes it on, or call bind on a root they already hold; a layout without that child makes bind
 * throw.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class ThreadsShowRepliesItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  private ThreadsShowRepliesItemBinding(ConstraintLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThreadsShowRepliesItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than the parent, so bind searches
    // the right tree; attachment happens separately below.
    View root = inflater.inflate(R.layout.threads_show_replies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreadsShowRepliesItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.show_replies_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ThreadsShowRepliesItemBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
