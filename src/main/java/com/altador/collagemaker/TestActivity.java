/*
 * Activity that only inflates the activity_test layout; it keeps no state and reads nothing from
 * its intent.
 */
package com.altador.collagemaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class TestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
    }
}
