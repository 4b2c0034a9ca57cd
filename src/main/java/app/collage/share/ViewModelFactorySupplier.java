/*
 * Supplies the view-model factory for the fragment's view-model lazies; every index from 0 to 3
 * returns the same getViewModelFactory() result, and any other index throws.
 */
package app.collage.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((RecommendLayoutFragment) owner).getViewModelFactory();
            case 1:
                return ((RecommendLayoutFragment) owner).getViewModelFactory();
            case 2:
                return ((RecommendLayoutFragment) owner).getViewModelFactory();
            case 3:
                return ((RecommendLayoutFragment) owner).getViewModelFactory();
            default:
                throw null;
        }
    }

    /**
     * owner must be a RecommendLayoutFragment, since invoke casts it in every case.
     */
    public ViewModelFactorySupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
