package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.renmetor.R;

/** View binding for operator_trainee, in the shape of the generated bindings: an operator of a group with its availability box (OperatorViewHolder). */
public final class OperatorTraineeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final android.widget.ImageView contactImage;

  public final android.widget.TextView nameText;

  public final android.widget.TextView detailText;

  public final co.renmetor.layout.GroupAvailabilityCheckBox check;

  private OperatorTraineeBinding(LinearLayout rootView,
      android.widget.ImageView contactImage,
      android.widget.TextView nameText,
      android.widget.TextView detailText,
      co.renmetor.layout.GroupAvailabilityCheckBox check) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.check = check;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OperatorTraineeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OperatorTraineeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operator_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OperatorTraineeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contact_image;
      android.widget.ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      android.widget.TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.check;
      co.renmetor.layout.GroupAvailabilityCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      return new OperatorTraineeBinding((LinearLayout) rootView, contactImage, nameText, detailText, check);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
