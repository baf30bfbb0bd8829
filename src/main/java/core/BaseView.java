package core;

/** The base that app.ui.placeholder's two empty classes extend; it declares nothing. */
public class BaseView {
}
