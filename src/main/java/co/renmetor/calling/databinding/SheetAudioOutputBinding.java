/*
 * Binds the audio output sheet layout: a ConstraintLayout root holding a LinearLayout,
 * audioOutput, and a section label. The single-argument inflate passes no parent. The
 * three-argument form inflates without attaching, attaches if asked, then calls bind, which also
 * works on a tree that is already inflated.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;

public final class SheetAudioOutputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioOutput;

  @NonNull
  public final TextView sectionLabel;

  private SheetAudioOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioOutput, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.audioOutput = audioOutput;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAudioOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit
    // parent; the root is attached only through addView below.
    View root = inflater.inflate(R.layout.sheet_audio_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAudioOutputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // audioOutput is checked before sectionLabel, so if both are missing the exception names
      // audioOutput.
      id = R.id.audioOutput;
      LinearLayout audioOutput = ViewBindings.findChildViewById(rootView, id);
      if (audioOutput == null) {
        break missingId;
      }

      id = R.id.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // Both children were found by this point, but the cast still fails if the root of the given
      // tree is not a ConstraintLayout.
      return new SheetAudioOutputBinding((ConstraintLayout) rootView, audioOutput, sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
