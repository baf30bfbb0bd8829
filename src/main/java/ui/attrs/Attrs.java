package ui.attrs;

/** Attribute ids of a styleable. */
public abstract class Attrs {
    /**
     * One entry, so index 0 of a TypedArray obtained with this array refers to this attribute.
     */
    public static final int[] attrIds = {2130969021};
}
