package activity.result;

import contracts.ResultContract;

import handlers.ResultLauncher;

/** Pairs a launcher with the result contract it belongs to. */
public final class ResultLauncherPair {
    public final ResultLauncher launcher;
    public final ResultContract contract;

    /**
     * Both references are stored as given, with no null check.
     */
    public ResultLauncherPair(ResultLauncher launcher,
                              ResultContract contract) {
        this.launcher = launcher;
        this.contract = contract;
    }
}
