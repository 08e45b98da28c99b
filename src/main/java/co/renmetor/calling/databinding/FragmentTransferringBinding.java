/*
 * Gives typed access to ten child views of the fragment_transferring layout, among them a
 * ComposeView, a ConstraintLayout Group and a DotsProgressBar. inflate creates the layout and
 * passes its root to bind, which finds each child by id in a fixed order and builds the binding
 * only when none is missing. The constructor is private and is reached only after every check, so
 * all public fields of a returned instance are non-null. A missing child yields a
 * NullPointerException naming its resource, and a child of another type yields a
 * ClassCastException.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import co.renmetor.calling.R;

import com.garbeno.coreui.customViews.CircularImageButton;
import com.garbeno.coreui.customViews.DotsProgressBar;

public final class FragmentTransferringBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Group is a ConstraintLayout helper, yet bind looks it up by id like the other children and
   * fails if it is absent.
   */
  public final Group buttonsPanel;

  /**
   * The type is written fully qualified; bind casts the found view to ComposeView, so a different
   * view at call_controls fails with a ClassCastException.
   */
  public final androidx.compose.ui.platform.ComposeView callControls;

  public final LinearLayout firstLayout;

  public final CircularImageButton firstButton;

  public final TextView firstText;

  public final LinearLayout secondLayout;

  public final DotsProgressBar progressBar;

  public final CircularImageButton secondButton;

  public final TextView secondText;

  public final LinearLayout thirdLayout;

  /**
   * Private so that instances come only from bind, after each field has been checked non-null.
   */
  private FragmentTransferringBinding(ConstraintLayout root, Group buttonsPanel,
      androidx.compose.ui.platform.ComposeView callControls, LinearLayout firstLayout,
      CircularImageButton firstButton, TextView firstText,
      LinearLayout secondLayout, DotsProgressBar progressBar,
      CircularImageButton secondButton, TextView secondText,
      LinearLayout thirdLayout) {
    this.root = root;
    this.buttonsPanel = buttonsPanel;
    this.callControls = callControls;
    this.firstLayout = firstLayout;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferringBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only provides layout parameters. The root is
    // added below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_transferring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransferringBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the exception message.
    missingId: {
      // Lookups run in this order. With several views absent, buttonsPanel is reported first and
      // third_layout only if all before it exist.
      id = R.id.buttons_panel;
      Group buttonsPanel = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.call_controls;
      // As with every lookup here, the cast happens before the null check; null passes the cast,
      // while a non-null view of the wrong type throws at once.
      androidx.compose.ui.platform.ComposeView callControls =
          (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (callControls == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      CircularImageButton firstButton = (CircularImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      DotsProgressBar progressBar = (DotsProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_button;
      CircularImageButton secondButton = (CircularImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // here even after all ten children are found.
      return new FragmentTransferringBinding((ConstraintLayout) rootView, buttonsPanel, callControls,
          firstLayout, firstButton, firstText, secondLayout, progressBar, secondButton, secondText,
          thirdLayout);
    }
    // Example: buttons_panel and call_controls exist but first_layout does not, so id is
    // R.id.first_layout and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
