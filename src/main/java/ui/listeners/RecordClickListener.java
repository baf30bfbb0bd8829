package ui.listeners;

import com.draravo.cprrecord.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.databinding.CountdownBinding;
import app.databinding.FormSpinnerBinding;

import app.cpr.EmptyDragCallback;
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

import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import metronome.MetronomeLoopKt;
import metronome.SoundType;

import panels.Panel;
import panels.PanelHost;

import util.DateExtensions;

/**
 * kind decides how owner and payload are cast. 0 and 1 expect a RecordFragment, 2 a
 * FormSpinnerBinding and FileNameDialog, and any other value a PanelHost and RecordActionListener.
 * A mismatch throws ClassCastException.
 */
public final class RecordClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        String selectedGender = null;
        switch (kind) {
        case 0: {
            RecordFragment fragment = (RecordFragment) owner;
            CountdownBinding binding = (CountdownBinding) payload;

            ((MainActivity) fragment.requireActivity()).setDrawerEnabled(false);
            fragment.addMessage("Arrest recognized", false);
            fragment.setLogMenuEnabled(true);
            binding.switcher.setDisplayedChild(1);
            LinearLayout linearContent = binding.linearContent;
            fragment.setGroupEnabled(linearContent, true);
            TextView footerText = binding.footerText;
            footerText.setVisibility(0);
            Context context = fragment.requireContext();
            Date startTime = fragment.startTime;
            footerText.setText(context.getString(R.string.start_time, DateExtensions.toStringFormat(startTime, "HH:mm:ss")));
            Observable countdownFlow = fragment.countdownFlow;
            countdownFlow.getClass();
            Disposable countdownObserver = countdownFlow.subscribe();
            // Kept in the fragment's disposables so the subscription is disposed along with the
            // others.
            fragment.disposables.add(countdownObserver);
            MetronomeService metronomeService = fragment.metronomeService;
            if (metronomeService != null) {
                int pauseSound = ((Number) fragment.pauseLazy.getValue()).intValue();
                metronomeService.soundType.getClass();
                // The setting is 1-based: 1 picks the first sound. A value of 0 or above the sound
                // count throws ArrayIndexOutOfBoundsException.
                metronomeService.soundType = SoundType.values()[pauseSound - 1];
                metronomeService.setBpm(metronomeService.bpm);
            }
            String lastStoredDelta = ((SharedPreferences) ((Lazy) fragment.lazyHolder).getValue()).getString("metronomeRateList", "110");
            // Defaults to 110 when unset; a non-numeric stored rate throws NumberFormatException.
            int storedBpm = lastStoredDelta != null ? Integer.parseInt(lastStoredDelta) : 110;
            MetronomeService metronomeService2 = fragment.metronomeService;
            if (metronomeService2 != null) {
                // This runs after the bpm re-applied above, so the stored rate is the one that
                // stays.
                metronomeService2.setBpm(storedBpm);
            }
            boolean isCompression = ((Boolean) fragment.timerSoundEnabled.getValue()).booleanValue();
            if (isCompression) {
                MetronomeService metronomeService3 = fragment.metronomeService;
                // The loop starts only when nothing is playing, so a second tap does not launch a
                // second loop.
                if (metronomeService3 != null && !metronomeService3.isPlaying) {
                    metronomeService3.metronomeHandle = MetronomeLoopKt.startLoop(metronomeService3);
                    return;
                }
                return;
            }
            return;
        }
        case 1: {
            RecordFragment fragment = (RecordFragment) owner;
            CountdownTimerView firstTimer = (CountdownTimerView) payload;
            Context ctx = firstTimer.getContext();
            String string = ctx.getString(R.string.adrenaline_given);
            fragment.addMessage(string, true);
            firstTimer.updateState(EmptyDragCallback.EMPTY);
            return;
        }
        case 2: {
            FormSpinnerBinding formSpinnerBinding = (FormSpinnerBinding) owner;
            FileNameDialog fileNameDialog = (FileNameDialog) payload;
            // The name comes from inputSecond and the age from inputFirst; both are trimmed first.
            String nameText = StringsKt.trim((CharSequence) String.valueOf(formSpinnerBinding.inputSecond.getText())).toString();
            String ageText = StringsKt.trim((CharSequence) String.valueOf(formSpinnerBinding.inputFirst.getText())).toString();
            Object it = formSpinnerBinding.spinner.getSelectedItem();
            if (it instanceof String) {
                selectedGender = (String) it;
            }
            Context context2 = fileNameDialog.context;
            String selectPlaceHolder = context2.getString(R.string.gender_placeholder);
            // A name needs at least 3 characters, all matched by the class. For example, "ab"
            // fails and "cpr_01" passes.
            boolean validateName = nameText.length() >= 3 && Pattern.compile("[a-zA-Z0-9-_]+").matcher(nameText).matches();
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
                    // An all-digit age too large for an int gives null and counts as invalid.
                    Integer age = StringsKt.toIntOrNull(ageText);
                    validAge = age != null && age >= 0 && age < 121;
                }
            }
            // The placeholder entry counts as no selection.
            boolean validGender = selectedGender != null && !selectedGender.equals(selectPlaceHolder);
            View textView = formSpinnerBinding.errorTextView;
            // 8 is View.GONE and 0 is View.VISIBLE: the error shows only when the check fails.
            textView.setVisibility(validateName ? 8 : 0);
            TextView textView2 = formSpinnerBinding.ageErrorTextView;
            textView2.setVisibility(validAge ? 8 : 0);
            String ageMessage;
            // An empty age and an in-range age both get the first message; non-numeric or
            // out-of-range input gets the second. The text is set even while the view is hidden.
            if (ageText.length() == 0) {
                ageMessage = context2.getString(R.string.enter_age);
            } else {
                boolean isNumericValue = true;
                for (int i3 = 0; i3 < ageText.length(); i3++) {
                    if (!Character.isDigit(ageText.charAt(i3))) {
                        isNumericValue = false;
                        break;
                    }
                }
                boolean inRange = false;
                if (isNumericValue) {
                    // Must accept the same 0 to 120 range as validAge above, or the message and
                    // its visibility disagree.
                    IntRange range = new IntRange(0, 120);
                    Integer age = StringsKt.toIntOrNull(ageText);
                    inRange = age != null && range.contains(age);
                }
                ageMessage = inRange ? context2.getString(R.string.enter_age) : context2.getString(R.string.age_out_of_range);
            }
            textView2.setText(ageMessage);
            View textView3 = formSpinnerBinding.genderErrorTextView;
            textView3.setVisibility(validGender ? 8 : 0);

            if (validateName && validAge && validGender) {
                FillTextResult record = new FillTextResult(nameText,
                        ageText,
                        selectedGender);
                // The listener runs before the dialog is dismissed; with no dialog, only the
                // listener runs.
                fileNameDialog.listener.invoke(record);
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
            Panel binding = (PanelHost) owner;
            RecordActionListener listener = (RecordActionListener) payload;
            // The delegated action runs first, then the panel is set to state 1.
            listener.onClick(view);
            binding.setState(1);
            return;
        }
        }
    }

    public RecordClickListener(Object owner, int i, Object obj) {
        this.kind = i;
        this.owner = owner;
        this.payload = obj;
    }
}
