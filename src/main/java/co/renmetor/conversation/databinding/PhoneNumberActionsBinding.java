/*
 * Binds the phone_number_actions layout, a LinearLayoutCompat root holding five
 * BottomMenuActionItem views. inflate creates the tree and hands it to bind. bind finds the five
 * actions in order, first to fifth, and returns a binding only when all are present; otherwise it
 * throws naming the first missing id.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.BottomMenuActionItem;

public final class PhoneNumberActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomMenuActionItem firstAction;

  @NonNull
  public final BottomMenuActionItem secondAction;

  @NonNull
  public final BottomMenuActionItem thirdAction;

  @NonNull
  public final BottomMenuActionItem fourthAction;

  @NonNull
  public final BottomMenuActionItem fifthAction;

  private PhoneNumberActionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomMenuActionItem firstAction, @NonNull BottomMenuActionItem secondAction,
      @NonNull BottomMenuActionItem thirdAction, @NonNull BottomMenuActionItem fourthAction,
      @NonNull BottomMenuActionItem fifthAction) {
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is added to it afterwards
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_number_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run first_action through fifth_action in order. For example, if first and second
      // exist but third_action is missing, the break leaves id at third_action and that name goes
      // into the exception, even if fourth and fifth are also absent.
      id = R.id.first_action;
      BottomMenuActionItem firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.second_action;
      BottomMenuActionItem secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.third_action;
      BottomMenuActionItem thirdAction = ViewBindings.findChildViewById(rootView, id);
      if (thirdAction == null) {
        break missingId;
      }

      id = R.id.fourth_action;
      BottomMenuActionItem fourthAction = ViewBindings.findChildViewById(rootView, id);
      if (fourthAction == null) {
        break missingId;
      }

      id = R.id.fifth_action;
      BottomMenuActionItem fifthAction = ViewBindings.findChildViewById(rootView, id);
      if (fifthAction == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, not a ConstraintLayout as in most bindings here, or
      // this cast throws.
      return new PhoneNumberActionsBinding((LinearLayoutCompat) rootView, firstAction, secondAction,
          thirdAction, fourthAction, fifthAction);
    }
    // Only the first missing id is reported, so fixing it can expose the next one on a later call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
