/*
 * Turns a click into an action on the EditorViewModel of the BackgroundFragment it was built with.
 * The integer action code fixed at construction chooses between firing the close event and
 * clearing the bgView value.
 */
package app.background.ui;

import android.view.View;

/**
 * One listener class for two buttons, chosen by action: 0 closes the background sheet, 1 clears the
 * background.
 */
public final class BackgroundClickListener
        implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                BackgroundFragment.getEditorViewModel((BackgroundFragment)this.fragment).getCloseBg().call();
                break;
            case 1:
                BackgroundFragment.getEditorViewModel((BackgroundFragment) this.fragment).getBgView().setValue(null);
                break;
            default:
                // Any action code other than 0 or 1 reaches this line, and throwing null raises a
                // NullPointerException.
                throw null;
        }

    }

    public final int action;
    /**
     * Held as Object and cast to BackgroundFragment on every click, so passing any other type
     * fails with a ClassCastException only when the button is tapped.
     */
    public final Object fragment;

    public BackgroundClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
