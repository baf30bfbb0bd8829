package drag;

import android.view.View;

/** The drag helper that the unused app.drawer copy captures and settles drawers with. */
public class DragHelper {
    public View capturedView;

    public void captureChildView(View childView, int activePointerId) {
        capturedView = childView;
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return false;
    }
}
