/*
 * Binds the conversation_pill_text views after they are inflated straight into a caller's parent,
 * so the binding's root is that parent rather than a view of its own. inflate is the only entry
 * point besides bind, and it always attaches. bind then finds progress, view_more_arrow and
 * view_more_text beneath the parent, and throws on the first absent id.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.R;

public final class ConversationPillTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView viewMoreArrow;

  @NonNull
  public final TextView viewMoreText;

  private ConversationPillTextBinding(@NonNull View rootView, @NonNull ProgressBar progress,
      @NonNull ImageView viewMoreArrow, @NonNull TextView viewMoreText) {
    this.rootView = rootView;
    this.progress = progress;
    this.viewMoreArrow = viewMoreArrow;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPillTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is ignored
    // because parent itself is what gets bound.
    inflater.inflate(R.layout.conversation_pill_text, parent);
    return bind(parent);
  }

  /**
   * Lookups take the first match in child order. If parent already holds a view with one of these
   * ids, that earlier view is the one bound.
   */
  @NonNull
  public static ConversationPillTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_more_arrow;
      ImageView viewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreArrow == null) {
        break missingId;
      }

      id = R.id.view_more_text;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as the root.
      return new ConversationPillTextBinding(rootView, progress, viewMoreArrow, viewMoreText);
    }
    // For example, a missing arrow leaves id as R.id.view_more_arrow, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
