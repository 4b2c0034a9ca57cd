package app.di;

import app.background.ui.EditSheetFragment;

/**
 * Injection contract for EditSheetFragment.
 */
public interface ActivityInjector extends q.a.a<EditSheetFragment> {

    abstract class Builder extends q.a.a.a_2<EditSheetFragment> {}

}
