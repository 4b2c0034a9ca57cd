package app.di;

import app.background.ui.RatioBottomSheet;

/**
 * Injection contract for RatioBottomSheet.
 */
public interface ToolInjector extends q.a.a<RatioBottomSheet> {

    abstract class Builder extends q.a.a.a_2<RatioBottomSheet> {}

}
