/*
 * A Runnable that carries a kind number and a target object from its constructor; its empty run
 * reads neither of them.
 */
package recycler;

/**
 * The delayed task of the unused app.drawer copy (kind 15 peeks at a drawer). The peek belongs to
 * DrawerLayout's private code, so running it does nothing here.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
