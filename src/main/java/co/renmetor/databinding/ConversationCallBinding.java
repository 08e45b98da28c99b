/*
 * Binds the conversation_call layout: a ConstraintLayout root holding a plain container view, a
 * guideline, and two views that are wrapped in their own details and header bindings. bind looks
 * the ids up in a fixed order (container, details, header, guideline). It stops at the first one
 * absent and throws an exception naming it. Each included view is wrapped as soon as it is found,
 * so its own bind runs before the later lookups.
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

public final class ConversationCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so no particular type is required of the view with id container.
   */
  @NonNull
  public final View container;

  /**
   * Not a view but the binding built by ConversationCallDetailsBinding.bind from the view found
   * under this id.
   */
  @NonNull
  public final ConversationCallDetailsBinding conversationCallDetails;

  @NonNull
  public final ConversationCallHeaderBinding conversationCallHeader;

  @NonNull
  public final Guideline guideline;

  private ConversationCallBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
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
  public static ConversationCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Each lookup stores its id first, so when the block is left, id still names the view that
      // was missing.
      id = R.id.conversationCallDetails;
      View conversationCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (conversationCallDetails == null) {
        break missingId;
      }
      // Built right after the lookup, so the details binding's own checks run before the header
      // and guideline are searched for.
      ConversationCallDetailsBinding binding_conversationCallDetails = ConversationCallDetailsBinding.bind(conversationCallDetails);

      id = R.id.conversationCallHeader;
      View conversationCallHeader = ViewBindings.findChildViewById(rootView, id);
      if (conversationCallHeader == null) {
        break missingId;
      }
      ConversationCallHeaderBinding binding_conversationCallHeader = ConversationCallHeaderBinding.bind(conversationCallHeader);

      id = R.id.guideline;
      // The generic result is assigned straight to Guideline, so a view of another type under this
      // id throws ClassCastException here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new ConversationCallBinding((ConstraintLayout) rootView, container,
          binding_conversationCallDetails, binding_conversationCallHeader, guideline);
    }
    // This line is reached only through a break. For example, with container and details present
    // but no header view, id holds R.id.conversationCallHeader and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
