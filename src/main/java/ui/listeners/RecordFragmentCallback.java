/*
 * Callbacks for RecordFragment, chosen by kind. Kind 0 takes a number of elapsed seconds and
 * writes it into the rationale_left text view, but only while the fragment's view is attached to a
 * window. Any other kind takes the FillTextResult from the file name dialog and builds a CprRecord
 * from the fragment's start and end times, elapsed text, messages, and the entered name, age and
 * gender. It saves that record through the view model and then shows the header message dialog
 * with the log. The save path depends on RecordDialogClickListener kind 1 having already set
 * endTime and elapsedText.
 */
package ui.listeners;

import com.draravo.cprrecord.R;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.record.RecordFragment;
import com.draravo.cprrecord.ui.record.widget.FillTextResult;

import app.cpr.HeaderMessageDialog;

import ext.Extensions;

import fragments.StringHelper;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.DateExtensions;

public final class RecordFragmentCallback extends Lambda implements Function1 {

    public final RecordFragment fragment;
    /**
     * 0 selects the elapsed-time formatter, and any other value selects the save path;
     * RecordDialogFactory passes 1.
     */
    public final int kind;


    public RecordFragmentCallback(RecordFragment fragment, int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        RecordFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    // Format elapsed seconds as hh:mm:ss
                    Long totalSeconds = (Long) input;
                    // A null input throws NullPointerException when it is unboxed. For example,
                    // 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2, and seconds 3725 - 3600
                    // - 120 = 5; each value below 10 goes through StringHelper.prefixed with "0".
                    int hours = (int) (totalSeconds / 3600);
                    long hourSeconds = hours * 3600;
                    // The cast applies before the division, so the remainder after whole hours is
                    // narrowed to int first and then divided by 60.
                    int minutes = (int) (totalSeconds - hourSeconds) / 60;
                    int seconds = (int) (totalSeconds - hourSeconds - minutes * 60);
                    String elapsed = (hours < 10 ? StringHelper.prefixed(hours, "0") : "" + hours) + ":"
                            + (minutes < 10 ? StringHelper.prefixed(minutes, "0") : "" + minutes) + ":"
                            + (seconds < 10 ? StringHelper.prefixed(seconds, "0") : "" + seconds);
                    View view = fragment.getView();
                    TextView textView;
                    if (view != null) {
                        // A view that exists but is detached is treated as missing, so the text is
                        // left unchanged while the fragment is not on screen.
                        if (!view.isAttachedToWindow()) {
                            view = null;
                        }
                        if (view != null) {
                            textView = view.findViewById(R.id.rationale_left);
                        } else {
                            textView = null;
                        }
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(elapsed);
                    }
                    return unit;
                }
            default:
                {
                    FillTextResult value = (FillTextResult) input;
                    // The entered file name replaces fragment.sessionId before it is read back as
                    // fileName below; the record's own sessionId is the start time in
                    // milliseconds, written as a string.
                    fragment.sessionId = value.getFileName();
                    RecordViewModel recordViewModel = (RecordViewModel) fragment.viewModel.getValue();
                    Date startTime = fragment.startTime;
                    String sessionId = String.valueOf(Extensions.toMillis(startTime));
                    String fileName = fragment.sessionId;
                    long timeInMillis = Extensions.toMillis(startTime);
                    String formattedDate = DateExtensions.toStringFormat(startTime);
                    Date endTime = fragment.endTime;
                    // This is Kotlin's lateinit check: a null endTime throws
                    // UninitializedPropertyAccessException naming the property, and the same check
                    // is repeated before formatting.
                    if (endTime == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("endTime");
                        throw null;
                    }
                    long endTimeMillis = Extensions.toMillis(endTime);
                    Date endTimeDate = fragment.endTime;
                    if (endTimeDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("endTime");
                        throw null;
                    }
                    String formattedEndTimeString = DateExtensions.toStringFormat(endTimeDate);
                    String elapsedText = fragment.elapsedText;
                    ArrayList messages = fragment.messages;
                    String age = value.getAge();
                    String gender = value.getGender();
                    CprRecord cprRecord = new CprRecord(
                            sessionId,
                            fileName,
                            timeInMillis,
                            formattedDate,
                            endTimeMillis,
                            formattedEndTimeString,
                            elapsedText,
                            messages,
                            age,
                            gender
                    );

                    // The record is handed to save first; the log dialog is shown afterwards, and
                    // only when messages is not null.
                    SaveRecordCoroutineKt.save(recordViewModel, cprRecord);

                    if (messages != null) {
                        fragment.getRecordDialog().startTimestamp = Extensions.toMillis(startTime);
                        HeaderMessageDialog recordDialog = fragment.getRecordDialog();
                        String startText = DateExtensions.toStringFormat(startTime);
                        String displayDate;
                        if (startText != null) {
                            // A null start text and a null display date both fall back to "", so
                            // the log_date title is always filled.
                            displayDate = Extensions.toDisplayDate(startText);
                            if (displayDate == null) {
                                displayDate = "";
                            }
                        } else {
                            displayDate = "";
                        }
                        TextView titleView = recordDialog.binding.secondText;
                        titleView.setText(recordDialog.context.getString(R.string.log_date, displayDate));
                        // toList passes a new list, so later additions to fragment.messages do not
                        // change the list the dialog was given.
                        fragment.getRecordDialog().setMessages(CollectionsKt.toList(messages));
                        Dialog dialog = fragment.getRecordDialog().dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                    return unit;
                }
        }
    }
}
