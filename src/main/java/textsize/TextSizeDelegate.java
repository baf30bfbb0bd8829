package textsize;

/** What a TextSizeHelper tells when its text size changes (unused app.chip copy). */
public interface TextSizeDelegate {
}
