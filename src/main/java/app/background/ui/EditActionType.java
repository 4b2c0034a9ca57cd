/*
 * Lists the edit actions, each pairing a string resource for its label with a drawable resource
 * for its icon.
 */
package app.background.ui;

import example.test.phong.core.R;

public enum EditActionType {
    COPY(R.string.replace, R.drawable.ic_content_copy_black_24dp);

    private EditActionType(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public final int labelRes;

    public final int iconRes;

}
