/*
 * Binds the dialog_ending_listenin_call layout. inflate loads it and passes the root to bind,
 * which resolves four required children in order: dialogExplanation, disconnectMe, endCall and
 * title. It returns a binding holding them together with the ConstraintLayout root. The first
 * child not found stops the lookup and is reported by its resource name in a NullPointerException,
 * so the children after it are never looked up.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;

public final class DialogEndingListeninCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogExplanation;

  @NonNull
  public final Button disconnectMe;

  @NonNull
  public final Button endCall;

  @NonNull
  public final TextView title;

  private DialogEndingListeninCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogExplanation, @NonNull Button disconnectMe, @NonNull Button endCall,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogExplanation = dialogExplanation;
    this.disconnectMe = disconnectMe;
    this.endCall = endCall;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndingListeninCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndingListeninCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attach stays false here. The addView
    // below does the attaching only when attachToParent is true, and a non-null parent is needed
    // then.
    View root = inflater.inflate(R.layout.dialog_ending_listenin_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndingListeninCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialogExplanation;
      TextView dialogExplanation = ViewBindings.findChildViewById(rootView, id);
      if (dialogExplanation == null) {
        break missingId;
      }

      // Example: if dialogExplanation is found but disconnectMe is not, id still holds
      // R.id.disconnectMe at the break, and the message names that entry.
      id = R.id.disconnectMe;
      Button disconnectMe = ViewBindings.findChildViewById(rootView, id);
      if (disconnectMe == null) {
        break missingId;
      }

      id = R.id.endCall;
      Button endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogEndingListeninCallBinding((ConstraintLayout) rootView, dialogExplanation,
          disconnectMe, endCall, title);
    }
    // getResourceName returns the full package:type/entry name, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
