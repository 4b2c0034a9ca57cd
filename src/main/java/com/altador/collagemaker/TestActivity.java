package com.altador.collagemaker;

import android.os.Bundle;

import o.b.k.j;

/**
 * Only inflates activity_test; it has no behavior of its own.
 */
public final class TestActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
    }
}
