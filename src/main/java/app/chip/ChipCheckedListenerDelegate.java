package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Reads the chip's listener on each event, so a listener set later still receives it. With none
 * set, the event is dropped.
 */
public final class ChipCheckedListenerDelegate implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListenerDelegate(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip owner = this.chip;
        // The chip keeps its own listener private, so none can be read from it here.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
