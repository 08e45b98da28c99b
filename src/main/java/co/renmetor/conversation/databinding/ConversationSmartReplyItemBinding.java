/*
 * Binds a horizontally scrolling strip of three reply buttons, whose root is a
 * HorizontalScrollView rather than a ConstraintLayout. inflate builds the strip from R.layout.p
 * and passes it to bind, which finds the three buttons by id in order. All three must exist, or
 * bind throws a NullPointerException naming the first absent id.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renmetor.conversation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationSmartReplyItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Button firstReplyButton;

  @NonNull
  public final Button secondReplyButton;

  @NonNull
  public final Button thirdReplyButton;

  private ConversationSmartReplyItemBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Button firstReplyButton, @NonNull Button secondReplyButton,
      @NonNull Button thirdReplyButton) {
    this.rootView = rootView;
    this.firstReplyButton = firstReplyButton;
    this.secondReplyButton = secondReplyButton;
    this.thirdReplyButton = thirdReplyButton;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationSmartReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the scroll view itself. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationSmartReplyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the scroll view's child and its descendants, so the buttons can
      // sit inside an inner container rather than directly under the root.
      id = R.id.G0;
      Button firstReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (firstReplyButton == null) {
        break missingId;
      }

      id = R.id.s2;
      Button secondReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (secondReplyButton == null) {
        break missingId;
      }

      id = R.id.B2;
      Button thirdReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdReplyButton == null) {
        break missingId;
      }

      // The cast runs after all three buttons are found, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ConversationSmartReplyItemBinding((HorizontalScrollView) rootView,
          firstReplyButton, secondReplyButton, thirdReplyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
