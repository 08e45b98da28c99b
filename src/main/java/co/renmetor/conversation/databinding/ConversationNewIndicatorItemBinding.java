/*
 * Binds a new-messages indicator row: a ConstraintLayout root with an indicator view and an
 * indicator text. inflate builds the row from R.layout.n and passes it to bind, which looks up the
 * two ids. It returns a binding only if both exist, and otherwise throws a NullPointerException
 * with the resource name of the first absent id.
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

public final class ConversationNewIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView indicatorText;

  private ConversationNewIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationNewIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself. If attachToParent is true and
    // parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationNewIndicatorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These are the same two id constants used in ConversationDateItemBinding, where they are
      // bound to its divider and time text.
      id = R.id.V0;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ConversationNewIndicatorItemBinding((ConstraintLayout) rootView, indicatorView,
          indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
