/*
 * Binds the video MMS item layout, exposing its media3 PlayerView and its ProgressBar as typed
 * fields on top of a ConstraintLayout root. bind looks up both children in order and builds the
 * binding only when each is found; inflate creates the tree and then runs bind.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import co.renmetor.conversation.R;

public final class VideoMmsItemBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final ConstraintLayout rootView;

  public final PlayerView playerView;

  public final ProgressBar progressBar;

  /**
   * Private constructor.
   */
  private VideoMmsItemBinding(ConstraintLayout rootView, PlayerView playerView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  /**
   * Inflates the layout, optionally attaches it to the parent, and binds it.
   */
  public static VideoMmsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_mms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create an instance of the binding from an inflated View.
   */
  public static VideoMmsItemBinding bind(View rootView) {
    int id;
    // The labelled block lets either lookup jump to one shared error path, and id holds whichever
    // ID was looked up last, so the message names the first child not found. For example, a layout
    // with a player but no progress bar reports the progress bar's resource name.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new VideoMmsItemBinding((ConstraintLayout) rootView, playerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
