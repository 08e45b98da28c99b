/*
 * Binds the more-sheet main content layout to typed fields: two LabelDescriptionSwitch rows, one
 * LabelDescriptionIcon row, a section label and a divider, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, and bind can also be called directly on a view tree that already
 * exists. bind resolves every view before building the binding, so every field is set and final,
 * and a failed lookup throws instead of returning a partial binding.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.core.ui.customViews.LabelDescriptionIcon;
import co.renmetor.core.ui.customViews.LabelDescriptionSwitch;

public final class FragmentMoreSheetMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelDescriptionSwitch audioRecording;

  @NonNull
  public final View divider;

  @NonNull
  public final LabelDescriptionIcon networkConnection;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final LabelDescriptionSwitch voiceIntelligence;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentMoreSheetMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelDescriptionSwitch audioRecording, @NonNull View divider,
      @NonNull LabelDescriptionIcon networkConnection, @NonNull TextView sectionLabel,
      @NonNull LabelDescriptionSwitch voiceIntelligence) {
    this.rootView = rootView;
    this.audioRecording = audioRecording;
    this.divider = divider;
    this.networkConnection = networkConnection;
    this.sectionLabel = sectionLabel;
    this.voiceIntelligence = voiceIntelligence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSheetMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSheetMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here, so parent only supplies layout parameters and attachment is
    // left to addView below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_more_sheet_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSheetMainContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in alphabetical order of field name, from audioRecording to voiceIntelligence,
    // so when both divider and sectionLabel are absent the error names divider.
    missingId: {
      id = R.id.audioRecording;
      LabelDescriptionSwitch audioRecording = ViewBindings.findChildViewById(rootView, id);
      if (audioRecording == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.networkConnection;
      LabelDescriptionIcon networkConnection = ViewBindings.findChildViewById(rootView, id);
      if (networkConnection == null) {
        break missingId;
      }

      id = R.id.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.voiceIntelligence;
      LabelDescriptionSwitch voiceIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (voiceIntelligence == null) {
        break missingId;
      }

      // Even when every child is found, a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentMoreSheetMainContentBinding((ConstraintLayout) rootView, audioRecording,
          divider, networkConnection, sectionLabel, voiceIntelligence);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
