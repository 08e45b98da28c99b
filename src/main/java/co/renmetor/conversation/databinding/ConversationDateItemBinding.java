/*
 * Binds a ConstraintLayout row to its date text, divider view and time text. inflate builds the
 * row from R.layout.h and passes it to bind. bind finds the three children in a fixed order
 * through ViewBindings.findChildViewById. It either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView timeText;

  private ConversationDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull View dividerView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dividerView = dividerView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row the parent's layout params while
    // still returning the row itself. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationDateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.g0;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // R.id.V0 and R.id.s1 are also the ids that ConversationNewIndicatorItemBinding looks up,
      // where they back different fields.
      id = R.id.V0;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ConversationDateItemBinding((ConstraintLayout) rootView, dateText, dividerView,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
