package app.cpr;

import helpers.CallbackBase;

public final class DefaultDragCallback extends CallbackBase {
    /**
     * Shared instance that adds no behaviour of its own to CallbackBase.
     */
    public static final DefaultDragCallback DEFAULT = new DefaultDragCallback();
}
