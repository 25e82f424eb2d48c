/*
 * Reads the profile extras once in onCreate, then checkInput validates the two password boxes,
 * checks connectivity and sends one registration request with the shared server key through the
 * HttpClient API. The button is hidden and the progress bar shown while the request is pending,
 * and both callbacks restore them. Success returns to LoginActivity and finishes this screen. Any
 * other answer, or a failed call, leaves the user here to retry.
 */
package com.sydarix.nikhanama;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a new user from the Google profile that LoginActivity hands over (extras email, name,
 * googleId, photo) and the password typed here. The user then logs in with e-mail and password.
 */
public class CreateAccountActivity extends AppCompatActivity {
    TextView hello_text, login_textview;
    EditText pass_edit_text, confirm_pass_edit_text;
    Button create_account_btn;
    ProgressBar progress_bar;
    /**
     * Profile values come from the launching intent and are sent unchanged; getStringExtra yields
     * null for any extra the caller did not set.
     */
    String email, name, googleId, photo, SERVER_KEY;
    /**
     * Used here only to read the server key; its response fields stay null.
     */
    DataModel dataModel = new DataModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        hello_text = findViewById(R.id.hello_text);
        login_textview = findViewById(R.id.login_textview);
        pass_edit_text = findViewById(R.id.pass_edit_text);
        confirm_pass_edit_text = findViewById(R.id.confirm_pass_edit_text);
        create_account_btn = findViewById(R.id.create_account_btn);
        progress_bar = findViewById(R.id.progress_bar);

        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        name = intent.getStringExtra("name");
        googleId = intent.getStringExtra("googleId");
        photo = intent.getStringExtra("photo");
        SERVER_KEY = dataModel.getServerKey();

        // Greets with the name and, on a second line, the e-mail taken from the extras.
        hello_text.setText("Hello " + name + "\n" + email);
        create_account_btn.setOnClickListener(view -> checkInput());
        // Going to login finishes this screen, so pressing back from LoginActivity does not return
        // here.
        login_textview.setOnClickListener(view -> {
            startActivity(new Intent(CreateAccountActivity.this, LoginActivity.class));
            finish();
        });
    }

    // The password follows the same rules as LoginActivity, so the new account can log in.
    private void checkInput() {
        // Both boxes are trimmed, so leading or trailing spaces neither count toward the length
        // nor get sent.
        String password = pass_edit_text.getText().toString().trim();
        String confirmPassword = confirm_pass_edit_text.getText().toString().trim();
        // Checks run in order, and the first failure sets its error and focus and returns, so each
        // attempt reports only the first problem found.
        if (password.isEmpty()) {
            pass_edit_text.setError("Please enter a password");
            pass_edit_text.requestFocus();
            return;
        } else if (password.length() < 6) {
            pass_edit_text.setError("Password must be at least 6 digits");
            pass_edit_text.requestFocus();
            return;
        } else if (password.length() > 12) {
            pass_edit_text.setError("Password cannot be more than 12 digits");
            pass_edit_text.requestFocus();
            return;
        } else if (!password.equals(confirmPassword)) {
            confirm_pass_edit_text.setError("Password does not match");
            confirm_pass_edit_text.requestFocus();
            return;
        }
        // Connectivity is checked after validation, so invalid input is reported even while
        // offline.
        if (!NetworkUtils.isInternetConnected(this)) {
            Toast.makeText(this, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hiding the button while the request is pending keeps a second tap from sending a
        // duplicate registration.
        progress_bar.setVisibility(View.VISIBLE);
        create_account_btn.setVisibility(View.GONE);
        // Sends the server key first, then name, e-mail, password, googleId and photo.
        Call<DataModel> call = HttpClient.getInstance().getApi().insertRegisteredUser(SERVER_KEY,
                name, email, password, googleId, photo);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks back on it, so the views can be touched directly.
        call.enqueue(new Callback<DataModel>() {
            @Override
            public void onResponse(Call<DataModel> call, Response<DataModel> response) {
                progress_bar.setVisibility(View.GONE);
                create_account_btn.setVisibility(View.VISIBLE);
                DataModel result = response.body();
                // Success needs a 2xx status, a parsed body and isInserted equal to the string
                // "true". A body with "false", a missing field or an error status all reach the
                // failure toast.
                if (response.isSuccessful() && result != null && "true".equals(result.getIsInserted())) {
                    Toast.makeText(CreateAccountActivity.this, "Account created, please login", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(CreateAccountActivity.this, LoginActivity.class));
                    finish();
                } else {
                    Toast.makeText(CreateAccountActivity.this, "Failed to create account", Toast.LENGTH_SHORT).show();
                    Log.d("onResponse", "Failed to create account");
                }
            }

            @Override
            public void onFailure(Call<DataModel> call, Throwable t) {
                // Transport errors, such as an unreachable server or a body that cannot be
                // converted, land here rather than in onResponse.
                progress_bar.setVisibility(View.GONE);
                create_account_btn.setVisibility(View.VISIBLE);
                Toast.makeText(CreateAccountActivity.this, "Failed to Connect with internet", Toast.LENGTH_SHORT).show();
                Log.d("onFailure", "Failed to connect with server");
            }
        });
    }
}
