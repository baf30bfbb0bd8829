/*
 * Records a CPR session by logging timestamped messages, driving two countdown timers and binding
 * to MetronomeService. Controls start disabled behind an overlay, and the listeners wired in
 * onViewCreated drive the session from there. addMessage appends to the messages list, which the
 * options-menu log action shows in the record dialog. The view model and dialogs are created
 * lazily on first use. The service binding and disposables are cleared in onDestroyView, and the
 * disposables are disposed for good in onDestroy.
 */
package com.draravo.cprrecord.ui.record;

import com.draravo.cprrecord.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.cpr.DialogType;
import app.cpr.NormalBottomDialog;
import app.cpr.HeaderMessageDialog;
import app.databinding.CountdownBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import base.BaseFragment;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;
import com.google.android.material.snackbar.Snackbar;

import ui.listeners.CountdownClickListener;
import ui.listeners.RecordActionListener;
import ui.listeners.RecordClickListener;
import ui.listeners.RecordDialogFactory;
import ui.listeners.RecordFragmentCallback;
import ui.listeners.RecordStatusReporter;
import ui.listeners.RecordServiceConnection;
import ui.listeners.RecordValueObserver;
import ui.listeners.RecordViewModel;

import backpress.BackPressCallback;
import cycle.CycleCompleteListener;
import util.DateExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RecordFragment extends BaseFragment<CountdownBinding> {

    /**
     * Resolved through a Koin-backed factory on first access; LazyThreadSafetyMode.NONE means it
     * must only be read from one thread, the main thread here.
     */
    public final Lazy viewModel;

    public boolean isCprActive;

    public final Lazy timerSoundEnabled;

    public final CompositeDisposable disposables;

    public final Lazy timeTone;

    /**
     * Captured when the fragment is constructed, not when recording starts; the log dialog uses it
     * for its timestamp and date header.
     */
    public final Date startTime;

    public final Lazy pulseCheckDialog;

    public final Lazy roscDialog;

    public final Lazy continueCprDialog;

    /**
     * CprMessage entries in the order addMessage appended them; the same list is handed to the
     * record dialog.
     */
    public final ArrayList messages;

    /**
     * Null until onPrepareOptionsMenu runs; setLogMenuEnabled throws if it is still null.
     */
    public MenuItem logMenuItem;

    public final Lazy preferences;

    public final Lazy recordDialog;

    public final Lazy endRecordingDialog;

    public final Lazy fileNameDialog;

    public boolean isTimerRunning;

    /** Whether the ROSC dialogs ended the recording with ROSC; read when the outcome is logged. */
    public boolean roscAchieved;

    /**
     * The first call builds the dialog through its lazy factory, and later calls return that same
     * instance.
     */
    public final HeaderMessageDialog getRecordDialog() {
        return (HeaderMessageDialog) this.recordDialog.getValue();
    }

    public String sessionId;

    public Date endTime;

    public RecordFragment() {
        // The owner supplier is invoked only on the first view model access, not during
        // construction.
        RecordDialogFactory viewModelOwner = new RecordDialogFactory(this, 9);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelOwner.invoke();
            return new ViewModelProvider(owner, GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner),
                    JvmClassMappingKt.getKotlinClass(RecordViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this))).get(RecordViewModel.class);
        });
        preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RecordDialogFactory(this, 8));
        timerSoundEnabled = LazyKt.lazy(new RecordDialogFactory(this, 3));
        timeTone = LazyKt.lazy(new RecordDialogFactory(this, 10));
        disposables = new CompositeDisposable();
        // startTime and sessionId come from two separate clock reads, so they can differ by a few
        // milliseconds.
        startTime = Calendar.getInstance().getTime();
        messages = new ArrayList<>();
        Date time = Calendar.getInstance().getTime();
        // Gives, for example, "CPR" followed by the construction-time timestamp.
        sessionId = "CPR" + DateExtensions.toTimestamp(time);
        elapsedText = "00:00:00";
        pulseCheckDialog = LazyKt.lazy(new RecordDialogFactory(this, 6));
        roscDialog = LazyKt.lazy(new RecordDialogFactory(this, 7));
        continueCprDialog = LazyKt.lazy(new RecordDialogFactory(this, 0));
        endRecordingDialog = LazyKt.lazy(new RecordDialogFactory(this, 1));
        fileNameDialog = LazyKt.lazy(new RecordDialogFactory(this, 2));
        recordDialog = LazyKt.lazy(new RecordDialogFactory(this, 5));
        dialogListener = new RecordStatusReporter(this);
        airwayReporter = new RecordStatusReporter(this);
        medicationReporter = new RecordStatusReporter(this);
        // ticks once per second, starting immediately
        countdownFlow = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new RecordFragmentCallback(this, 0)::invoke);
        serviceConnection = new RecordServiceConnection(0, this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setHasOptionsMenu(true);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Tied to the view lifecycle owner, so the callback is removed automatically when
                // the view is destroyed.
                dispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(true));
            }
        }
        Context context = getActivity();
        if (context != null) {
            // BIND_AUTO_CREATE creates the service if it is not running; binding finishes
            // asynchronously, so the service is not usable within this method.
            context.bindService(new Intent(getActivity(), MetronomeService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
        // Set even when no activity was available to bind, and onDestroyView checks it to decide
        // whether to unbind.
        isServiceBound = true;
        ((RecordViewModel) viewModel.getValue()).result.observe(getViewLifecycleOwner(), new RecordValueObserver());
        getBinding().switcher.setDisplayedChild(0);
        LinearLayout linearContent = getBinding().linearContent;
        // Disables every descendant and shows disableView, so nothing but the start button reacts
        // until a session starts.
        setGroupEnabled(linearContent, false);
        getBinding().cprCycleTimer.setTitle(R.string.cpr_cycle_title);
        getBinding().adrenalineTimer.setTitle(R.string.adrenaline_title);
        CountdownBinding binding = getBinding();
        // The start listener gets the binding so it can act on views beyond the clicked button.
        RecordClickListener startListener = new RecordClickListener(this, 0, binding);
        binding.startButton.setOnClickListener(startListener);
        RecordActionListener continueCprListener = new RecordActionListener(this, 1);
        binding.endButton.setOnClickListener(continueCprListener);
        CountdownTimerView cprCycleTimer = binding.cprCycleTimer;
        cprCycleTimer.getPlayImageView().setOnClickListener(new CountdownClickListener(cprCycleTimer, binding, this));
        // restart: the running CPR cycle countdown starts again from 2:10 without counting a new cycle
        cprCycleTimer.getRestartImageView().setOnClickListener(v -> cprCycleTimer.restartCountdown());
        cprCycleTimer.setOnCprCycleCompleteListener(new CycleCompleteListener(binding, 6, this));
        CountdownTimerView adrenalineTimer = binding.adrenalineTimer;
        adrenalineTimer.getPlayImageView().setOnClickListener(new RecordClickListener(this, 1, adrenalineTimer));
        RecordActionListener rhythmListener = new RecordActionListener(this, 2);
        binding.rhythmPanel.setOnClickListener(rhythmListener);
        RecordActionListener defibrillatorListener = new RecordActionListener(this, 3);
        binding.defibrillatorPanel.setOnClickListener(defibrillatorListener);
        RecordActionListener medicationListener = new RecordActionListener(this, 4);
        binding.medicationPanel.setOnClickListener(medicationListener);
        RecordActionListener airwayListener = new RecordActionListener(this, 5);
        binding.airwayPanel.setOnClickListener(airwayListener);
    }

    public boolean isServiceBound;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Keeps the item for setLogMenuEnabled and starts it dimmed and disabled.
        this.logMenuItem = menu.findItem(R.id.action_log);
        setLogMenuEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // Fills the dialog's start timestamp, date line and messages before showing it; the date
        // falls back to an empty string when formatting or reformatting returns null.
        if (item.getItemId() == R.id.action_log) {
            ArrayList messages = this.messages;
            if (messages != null) {
                HeaderMessageDialog logDialog = getRecordDialog();
                Date startTime = this.startTime;
                logDialog.startTimestamp = DateExtensions.toTimestamp(startTime);
                String formatted = DateExtensions.toStringFormat(startTime);
                String displayDate;
                if (formatted != null) {
                    displayDate = DateExtensions.reformatDate(formatted);
                    if (displayDate == null) {
                        displayDate = "";
                    }
                } else {
                    displayDate = "";
                }
                TextView dateText = logDialog.binding.secondText;
                dateText.setText(logDialog.context.getString(R.string.log_date, displayDate));
                getRecordDialog().setMessages(messages);
                Dialog dialog = getRecordDialog().dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
            // Reports the log item as handled even when there is no message list; every other item
            // returns false without calling super.
            handled = true;
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_record, menu);
    }

    /**
     * Recurses through nested groups, setting enabled on every descendant but never on the root
     * group itself. Each level sets disableView again to the same value: VISIBLE when disabling,
     * GONE when enabling.
     */
    public final void setGroupEnabled(ViewGroup group, boolean enabled) {
        View disableView = getBinding().disableView;
        boolean disabled = !enabled;
        disableView.setVisibility(disabled ? View.VISIBLE : View.GONE);
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(i);
            childAt.setEnabled(enabled);
            if (childAt instanceof ViewGroup) {
                setGroupEnabled((ViewGroup) childAt, enabled);
            }
        }
    }

    @Override
    public void onDestroy() {
        // dispose, unlike clear in onDestroyView, also disposes anything added afterwards at once,
        // so no subscription outlives the fragment.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // clear keeps the container usable, so subscriptions can be added again if the view is
        // recreated.
        disposables.clear();
        if (isServiceBound) {
            MetronomeService service = metronomeService;
            if (service != null) {
                // Detaches this fragment from the service's listener list before unbinding, so the
                // service no longer holds a reference to it.
                service.listeners.remove(this);
            }
            // requireActivity throws if the fragment is no longer attached; unbinding needs the
            // same connection object that was passed to bindService.
            requireActivity().unbindService(serviceConnection);
            isServiceBound = false;
        }
        super.onDestroyView();
    }

    /**
     * The dialog type reaches the dialog only through its argument Bundle under the
     * "NormalBottomDialog:ARGS_TYPE" key.
     */
    public final void showBottomDialog(DialogType type) {
        NormalBottomDialog bottomDialog = new NormalBottomDialog();
        Bundle args = new Bundle();
        args.putSerializable("NormalBottomDialog:ARGS_TYPE", type);
        bottomDialog.setArguments(args);
        bottomDialog.show(getChildFragmentManager(), NormalBottomDialog.class.getName());
        // Assigned after show(); the fragment transaction commits asynchronously, so the callback
        // is already set when the dialog's lifecycle runs.
        bottomDialog.callback = dialogListener;
    }

    /**
     * mutate() gives this icon its own drawable state, so the alpha change does not spread to
     * other users of the same drawable. Enabled items get full alpha 255, and disabled items are
     * dimmed to 130. Both branches throw UninitializedPropertyAccessException if called before
     * onPrepareOptionsMenu has stored logMenuItem.
     */
    public final void setLogMenuEnabled(boolean enabled) {
        Drawable drawable;
        int alpha;
        if (enabled) {
            MenuItem menuItem = logMenuItem;
            if (menuItem != null) {
                Drawable icon = menuItem.getIcon();
                if (icon != null) {
                    drawable = icon.mutate();
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    alpha = 255;
                    drawable.setAlpha(alpha);
                }
                MenuItem menuItem2 = this.logMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("logMenuItem");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("logMenuItem");
                throw null;
            }
        } else {
            MenuItem menuItem = this.logMenuItem;
            if (menuItem != null) {
                Drawable icon = menuItem.getIcon();
                if (icon != null) {
                    drawable = icon.mutate();
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    alpha = 130;
                    drawable.setAlpha(alpha);
                }
                MenuItem menuItem2 = this.logMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("logMenuItem");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("logMenuItem");
                throw null;
            }
        }
    }

    /**
     * The numeric timestamp and the formatted time come from two separate clock reads.
     */
    public final void addMessage(String message, boolean showUndoSnackbar) {
        ArrayList messages = this.messages;
        if (messages != null) {
            Date time = Calendar.getInstance().getTime();
            long timestamp = DateExtensions.toTimestamp(time);
            String formatted = DateExtensions.toStringFormat(Calendar.getInstance().getTime());
            messages.add(new CprMessage(timestamp, formatted, message));
        }
        if (showUndoSnackbar) {
            View view = getBinding().linearContent;
            Context context = view.getContext();
            RecordActionListener undoListener = new RecordActionListener(this, 0);
            CharSequence text = context.getText(R.string.undo);
            // setDuration(8000) overrides LENGTH_LONG, so the undo action stays visible for eight
            // seconds.
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_action))
                    .setAction(text, undoListener).setDuration(8000).show();
        }
    }

    /**
     * The same instance must be passed to both bindService and unbindService for the unbind to
     * match the bind.
     */
    public final RecordServiceConnection serviceConnection;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    public MetronomeService metronomeService;

    /**
     * A cold interval, so nothing ticks until something subscribes. Each tick moves to the main
     * thread before the map callback runs, so the callback may touch views.
     */
    public final Observable countdownFlow;

    public final RecordStatusReporter airwayReporter;

    public final RecordStatusReporter medicationReporter;

    /**
     * Starts as "00:00:00".
     */
    public String elapsedText;

    public final RecordStatusReporter dialogListener;

}
