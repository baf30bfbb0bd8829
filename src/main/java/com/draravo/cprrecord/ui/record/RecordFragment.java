package com.draravo.cprrecord.ui.record;

import B3.f_2;

import K3.c_2;
import K3.e_2;
import K3.g_2;

import P2.u0_2;

import R3.i_2;

import app.cpr.DialogType;
import app.cpr.NormalBottomDialog;
import dialog.RecordLogDialog;
import app.databinding.CountdownBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.F_2;
import b.n_2;

import viewmodel.ViewModelProducer;

import base.BaseFragment;

import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import recording.PlayClickListener;
import ui.listeners.RecordActionListener;
import ui.listeners.RecordClickListener;
import recording.RecordLazyInitializer;
import recording.RecordTickHandler;
import ui.listeners.RecordStatusReporter;
import ui.listeners.RecordServiceConnection;
import ui.listeners.RecordValueObserver;
import ui.listeners.RecordViewModel;

import adapter.FunctionAdapter;
import backpress.BackPressCallback;
import cycle.CycleCompleteListener;
import util.DateExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RecordFragment extends BaseFragment<CountdownBinding> {

    public final Object viewModel;

    public boolean isCprActive;

    public final i_2 startLazy;

    public final D3.a_2 disposables;

    public final i_2 pauseLazy;

    public final Date startTime;

    public final i_2 resetLazy;

    public final i_2 compressionLazy;

    public final i_2 ventilationLazy;

    public final ArrayList messages;

    public MenuItem logMenuItem;

    public final Object lazyHolder;

    public final i_2 dialogLazy;

    public final i_2 cycleCountdown;

    public final i_2 pauseCountdown;

    public boolean isTimerRunning;

    public final RecordLogDialog getRecordDialog() {
        return (RecordLogDialog) this.dialogLazy.getValue();
    }

    public String sessionId;

    public Date endTime;

    public RecordFragment() {
        RecordLazyInitializer viewModelOwner = new RecordLazyInitializer(this, 9);
        viewModel = u0_2.L(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, 1, viewModelOwner));
        lazyHolder = u0_2.L(LazyThreadSafetyMode.SYNCHRONIZED, new RecordLazyInitializer(this, 8));
        RecordLazyInitializer startInitializer = new RecordLazyInitializer(this, 3);
        startLazy = new i_2(startInitializer);
        RecordLazyInitializer pauseInitializer = new RecordLazyInitializer(this, 10);
        pauseLazy = new i_2(pauseInitializer);
        disposables = new D3.a_2();
        startTime = Calendar.getInstance().getTime();
        messages = new ArrayList<>();
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        sessionId = "CPR" + DateExtensions.toTimestamp(time);
        elapsedText = "00:00:00";
        RecordLazyInitializer resetInitializer = new RecordLazyInitializer(this, 6);
        resetLazy = new i_2(resetInitializer);
        RecordLazyInitializer compressionInitializer = new RecordLazyInitializer(this, 7);
        compressionLazy = new i_2(compressionInitializer);
        RecordLazyInitializer ventilationInitializer = new RecordLazyInitializer(this, 0);
        ventilationLazy = new i_2(ventilationInitializer);
        RecordLazyInitializer cycleInitializer = new RecordLazyInitializer(this, 1);
        cycleCountdown = new i_2(cycleInitializer);
        RecordLazyInitializer pauseCountdownInitializer = new RecordLazyInitializer(this, 2);
        pauseCountdown = new i_2(pauseCountdownInitializer);
        RecordLazyInitializer dialogInitializer = new RecordLazyInitializer(this, 5);
        dialogLazy = new i_2(dialogInitializer);
        dialogListener = new RecordStatusReporter(this);
        cycleListener = new RecordStatusReporter(this);
        stopListener = new RecordStatusReporter(this);
        TimeUnit unit = TimeUnit.SECONDS;
        f_2 scheduler = P3.f_2.a;
        H3.a_2.a(unit, "unit is null");
        H3.a_2.a(scheduler, "scheduler is null");
        // ticks once per second, starting immediately
        K1.a_2 interval = new e_2(Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler);
        C3.e_2 mainScheduler = C3.b_2.a;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        g_2 observed = interval.B(mainScheduler);
        RecordTickHandler tickHandler = new RecordTickHandler(this, 0);
        FunctionAdapter tickAdapter = new FunctionAdapter(8, tickHandler);
        countdownFlow = new c_2(observed, tickAdapter);
        serviceConnection = new RecordServiceConnection(0, this);
    }

    @Override
    public void L(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!R) {
            R = true;
            if (s() && !t()) {
                I.r.invalidateOptionsMenu();
            }
        }
        n_2 activity = g();
        if (activity != null) {
            F_2 dispatcher = activity.i();
            if (dispatcher != null) {
                dispatcher.a(p(), new BackPressCallback(true));
            }
        }
        Context context = g();
        if (context != null) {
            context.bindService(new Intent(g(), MetronomeService.class), serviceConnection, 1);
        }
        isServiceBound = true;
        ((RecordViewModel) ((Lazy) viewModel).getValue()).state.d(p(), new RecordValueObserver());
        ((CountdownBinding) getBinding()).viewSwitcher.setDisplayedChild(0);
        LinearLayout linearContent = ((CountdownBinding) getBinding()).linearContent;
        Intrinsics.checkNotNullExpressionValue(linearContent, "linearContent");
        setGroupEnabled(linearContent, false);
        ((CountdownBinding) getBinding()).timerFirst.setTitle(2132017244);
        ((CountdownBinding) getBinding()).timerSecond.setTitle(2132017272);
        CountdownBinding binding = (CountdownBinding) getBinding();
        RecordClickListener actionSecondListener = new RecordClickListener(this, 0, binding);
        binding.actionSecond.setOnClickListener(actionSecondListener);
        RecordActionListener clickListener1 = new RecordActionListener(this, 1);
        binding.actionFirst.setOnClickListener(clickListener1);
        CountdownTimerView timerFirst = binding.timerFirst;
        timerFirst.getPlayImageView().setOnClickListener(new PlayClickListener(timerFirst, binding, this));
        timerFirst.getRestartImageView().setOnClickListener(new com.google.android.material.datepicker.k_2(1, timerFirst));
        timerFirst.setOnCprCycleCompleteListener(new CycleCompleteListener(binding, 6, this));
        CountdownTimerView timerSecond = binding.timerSecond;
        timerSecond.getPlayImageView().setOnClickListener(new RecordClickListener(this, 1, timerSecond));
        RecordActionListener clickListener2 = new RecordActionListener(this, 2);
        binding.panelFifth.setOnClickListener(clickListener2);
        RecordActionListener clickListener3 = new RecordActionListener(this, 3);
        binding.panelFirst.setOnClickListener(clickListener3);
        RecordActionListener clickListener4 = new RecordActionListener(this, 4);
        binding.panelFourth.setOnClickListener(clickListener4);
        RecordActionListener clickListener5 = new RecordActionListener(this, 5);
        binding.panelSecond.setOnClickListener(clickListener5);
    }

    public boolean isServiceBound;

    @Override
    public void H(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(2131361855);
        Intrinsics.checkNotNullExpressionValue(findItem, "findItem(...)");
        this.logMenuItem = findItem;
        setLogMenuEnabled(false);
    }

    @Override
    public boolean G(MenuItem item) {
        boolean handled = false;
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 2131361855) {
            ArrayList messages = this.messages;
            if (messages != null) {
                RecordLogDialog recordDialog = getRecordDialog();
                Date startTime = this.startTime;
                Intrinsics.checkNotNullExpressionValue(startTime, "startTime");
                recordDialog.startTimestamp = DateExtensions.toTimestamp(startTime);
                RecordLogDialog logDialog = getRecordDialog();
                String formatted = DateExtensions.toStringFormat$default(startTime, null, 3);
                String displayDate;
                if (formatted != null) {
                    displayDate = DateExtensions.reformatDate(formatted);
                    if (displayDate == null) {
                        displayDate = "";
                    }
                } else {
                    displayDate = "";
                }
                TextView dateText = logDialog.binding.dateText;
                Object[] formatArgs = {displayDate};
                dateText.setText(logDialog.context.getString(2132017502, formatArgs));
                getRecordDialog().setMessages(messages);
                Dialog dialog = getRecordDialog().dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void z(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(2131689473, menu);
    }

    public final void setGroupEnabled(ViewGroup group, boolean enabled) {
        View disableView = ((CountdownBinding) getBinding()).disableView;
        Intrinsics.checkNotNullExpressionValue(disableView, "disableView");
        boolean disabled = !enabled;
        disableView.setVisibility(disabled ? 0 : 8);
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
    public void B() {
        disposables.a();
        T = true;
    }

    @Override
    public void C() {
        disposables.e();
        if (isServiceBound) {
            MetronomeService service = metronomeService;
            if (service != null) {
                service.listeners.remove(this);
            }
            O().unbindService(serviceConnection);
            isServiceBound = false;
        }
        T = true;
    }

    public final void showBottomDialog(DialogType type) {
        NormalBottomDialog bottomDialog = new NormalBottomDialog();
        Bundle args = new Bundle();
        args.putSerializable("NormalBottomDialog:ARGS_TYPE", type);
        bottomDialog.T(args);
        bottomDialog.b0(h(), NormalBottomDialog.class.getName());
        RecordStatusReporter dialogListener = this.dialogListener;
        Intrinsics.checkNotNullParameter(dialogListener, "listener");
        bottomDialog.callback = dialogListener;
    }

    public final void setLogMenuEnabled(boolean enabled) {
        Drawable drawable;
        int alpha;
        if (enabled) {
            MenuItem menuItem = logMenuItem;
            if (menuItem != null) {
                Drawable drawable2 = menuItem.getIcon();
                if (drawable2 != null) {
                    drawable = drawable2.mutate();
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
                Drawable drawable2 = menuItem.getIcon();
                if (drawable2 != null) {
                    drawable = drawable2.mutate();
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

    public final void addMessage(String str, boolean shouldShowDialog) {
        ArrayList arrayList = this.messages;
        if (arrayList != null) {
            Date time = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            long timestamp = DateExtensions.toTimestamp(time);
            Date time2 = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
            String formatted = DateExtensions.toStringFormat$default(time2, null, 3);
            Intrinsics.checkNotNullExpressionValue(formatted, "toStringFormat$default(...)");
            arrayList.add(new CprMessage(timestamp, formatted, str));
        }
        if (shouldShowDialog) {
            View view = ((CountdownBinding) getBinding()).linearContent;
            int[] styleAttrs = u2.i_2.C;
            ViewGroup viewGroup = null;
            View view2 = view;
            // walk up to the nearest CoordinatorLayout or content frame
            while (true) {
                if (view2 instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view2;
                    break;
                }
                if (view2 instanceof FrameLayout) {
                    if (view2.getId() == 16908290) {
                        viewGroup = (ViewGroup) view2;
                        break;
                    }
                    viewGroup = (ViewGroup) view2;
                }
                if (view2 != null) {
                    ViewParent parent = view2.getParent();
                    if (parent instanceof View) {
                        view2 = (View) parent;
                    } else {
                        view2 = null;
                    }
                }
                if (view2 == null) {
                    break;
                }
            }
            if (viewGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(u2.i_2.C);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? 2131558437 : 2131558502, viewGroup, false);
            u2.i_2 snackbar = new u2.i_2(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            TextView messageView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();
            messageView.setText(str);
            snackbar.k = 0;
            int actionColor = B2.b_2.q(P(), 2131100462);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(actionColor);
            RecordActionListener dismissClickListener = new RecordActionListener(this, 0);
            CharSequence text = context.getText(2132017347);
            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(text)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            } else {
                snackbar.B = true;
                actionView.setVisibility(0);
                actionView.setText(text);
                actionView.setOnClickListener(new RecordClickListener(snackbar, 3, dismissClickListener));
            }
            snackbar.k = 8000;
            A4.b_2 manager = A4.b_2.r();
            int duration = snackbar.k;
            int timeout = -2;
            if (duration != -2) {
                if (Build.VERSION.SDK_INT >= 29) {
                    AccessibilityManager accessibilityManager = snackbar.A;
                    int flags = 3;
                    if (snackbar.B) {
                        flags = 7;
                    }
                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, flags);
                } else if (snackbar.B && snackbar.A.isTouchExplorationEnabled()) {
                    timeout = -2;
                } else {
                    timeout = duration;
                }
            }
            u2.f_2 callback = snackbar.t;
            Object lock = manager.n;
            synchronized (lock) {
                if (manager.s(callback)) {
                    u2.j_2 current = (u2.j_2) manager.p;
                    current.b = timeout;
                    ((Handler) manager.o).removeCallbacksAndMessages(current);
                    manager.B((u2.j_2) manager.p);
                } else {
                    u2.j_2 next = (u2.j_2) manager.q;
                    if (next != null && next.a.get() == callback) {
                        ((u2.j_2) manager.q).b = timeout;
                    } else {
                        manager.q = new u2.j_2(timeout, callback);
                    }
                    u2.j_2 current = (u2.j_2) manager.p;
                    if (current == null || !manager.d(current, 4)) {
                        manager.p = null;
                        manager.E();
                    }
                }
            }
        }
    }

    public final RecordServiceConnection serviceConnection;

    @Override
    public int getLayoutId() {
        return 2131558456;
    }

    public MetronomeService metronomeService;

    public final c_2 countdownFlow;

    public final RecordStatusReporter cycleListener;

    public final RecordStatusReporter stopListener;

    public String elapsedText;

    public final RecordStatusReporter dialogListener;

}
