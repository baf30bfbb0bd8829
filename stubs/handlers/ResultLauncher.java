// Stand-in for androidx.activity's result callback, under the name that the unused
// activity/result/ResultLauncherPair holds (library code copied into the app; no job reaches it).
package handlers;

public interface ResultLauncher {
}
