package app.di;

import example.test.phong.core.ui.screen1.HomeFragment;

/**
 * Injection contract for HomeFragment.
 */
public interface HomeFragmentInjector extends q.a.a<HomeFragment> {

    abstract class Builder extends q.a.a.a_2<HomeFragment> {}

}
