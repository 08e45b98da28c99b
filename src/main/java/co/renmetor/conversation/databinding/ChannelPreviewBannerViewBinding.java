/*
 * View binding for a channel preview banner with a title, image, progress button and subtitle
 * under a ConstraintLayout root. The root doubles as the container field. bind is the only way to
 * build the binding and needs an already inflated view. It checks banner_title, image, button and
 * subtitle in that order, failing on the first one absent.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.ProgressButton;

public final class ChannelPreviewBannerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  /**
   * Filled from the view with id banner_title.
   */
  public final TextView title;

  public final ImageView image;

  public final ProgressButton button;

  public final TextView subtitle;

  private ChannelPreviewBannerViewBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView title, ImageView image,
      ProgressButton button, TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.image = image;
    this.button = button;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChannelPreviewBannerViewBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The root is taken as the container with no lookup. If it is not a ConstraintLayout,
      // ClassCastException is thrown before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.banner_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.button;
      // The child with id button must be a ProgressButton, or the cast throws ClassCastException.
      ProgressButton button = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Last check. For example, with the first three children present and subtitle missing, id
      // stays R.id.subtitle and the message names it.
      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ChannelPreviewBannerViewBinding((ConstraintLayout) rootView, container, title,
          image, button, subtitle);
    }
    // Reached only by breaking out of the block, with id still set to the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
