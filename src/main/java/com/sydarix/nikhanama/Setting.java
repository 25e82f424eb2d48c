/*
 * Settings screen for the logged-in user, offering logout, account deletion, a privacy page,
 * rating, sharing and a store link. onCreate first finds the logged-in user's server id in the
 * local database and reads the key from DataModel, then wires each card to its action. Logout and
 * deletion both end by marking the user logged out locally, opening LoginActivity and finishing
 * this screen. Deletion passes through a confirmation dialog, then a connectivity check, then a
 * server request. The local logout happens only after the server reports the account deleted.
 */
package com.sydarix.nikhanama;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;
import com.sydarix.nikhanama.Utils.UserDb;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Setting extends AppCompatActivity {
    String SERVER_KEY;
    CardView logout, privacy, rate, share, more, delete;
    ImageButton back;
    UserDb userDb;
    String serverId;
    DataModel dataModel = new DataModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        userDb = new UserDb(Setting.this);
        userDb.getWritableDatabase();
        // checkRoom runs here so serverId is known before any button is pressed; the delete button
        // runs it again to read the current login row.
        checkRoom();


        SERVER_KEY = dataModel.getServerKey();

        back = findViewById(R.id.back);
        logout = findViewById(R.id.logout);
        privacy = findViewById(R.id.privacy);
        rate = findViewById(R.id.rate);
        share = findViewById(R.id.share);
        more = findViewById(R.id.more);
        delete = findViewById(R.id.delete);


        // A confirmation dialog guards logout, and only its positive button changes anything.
        logout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Setting.this);
            builder.setIcon(R.drawable.logout);
            builder.setTitle("Logout message");
            builder.setMessage("Do you want to Logout?");
            builder.setPositiveButton("Yes", (dialog, which) -> {
                // With no logged-in user the Yes button does nothing at all, not even a toast.
                if (serverId != null && !serverId.isEmpty()){
                    // LogOutUser reports success as a boolean. Only on true is the login screen
                    // opened and this activity finished, so Back cannot return here after logging
                    // out.
                    boolean result = userDb.LogOutUser(serverId);
                    if (result) {
                        Toast.makeText(Setting.this, "Log Out Success", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Setting.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(Setting.this, "Failed to log out", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> Toast.makeText(Setting.this, "Not Logout", Toast.LENGTH_SHORT).show());
            AlertDialog dialog = builder.create();
            dialog.show();
        });


        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and address are assigned to static fields of WebView before it is
                // started, so they are set first. Whichever values were assigned last are the ones
                // in place when it opens.
                WebView.setTitle = "Privacy Policy";
                WebView.url = "https://privacy-policy.example/";
                startActivity(new Intent(Setting.this, WebView.class));
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateMe(Setting.this);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp(Setting.this);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // checkRoom only assigns on a match, so if no row matches now, the server id found
                // on an earlier read is kept.
                checkRoom();
                if (serverId != null && !serverId.isEmpty()) {
                    deleteAc(serverId);

                } else {
                    Toast.makeText(Setting.this, "Account not found", Toast.LENGTH_SHORT).show();
                }
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Tries the market: scheme first so an installed store app opens the listing. If no activity
     * handles it, the ActivityNotFoundException switches to the web address for the same package
     * name.
     */
    public void rateMe(Context context) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException error) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose message ends with the running app's package
     * name, so the shared link points at this package, and starts it through the given context.
     */
    private void shareApp(Context context) {
        final String appPackageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String message = "Check our app - Download now : https://play.google.com/store/apps/details?id=" + appPackageName;
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    // Picks the server id of the user marked as logged in
    private void checkRoom() {
        Cursor cursor = userDb.userData();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String state = cursor.getString(2);
                if (state.equals("True")) {
                    serverId = cursor.getString(1);
                    break;
                }
            }

        }
        cursor.close();

    }

    /**
     * Only asks for confirmation. The positive button passes the id to requestToRemove and Cancel
     * only shows a toast, so nothing is sent without an explicit Delete.
     */
    private void deleteAc(String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Setting.this);
        builder.setIcon(R.drawable.baseline_back_hand_24);
        builder.setTitle("আপনি কী সত্যিই আপনার একাউন্ট ডিলেট করতে চাচ্ছেন?");
        builder.setMessage("যদি একাউন্ট ডিলেট করেন তাহলে একাউন্টের সাথে আপনার সব কাবিননামার তথ্য ও ডিলেট হয়ে যাবে।");
        builder.setPositiveButton("Delete", (dialog, which) -> {
            requestToRemove(userId);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> Toast.makeText(Setting.this, "Thank you for stay with us!", Toast.LENGTH_SHORT).show());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void requestToRemove(String userId) {
        // Connectivity is checked before the request, so an offline device gets its own message
        // instead of waiting for onFailure.
        if (NetworkUtils.isInternetConnected(Setting.this)) {

            HttpClient.getInstance().getApi().deleteAC(SERVER_KEY, userId)
                    .enqueue(new Callback<List<DataModel>>() {
                        @Override
                        public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                            if (response.isSuccessful()) {
                                List<DataModel> data = response.body();
                                // A null or empty body is reported as a failure, the same as an
                                // item that does not confirm deletion.
                                if (data != null && !data.isEmpty()) {
                                    for (DataModel result : data) {
                                        String isDeleted = result.getIsDeleted();
                                        // The server flag is matched against lowercase "true",
                                        // unlike the local login state, which checkRoom matches as
                                        // "True". Any other value, "True" included, counts as not
                                        // deleted.
                                        if (isDeleted.equals("true")) {
                                            if (userId != null && !userId.isEmpty()) {
                                                // Locally, the same LogOutUser call as the logout
                                                // button is made. If it returns false, the toast
                                                // reports failure even though the server has already
                                                // confirmed deletion.
                                                boolean state = userDb.LogOutUser(userId);
                                                if (state){
                                                    Toast.makeText(Setting.this, "আপনার একাউন্টি ডিলেট করা হয়েছে।", Toast.LENGTH_SHORT).show();
                                                    startActivity(new Intent(Setting.this, LoginActivity.class));
                                                    finish();
                                                } else {
                                                    Toast.makeText(Setting.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            Toast.makeText(Setting.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(Setting.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(Setting.this, "Failed to delete, please try again", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Transport errors arrive here, while a non-2xx reply is handled in
                        // onResponse with its own message.
                        @Override
                        public void onFailure(Call<List<DataModel>> call, Throwable t) {
                            Toast.makeText(Setting.this, "Failed to connect with internet", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(Setting.this, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

}
