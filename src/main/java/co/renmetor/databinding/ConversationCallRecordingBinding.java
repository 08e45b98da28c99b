/*
 * Binds the conversation_call_recording layout: a ConstraintLayout root with a guideline and a
 * child under id container. That child is wrapped in a ConversationCallAudioBinding rather than
 * exposed as a view. bind looks up container and then guideline, and throws an exception naming
 * the first id it cannot find.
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

public final class ConversationCallRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the binding built from the view with id container, not that view itself.
   */
  @NonNull
  public final ConversationCallAudioBinding container;

  @NonNull
  public final Guideline guideline;

  private ConversationCallRecordingBinding(@NonNull ConstraintLayout rootView,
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
  public static ConversationCallRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCallRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_call_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCallRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The container view goes to ConversationCallAudioBinding.bind before the guideline lookup,
      // so that binding's own checks run first.
      ConversationCallAudioBinding binding_container = ConversationCallAudioBinding.bind(container);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      // For example, if container is present but guideline is not, id is left as R.id.guideline
      // when the block is exited.
      if (guideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ConversationCallRecordingBinding((ConstraintLayout) rootView, binding_container,
          guideline);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
