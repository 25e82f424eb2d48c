package com.sydarix.nikhanama;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.nikhanama.databinding.ActivityWebViewBinding;

/**
 * Shows one web page in the app. The caller sets setTitle and url before starting it.
 */
public class WebView extends AppCompatActivity {
    public static String setTitle;
    public static String url;
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle(setTitle);
        binding.back.setOnClickListener(view -> onBackPressed());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Keeps the page and its redirects inside this screen; the loading animation stays until
        // the page has loaded.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                binding.loading.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(url);
    }
}
