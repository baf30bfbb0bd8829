// Stand-in for the Snackbar type in Material Snackbar's action click wrapper (Snackbar.setAction),
// which RecordClickListener's unused default kind names; nothing implements it.
package panels;

public interface PanelHost extends Panel {
}
