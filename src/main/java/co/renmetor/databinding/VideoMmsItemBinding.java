/*
 * Binds the player view and progress bar of the video_mms_item layout to typed fields. inflate
 * turns the layout into a view tree and hands its root to bind. bind looks up both children by ID
 * and either returns a binding holding them or throws NullPointerException naming the first
 * missing ID.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import co.renmetor.R$id;
import co.renmetor.R$layout;

/** View binding for the video_mms_item layout. */
public final class VideoMmsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PlayerView playerView;

  public final ProgressBar progressBar;

  private VideoMmsItemBinding(ConstraintLayout rootView, PlayerView playerView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoMmsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the item root, not parent, is returned. Attaching is then done
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R$layout.video_mms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoMmsItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R$id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R$id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once both children were found.
      return new VideoMmsItemBinding((ConstraintLayout) rootView, playerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
