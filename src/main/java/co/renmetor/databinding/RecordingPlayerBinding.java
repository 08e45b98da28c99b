/*
 * Binds the layout R.layout.recording_player: an icon, a seek bar, a Compose host view and a time
 * label under a constraint layout root. inflate creates it and hands the root to bind, which
 * resolves the four children in a fixed order and constructs the binding only when all are
 * present. The binding attaches no listeners and holds no state beyond the view references.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;

public final class RecordingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A ComposeView lets Jetpack Compose content sit inside this view-based layout; the binding only
   * exposes it and sets no content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView timeLabel;

  private RecordingPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull SeekBar seekBar, @NonNull ComposeView composeView, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekBar = seekBar;
    this.composeView = composeView;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recording_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error: with the icon present but the seek bar missing, id holds
    // R.id.recording_seek_bar when the block is left, and that resource name goes into the
    // message.
    missingId: {
      id = R.id.recording_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recording_seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.recording_compose;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recording_time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      return new RecordingPlayerBinding((ConstraintLayout) rootView, icon, seekBar, composeView,
          timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
