/*
 * Binds the conversation_call_voicemail layout: a ConstraintLayout root holding a guideline and a
 * container view. The container view is exposed through a ConversationCallAudioBinding rather than
 * directly. bind resolves container and then guideline beneath the root, stopping with an
 * exception that names the first absent id.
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

public final class ConversationCallVoicemailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the audio binding wrapped around the container view. Reach that view's parts through
   * this binding.
   */
  @NonNull
  public final ConversationCallAudioBinding container;

  @NonNull
  public final Guideline guideline;

  private ConversationCallVoicemailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationCallAudioBinding container, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationCallVoicemailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCallVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_call_voicemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCallVoicemailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The wrap happens before guideline is searched for, so the audio binding's own checks run
      // even if the guideline turns out to be missing.
      ConversationCallAudioBinding binding_container = ConversationCallAudioBinding.bind(container);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      // The assignment casts to Guideline, so another view type under this id throws
      // ClassCastException here.
      if (guideline == null) {
        break missingId;
      }

      // This line is reached only when both views exist. Until then the root's type is not
      // checked.
      return new ConversationCallVoicemailBinding((ConstraintLayout) rootView, binding_container,
          guideline);
    }
    // For example, a missing container view leaves id as R.id.container, and the message ends in
    // id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
