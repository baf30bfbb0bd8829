/*
 * Each tone carries a fixed sample id, which MetronomeLoop passes to SoundPool.play on every beat.
 */
package metronome;

/**
 * The metronome tones, in the order of the tone setting ("1".."3"). Each holds the SoundPool
 * sample id it gets from MetronomeService.onCreate, which loads them in this order.
 */
public enum SoundType {
    WOOD(1),
    CLICK(2),
    DING(3);

    public final int sampleId;

    SoundType(int sampleId) {
        this.sampleId = sampleId;
    }
}
