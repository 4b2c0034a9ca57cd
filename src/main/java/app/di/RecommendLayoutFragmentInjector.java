/*
 * Dagger injector for RecommendLayoutFragment members, with an abstract builder that makes it for
 * each instance.
 */
package app.di;

import app.collage.share.RecommendLayoutFragment;

public interface RecommendLayoutFragmentInjector extends dagger.android.AndroidInjector<RecommendLayoutFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<RecommendLayoutFragment> {}

}
