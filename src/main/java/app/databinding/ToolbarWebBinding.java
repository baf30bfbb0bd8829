/*
 * Holds final references to a Toolbar and a WebView. A subclass constructor sets them once and
 * passes the root to ViewDataBinding with no component and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;

    public ToolbarWebBinding(View root, androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webView) {
        super(null, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
