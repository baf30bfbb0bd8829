package ui.listeners;

public final class SchedulerRunnable implements Runnable {

    public final int kind;

    @Override
    public final void run() {
        // Kind 0 returns at once. Any other kind read a static field of Firebase datatransport's
        // AlarmManagerSchedulerBroadcastReceiver, a library this app does not have: it returns too.
        int value = kind;
        switch (value) {
        case 0: {
            break;
        }
        default: {
            break;
        }
        }
    }

    public SchedulerRunnable(int kind) {
        this.kind = kind;
    }
}
