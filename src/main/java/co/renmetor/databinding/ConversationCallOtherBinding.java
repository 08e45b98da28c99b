/*
 * Binds the conversation_call_other layout: a ConstraintLayout root with a container view, a
 * guideline, and two child views that are exposed as their own details and header bindings.
 * Inflation hands the root to bind. bind searches beneath the root for container, details, header
 * and guideline in that order, and throws with the resource name of the first one missing.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.R;

public final class ConversationCallOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so whatever widget carries the container id is accepted without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ConversationCallDetailsBinding conversationCallDetails;

  /**
   * Holds the binding that ConversationCallHeaderBinding.bind produced from the header view, not
   * the view itself.
   */
  @NonNull
  public final ConversationCallHeaderBinding conversationCallHeader;

  @NonNull
  public final Guideline guideline;

  private ConversationCallOtherBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull ConversationCallDetailsBinding conversationCallDetails,
      @NonNull ConversationCallHeaderBinding conversationCallHeader, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.container = container;
    this.conversationCallDetails = conversationCallDetails;
    this.conversationCallHeader = conversationCallHeader;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationCallOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCallOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_call_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCallOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup. After a break it therefore identifies the one view
      // that was not found.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.conversationCallDetails;
      View conversationCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (conversationCallDetails == null) {
        break missingId;
      }
      // The wrapping happens immediately. If a later id is missing, this finished binding is
      // discarded when the exception is thrown.
      ConversationCallDetailsBinding binding_conversationCallDetails = ConversationCallDetailsBinding.bind(conversationCallDetails);

      id = R.id.conversationCallHeader;
      View conversationCallHeader = ViewBindings.findChildViewById(rootView, id);
      if (conversationCallHeader == null) {
        break missingId;
      }
      ConversationCallHeaderBinding binding_conversationCallHeader = ConversationCallHeaderBinding.bind(conversationCallHeader);

      id = R.id.guideline;
      // Assigning to Guideline casts the result, so a different view type under this id fails with
      // ClassCastException rather than the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This line is reached only when all four lookups return non-null. The root is cast to
      // ConstraintLayout only at this point.
      return new ConversationCallOtherBinding((ConstraintLayout) rootView, container,
          binding_conversationCallDetails, binding_conversationCallHeader, guideline);
    }
    // For example, if only guideline is absent, id is R.id.guideline and the message ends in
    // id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
