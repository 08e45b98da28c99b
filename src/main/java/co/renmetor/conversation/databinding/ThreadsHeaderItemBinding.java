/*
 * Binds the threads_header_item layout, a ConstraintLayout root holding one ComposeView found by
 * the header_compose_view id. With a single lookup, bind throws at once on a miss instead of
 * breaking out of a labelled block.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

public final class ThreadsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private ThreadsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.threads_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadsHeaderItemBinding bind(@NonNull View rootView) {
    int id = R.id.header_compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    // A null result means the id is absent below the root, or the root is not a ViewGroup, because
    // findChildViewById searches only the root's children.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException after the lookup
    // has succeeded.
    return new ThreadsHeaderItemBinding((ConstraintLayout) rootView, composeView);
  }
}
