package app.cpr;

import helpers.CallbackBase;

public final class EmptyDragCallback extends CallbackBase {
    /**
     * Shared instance that adds no behaviour of its own to CallbackBase.
     */
    public static final EmptyDragCallback EMPTY = new EmptyDragCallback();
}
