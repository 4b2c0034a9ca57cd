package app.di;

import app.background.ui.BackgroundSheetFragment;

/**
 * Injection contract for BackgroundSheetFragment.
 */
public interface PreviewInjector extends q.a.a<BackgroundSheetFragment> {

    abstract class Builder extends q.a.a.a_2<BackgroundSheetFragment> {}

}
