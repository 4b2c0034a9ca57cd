package com.altador.collagemaker;

import p.e.b.a.a.r.b;
import p.e.b.a.a.r.c;

/**
 * Stateless singleton whose callback ignores its argument.
 */
public final class NoOpCallback implements c {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void a(b it) {
    }
}
