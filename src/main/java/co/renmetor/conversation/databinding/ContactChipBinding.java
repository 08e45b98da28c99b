/*
 * Binds a layout whose root is itself a Material Chip, so there are no child lookups: bind only
 * checks for null and casts, and inflate creates the chip and binds it.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renmetor.conversation.R;

import com.google.android.material.chip.Chip;

public final class ContactChipBinding implements ViewBinding {
    private final Chip rootView;

    public final Chip chip;

    private ContactChipBinding(Chip rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    public static ContactChipBinding bind(View view) {
        if (view != null) {
            // The same Chip object fills both rootView and chip; a view of another class fails
            // this cast with ClassCastException.
            Chip chip = (Chip) view;
            return new ContactChipBinding(chip, chip);
        }
        throw new NullPointerException("rootView");
    }

    public static ContactChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public Chip getRoot() {
        return this.rootView;
    }
}
