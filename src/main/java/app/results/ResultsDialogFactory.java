package app.results;

import E1.x_2;

import com.draravo.cprrecord.ui.results.ResultsFragment;

import ui.listeners.DialogDismissListener;

/**
 * Kind 0 builds the delete-all prompt and kind 1 the single-delete prompt. Kind 2 builds the
 * record adapter, and any other kind returns the fragment itself.
 */
public final class ResultsDialogFactory extends d4.j_2 implements c4.a_2 {
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsDialogFactory(ResultsFragment resultsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // c4.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                ResultsFragment resultsFragment = this.fragment;
                x_2 builder = new x_2(resultsFragment.O(), 2132082690);
                String title = resultsFragment.m(2132017454);
                g.h params = (g.h) builder.o;
                params.d = title;
                params.f = resultsFragment.m(2132017453);
                builder.e(resultsFragment.m(2132017260), new ResultsDialogClickListener(resultsFragment, 0));
                // Here the negative button only dismisses. The single-delete prompt instead uses
                // ResultsDialogClickListener kind 2, which also clears selectedRecord.
                builder.d(resultsFragment.m(2132017214), new DialogDismissListener(2));
                g.l_2 dialog = builder.b();
                // The show listener is set after b() because it needs the built dialog to find its
                // buttons.
                dialog.setOnShowListener(new ResultsDialogShowListener(dialog, resultsFragment, 0));
                return dialog;
            case 1:
                ResultsFragment resultsFragment2 = this.fragment;
                x_2 builder2 = new x_2(resultsFragment2.O(), 2132082690);
                String title2 = resultsFragment2.m(2132017456);
                g.h params2 = (g.h) builder2.o;
                params2.d = title2;
                params2.f = resultsFragment2.m(2132017455);
                builder2.e(resultsFragment2.m(2132017259), new ResultsDialogClickListener(resultsFragment2, 1));
                // Cancelling must clear selectedRecord, which was set when the prompt opened.
                builder2.d(resultsFragment2.m(2132017214), new ResultsDialogClickListener(resultsFragment2, 2));
                g.l_2 dialog2 = builder2.b();
                dialog2.setOnShowListener(new ResultsDialogShowListener(dialog2, resultsFragment2, 1));
                return dialog2;
            case 2:
                return new RecordAdapter(this.fragment.itemListener);
            default:
                return this.fragment;
        }
    }
}
