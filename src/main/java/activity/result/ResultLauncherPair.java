package activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.ActivityResultCallback;

/** Pairs a launcher with the result contract it belongs to. */
public final class ResultLauncherPair {
    public final ActivityResultCallback launcher;
    public final ActivityResultContract contract;

    /**
     * Both references are stored as given, with no null check.
     */
    public ResultLauncherPair(ActivityResultCallback launcher,
                              ActivityResultContract contract) {
        this.launcher = launcher;
        this.contract = contract;
    }
}
