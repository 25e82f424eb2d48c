/*
 * Static help screen: it inflates its layout through view binding and keeps the binding in a
 * field, with no input, state or requests.
 */
package com.sydarix.nikhanama;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.nikhanama.databinding.ActivityWorkBinding;

/**
 * Explains how the app is used.
 */
public class Work extends AppCompatActivity {
    private ActivityWorkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
