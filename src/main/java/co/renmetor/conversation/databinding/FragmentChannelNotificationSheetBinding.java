/*
 * Binds layout R.layout.y. inflate builds the tree and passes its root to bind, which finds R.id.k
 * as a RadioButton, R.id.W0 as a MaterialRadioButton and R.id.o1 as a RadioGroup, in that order.
 * The binding is built only when all three exist. The fields are final and set once, so a caller
 * gets the same view objects for the binding's lifetime.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentChannelNotificationSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RadioButton firstOption;
    public final MaterialRadioButton secondOption;
    public final RadioGroup optionGroup;

    private FragmentChannelNotificationSheetBinding(ConstraintLayout rootView,
            RadioButton firstOption, MaterialRadioButton secondOption,
            RadioGroup optionGroup) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.optionGroup = optionGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelNotificationSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only supplies layout params; the manual addView then needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelNotificationSheetBinding bind(View rootView) {
        int id;
        id = R.id.k;
        RadioButton firstOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (firstOption != null) {
            id = R.id.W0;
            // The cast also checks the found view's class: a view with id R.id.W0 that is not a
            // MaterialRadioButton throws ClassCastException instead of the missing-view error.
            MaterialRadioButton secondOption = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (secondOption != null) {
                id = R.id.o1;
                RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                if (optionGroup != null) {
                    return new FragmentChannelNotificationSheetBinding((ConstraintLayout) rootView, firstOption,
                            secondOption, optionGroup);
                }
            }
        }
        // Only a missing view reaches here, and id is the first one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
