package activity.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** Pairs a result callback with the result contract it belongs to. */
public final class ResultLauncherPair {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    /**
     * Both references are stored as given, with no null check.
     */
    public ResultLauncherPair(ActivityResultCallback callback,
                              ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
