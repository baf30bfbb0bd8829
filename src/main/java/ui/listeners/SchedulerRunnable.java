package ui.listeners;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerRunnable implements Runnable {

    public final int kind;

    private final void doNothing() {
    }

    @Override
    public final void run() {
        // Kind 0 returns at once. Any other kind only reads the receiver's static field, which
        // initializes that class if it is not yet initialized.
        int value = kind;
        switch (value) {
        case 0: {
            break;
        }
        default: {
            // Reads a static field of the receiver class.
            int value2 = AlarmManagerSchedulerBroadcastReceiver.a;
            break;
        }
        }
    }

    public SchedulerRunnable(int i) {
        this.kind = i;
    }
}
