/*
 * Adds only a mutable corner radius to the shared clip fields.
 */
package shape;

/** A clip to a rounded rectangle (unused app.chip copy). */
public final class RoundRectClipDelegate extends ShapeClipDelegate {
    public float cornerRadius;
}
