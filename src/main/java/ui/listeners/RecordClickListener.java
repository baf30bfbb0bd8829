/*
 * Click handler whose kind picks one of four actions on an untyped owner and payload: starting a
 * record on a fragment, logging an adrenaline dose and resetting its timer, validating the patient
 * form of a file-name dialog and handing it on, or running a record action and closing its
 * Snackbar. All state lives in the fragment, binding and dialog objects, which this class only
 * reads and drives.
 */
package ui.listeners;

import com.draravo.cprrecord.R;
import io.reactivex.rxjava3.disposables.Disposable;

import app.databinding.CountdownBinding;
import app.databinding.FormSpinnerBinding;

import app.cpr.AdrenalineCountdown;
import app.cpr.FileNameDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.MainActivity;
import com.draravo.cprrecord.ui.record.RecordFragment;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;
import com.draravo.cprrecord.ui.record.widget.FillTextResult;

import java.util.Date;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import metronome.MetronomeLoopKt;
import metronome.SoundType;

import com.google.android.material.snackbar.Snackbar;

import util.DateExtensions;

/**
 * kind decides how owner and payload are cast. 0 and 1 expect a RecordFragment, 2 a
 * FormSpinnerBinding and FileNameDialog, and any other value a Snackbar and RecordActionListener.
 * A mismatch throws ClassCastException.
 */
public final class RecordClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Set only in kind 2 when the spinner's selection is a String; otherwise it stays null,
        // which fails the gender check.
        String selectedGender = null;
        switch (kind) {
        case 0: {
            RecordFragment fragment = (RecordFragment) owner;
            CountdownBinding binding = (CountdownBinding) payload;

            ((MainActivity) fragment.requireActivity()).setDrawerEnabled(false);
            fragment.addMessage("Arrest recognized", false);
            fragment.setLogMenuEnabled(true);
            // Shows the switcher's child at index 1 in place of the one at index 0.
            binding.switcher.setDisplayedChild(1);
            LinearLayout linearContent = binding.linearContent;
            fragment.setGroupEnabled(linearContent, true);
            TextView footerText = binding.footerText;
            footerText.setVisibility(View.VISIBLE);
            Context context = fragment.requireContext();
            Date startTime = fragment.startTime;
            footerText.setText(context.getString(R.string.start_time, DateExtensions.toStringFormat(startTime, "HH:mm:ss")));
            // The subscription is kept in the fragment's disposables instead of being dropped.
            Disposable countdownSubscription = fragment.countdownFlow.subscribe();
            fragment.disposables.add(countdownSubscription);
            MetronomeService metronomeService = fragment.metronomeService;
            if (metronomeService != null) {
                int toneNumber = ((Number) fragment.timeTone.getValue()).intValue();
                // Tone numbers are 1-based: tone 1 picks SoundType.values()[0], and a tone of 0 or
                // past the enum size throws ArrayIndexOutOfBoundsException.
                metronomeService.soundType = SoundType.values()[toneNumber - 1];
                metronomeService.setBpm(metronomeService.bpm);
            }
            String storedRate = ((SharedPreferences) fragment.preferences.getValue()).getString("metronomeRateList", "110");
            // A missing rate falls back to 110 bpm, and stored text such as "95" gives 95;
            // non-numeric text throws NumberFormatException.
            int storedBpm = storedRate != null ? Integer.parseInt(storedRate) : 110;
            MetronomeService rateService = fragment.metronomeService;
            if (rateService != null) {
                rateService.setBpm(storedBpm);
            }
            // The loop starts only when the timer sound is on and the service is not already
            // playing, and its handle is kept on the service.
            boolean soundEnabled = ((Boolean) fragment.timerSoundEnabled.getValue()).booleanValue();
            if (soundEnabled) {
                MetronomeService loopService = fragment.metronomeService;
                if (loopService != null && !loopService.isPlaying) {
                    loopService.metronomeHandle = MetronomeLoopKt.startLoop(loopService);
                    return;
                }
                return;
            }
            return;
        }
        case 1: {
            RecordFragment fragment = (RecordFragment) owner;
            CountdownTimerView firstTimer = (CountdownTimerView) payload;
            Context context = firstTimer.getContext();
            String message = context.getString(R.string.adrenaline_given);
            // Unlike the arrest message, this one is logged with the true flag, before the first
            // timer moves to the adrenaline state.
            fragment.addMessage(message, true);
            firstTimer.updateState(AdrenalineCountdown.INSTANCE);
            return;
        }
        case 2: {
            FormSpinnerBinding formSpinnerBinding = (FormSpinnerBinding) owner;
            FileNameDialog fileNameDialog = (FileNameDialog) payload;
            // inputSecond holds the name and inputFirst the age, and both are trimmed, so
            // surrounding spaces never fail a check.
            String nameText = StringsKt.trim((CharSequence) String.valueOf(formSpinnerBinding.inputSecond.getText())).toString();
            String ageText = StringsKt.trim((CharSequence) String.valueOf(formSpinnerBinding.inputFirst.getText())).toString();
            Object selectedItem = formSpinnerBinding.spinner.getSelectedItem();
            if (selectedItem instanceof String) {
                selectedGender = (String) selectedItem;
            }
            Context context = fileNameDialog.context;
            String selectPlaceHolder = context.getString(R.string.gender_placeholder);
            // A name needs at least three characters, all ASCII letters, digits, hyphens or
            // underscores: "ab" fails on length and "a b" fails the pattern.
            boolean validName = nameText.length() >= 3 && Pattern.compile("[a-zA-Z0-9-_]+").matcher(nameText).matches();
            // The age must be a whole number from 0 to 120.
            boolean validAge = false;
            if (ageText.length() > 0) {
                boolean allDigits = true;
                for (int i = 0; i < ageText.length(); i++) {
                    if (!Character.isDigit(ageText.charAt(i))) {
                        allDigits = false;
                        break;
                    }
                }
                if (allDigits) {
                    // toIntOrNull gives null on overflow, so text such as 99999999999 fails the
                    // check without throwing.
                    Integer age = StringsKt.toIntOrNull(ageText);
                    // Both ends are included: 120 passes and 121 fails, and leading zeros such as
                    // 007 parse to 7.
                    validAge = age != null && age >= 0 && age < 121;
                }
            }
            boolean validGender = selectedGender != null && !selectedGender.equals(selectPlaceHolder);
            View nameError = formSpinnerBinding.errorTextView;
            // Each error shows only when its check fails.
            nameError.setVisibility(validName ? View.GONE : View.VISIBLE);
            TextView ageError = formSpinnerBinding.ageErrorTextView;
            ageError.setVisibility(validAge ? View.GONE : View.VISIBLE);
            // The message text is chosen apart from the visibility: empty text and valid ages get
            // enter_age, while text such as abc or 150 gets age_out_of_range.
            String ageMessage;
            if (ageText.length() == 0) {
                ageMessage = context.getString(R.string.enter_age);
            } else {
                boolean isNumericValue = true;
                for (int i = 0; i < ageText.length(); i++) {
                    if (!Character.isDigit(ageText.charAt(i))) {
                        isNumericValue = false;
                        break;
                    }
                }
                boolean inRange = false;
                if (isNumericValue) {
                    IntRange range = new IntRange(0, 120);
                    Integer age = StringsKt.toIntOrNull(ageText);
                    inRange = age != null && range.contains(age);
                }
                ageMessage = inRange ? context.getString(R.string.enter_age) : context.getString(R.string.age_out_of_range);
            }
            ageError.setText(ageMessage);
            View genderError = formSpinnerBinding.genderErrorTextView;
            genderError.setVisibility(validGender ? View.GONE : View.VISIBLE);

            // Only when all three checks pass does the listener get the trimmed name, the age text
            // and the gender; otherwise the dialog stays open with its error views shown.
            if (validName && validAge && validGender) {
                FillTextResult record = new FillTextResult(nameText,
                        ageText,
                        selectedGender);
                fileNameDialog.listener.invoke(record);
                // A null dialog field means nothing is dismissed after the listener runs.
                Dialog dialog = fileNameDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            return;
        }
        default: {
            Snackbar snackbar = (Snackbar) owner;
            // The payload listener is called directly with the clicked view, so its own kind
            // decides the action.
            RecordActionListener listener = (RecordActionListener) payload;
            // The delegated action runs first, then the Snackbar is dismissed.
            listener.onClick(view);
            snackbar.dismiss();
            return;
        }
        }
    }

    public RecordClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
