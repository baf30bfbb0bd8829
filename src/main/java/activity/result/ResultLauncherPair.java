package activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import handlers.ResultLauncher;

/** Pairs a launcher with the result contract it belongs to. */
public final class ResultLauncherPair {
    public final ResultLauncher launcher;
    public final ActivityResultContract contract;

    /**
     * Both references are stored as given, with no null check.
     */
    public ResultLauncherPair(ResultLauncher launcher,
                              ActivityResultContract contract) {
        this.launcher = launcher;
        this.contract = contract;
    }
}
