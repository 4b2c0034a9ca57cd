/*
 * Lets a component hand over its Toolbar to code that needs it.
 */
package app.collage.share;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider {
    Toolbar getToolbar();
}
