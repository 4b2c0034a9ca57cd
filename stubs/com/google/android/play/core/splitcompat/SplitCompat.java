// Stand-in for Play Core's SplitCompat (not served by the registries here): the modules are part of
// the app itself, so there is nothing to load.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    public static boolean install(Context context) {
        return true;
    }
}
