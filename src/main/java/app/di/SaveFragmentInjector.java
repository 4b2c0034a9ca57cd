package app.di;

import example.test.phong.core.ui.screen3.SaveFragment;

/**
 * Injection contract for SaveFragment. Builder fixes the target type.
 */
public interface SaveFragmentInjector extends q.a.a<SaveFragment> {

    abstract class Builder extends q.a.a.a_2<SaveFragment> {}

}
