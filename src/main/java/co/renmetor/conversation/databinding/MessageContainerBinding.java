/*
 * Holds typed references to the message_container layout: a ConstraintLayout root holding a
 * TextView charCount, an ImageEditText message and a RecyclerView thumbnailContainer. inflate
 * creates the layout and passes its root to bind. bind resolves the three children in that order
 * and either returns a complete binding or throws naming the first view it could not find. The
 * binding can also be built over an existing view, as MessageToolbarV2Binding does for its nested
 * messageContainer.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;
import co.renmetor.conversation.messaging.ImageEditText;

public final class MessageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final ImageEditText message;

  @NonNull
  public final RecyclerView thumbnailContainer;

  private MessageContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView charCount,
      @NonNull ImageEditText message, @NonNull RecyclerView thumbnailContainer) {
    this.rootView = rootView;
    this.charCount = charCount;
    this.message = message;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens separately below so the view is not
    // added twice, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.message_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // On the first null lookup the block is left with id set to that view. For example, a layout
    // lacking thumbnailContainer passes the first two checks, and the error names
    // thumbnailContainer's resource.
    missingId: {
      id = R.id.charCount;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.message;
      // The lookup's result is typed by the variable, so a view with this id that is not an
      // ImageEditText fails with ClassCastException instead of the missing-view error.
      ImageEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      RecyclerView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws after all three children were
      // found.
      return new MessageContainerBinding((ConstraintLayout) rootView, charCount, message,
          thumbnailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
