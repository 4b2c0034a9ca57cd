package app.collage.nav;

import p.e.b.c.a.e.a;

/**
 * A shared stateless failure listener that reads the error code from p.e.b.c.a.d.a failures.
 */
public final class InstallFailureListener implements a {
    public static final InstallFailureListener INSTANCE = new InstallFailureListener();

    @Override
    public final void a(Exception exception) {
        if (exception instanceof p.e.b.c.a.d.a) {
            // The code is read but not used, so a failure has no visible effect.
            int code = ((p.e.b.c.a.d.a) exception).e;
        }
    }

}
