package app.di;

import app.collage.share.RecommendLayoutFragment;

/**
 * Injection contract for RecommendLayoutFragment.
 */
public interface SettingsInjector extends q.a.a<RecommendLayoutFragment> {

    abstract class Builder extends q.a.a.a_2<RecommendLayoutFragment> {}

}
