package shape;

/** A clip to the path of the shape (unused app.chip copy). */
public final class PathClipDelegate extends ShapeClipDelegate {
}
