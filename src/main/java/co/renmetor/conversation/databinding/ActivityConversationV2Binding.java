/*
 * View binding for the activity_conversation_v2 layout. inflate builds the tree and calls bind.
 * bind looks up the fragment container, then the tool bar, and stops at the first one missing. For
 * the tool bar, bind exposes a nested ToolBarBinding rather than the raw view. A missing child
 * ends in a NullPointerException naming its resource.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.renmetor.conversation.R;

import com.garbeno.coreui.databinding.ToolBarBinding;

public final class ActivityConversationV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the nested binding for the included tool bar, not the tool bar view itself.
   */
  public final ToolBarBinding toolBar;

  private ActivityConversationV2Binding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityConversationV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConversationV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConversationV2Binding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // id always holds the id being checked, so the error names the first child that is missing.
      // For example, with fragment_container present but tool_bar absent, the message names
      // tool_bar.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This runs only after both lookups succeed, so a missing tool bar never reaches
      // ToolBarBinding.bind.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityConversationV2Binding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
