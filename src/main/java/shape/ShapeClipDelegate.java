/*
 * The bounds and the path are created with the instance and stay the same objects; shapeAppearance
 * is untyped.
 */
package shape;

import android.graphics.Path;
import android.graphics.RectF;

/** The shape a view of the unused app.chip copy is clipped to. */
public class ShapeClipDelegate {
    public Object shapeAppearance;
    public final RectF maskBounds = new RectF();
    public final Path clipPath = new Path();
}
