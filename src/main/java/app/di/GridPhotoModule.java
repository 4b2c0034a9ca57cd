package app.di;

/**
 * The module of GridPhotoFragment's injector. It has no state: its Glide request manager is made in
 * the injector itself.
 */
public final class GridPhotoModule {}
