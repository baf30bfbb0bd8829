// Stand-in for the bar type in Material Snackbar's action click wrapper (Snackbar.setAction),
// which RecordClickListener's unused default kind names; nothing implements it.
package panels;

public interface Panel {

    void setState(int state);
}
