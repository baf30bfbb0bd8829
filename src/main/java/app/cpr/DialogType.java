/*
 * Constant order is relied on: DialogButtonListener maps ordinal 0 to RHYTHM and 1 to
 * DEFIBRILLATOR.
 */
package app.cpr;

public enum DialogType {
    RHYTHM,
    DEFIBRILLATOR;

    private DialogType() {
    }
}
