/*
 * A single-constant enum in which QUARTER gives one tick per beat.
 */
package metronome;

/** The note a metronome beat stands for, as the number of ticks per beat. */
public enum NoteValue {
    QUARTER(1);

    public final int subdivisions;

    NoteValue(int subdivisions) {
        this.subdivisions = subdivisions;
    }
}
