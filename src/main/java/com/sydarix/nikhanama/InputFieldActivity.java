/*
 * On creation it opens the local user database and looks up the server id of the logged-in user,
 * then waits for the submit button. checkInput trims and checks the seven fields in order and
 * refuses to send without a server id or a connection. It then posts the values with the server
 * key as one new record. A confirmed insert shows a saved message and closes the screen; otherwise
 * the form stays filled for another try.
 */
package com.sydarix.nikhanama;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;
import com.sydarix.nikhanama.Utils.UserDb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for one new record of the logged-in user. All seven fields are required.
 */
public class InputFieldActivity extends AppCompatActivity {
    /**
     * The seven inputs, kept in the same order as the arrays in checkInput and the request
     * arguments.
     */
    EditText N, F, Vi, D, Y, V, P;
    Button submitData;
    ImageButton back;
    ProgressBar progress_bar;
    UserDb userDb;
    String serverId, SERVER_KEY;
    DataModel dataModel = new DataModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_field);

        N = findViewById(R.id.N);
        F = findViewById(R.id.F);
        Vi = findViewById(R.id.Vi);
        D = findViewById(R.id.D);
        Y = findViewById(R.id.Y);
        V = findViewById(R.id.V);
        P = findViewById(R.id.P);
        submitData = findViewById(R.id.submitData);
        progress_bar = findViewById(R.id.progress_bar);
        back = findViewById(R.id.back);

        userDb = new UserDb(this);
        // Opening the writable database first lets SQLiteOpenHelper create the table when the file
        // is new, so the query in checkRoom has a table to read.
        userDb.getWritableDatabase();
        // Must run before any submit, since checkInput refuses to send while serverId is still
        // null.
        checkRoom();
        SERVER_KEY = dataModel.getServerKey();

        back.setOnClickListener(view -> onBackPressed());
        submitData.setOnClickListener(view -> checkInput());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void checkInput() {
        // fields and errors are parallel arrays: errors[i] is shown on fields[i] when it is empty,
        // so adding a field means adding to both at the same index.
        EditText[] fields = {N, F, Vi, D, Y, V, P};
        String[] errors = {"নাম লিখুন", "বাবার নাম লিখুন", "গ্রামের নাম লিখুন", "দেনমোহর লিখুন",
                "বিয়ের সাল লিখুন", "বইয়ের নাম্বার লিখুন", "পাতা নাম্বার লিখুন"};
        // Values are collected as the loop goes; if field 3 is empty the loop stops there, and
        // fields 4 to 6 are never read.
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getText().toString().trim();
            if (values[i].isEmpty()) {
                fields[i].setError(errors[i]);
                fields[i].requestFocus();
                return;
            }
        }
        // With no row flagged as logged in, serverId stays null and the record would have no
        // owner, so the user is told to log in instead.
        if (serverId == null || serverId.isEmpty()) {
            Toast.makeText(this, "No logged in user found, please login", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtils.isInternetConnected(this)) {
            Toast.makeText(this, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is hidden while the request is pending, so a second tap cannot post the same
        // record twice.
        progress_bar.setVisibility(View.VISIBLE);
        submitData.setVisibility(View.GONE);
        // values[0] through values[6] go in field order, with the owner's server id last.
        Call<DataModel> call = HttpClient.getInstance().getApi().insertUserNote(SERVER_KEY,
                values[0], values[1], values[2], values[3], values[4], values[5], values[6], serverId);
        call.enqueue(new Callback<DataModel>() {
            @Override
            public void onResponse(Call<DataModel> call, Response<DataModel> response) {
                progress_bar.setVisibility(View.GONE);
                submitData.setVisibility(View.VISIBLE);
                DataModel result = response.body();
                // Only the string "true" in isInserted counts as saved; anything else, including
                // an error status or an empty body, keeps the form open with its input.
                if (response.isSuccessful() && result != null && "true".equals(result.getIsInserted())) {
                    Toast.makeText(InputFieldActivity.this, "তথ্য সংরক্ষণ করা হয়েছে", Toast.LENGTH_SHORT).show();
                    // Closing returns to the previous screen and discards the entered values.
                    finish();
                } else {
                    Toast.makeText(InputFieldActivity.this, "Failed to insert data", Toast.LENGTH_SHORT).show();
                    Log.d("onResponse", "Failed to insert data");
                }
            }

            @Override
            public void onFailure(Call<DataModel> call, Throwable t) {
                progress_bar.setVisibility(View.GONE);
                submitData.setVisibility(View.VISIBLE);
                Toast.makeText(InputFieldActivity.this, "Failed to connect with server", Toast.LENGTH_SHORT).show();
                Log.d("onFailure", "Failed to connect with server");
            }
        });
    }

    // Picks the server id of the user marked as logged in
    private void checkRoom() {
        Cursor cursor = userDb.userData();
        while (cursor.moveToNext()) {
            // Column 2 holds the login flag and column 1 the server id. The first row whose flag
            // is exactly "True" wins, case-sensitively, and later rows are not read.
            if (cursor.getString(2).equals("True")) {
                serverId = cursor.getString(1);
                break;
            }
        }
        // The cursor is closed on both paths, whether a row matched or not.
        cursor.close();
    }
}
