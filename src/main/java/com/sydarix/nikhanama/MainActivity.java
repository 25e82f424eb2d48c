/*
 * Serves as the home screen: it inflates the view binding, reads the logged-in user's server id
 * from the local user database, and wires the cards and buttons to start other activities. The
 * insert button opens InputFieldActivity only when checkRoom found a logged-in row. A Volley GET
 * fills the scrolling marquee text, and onDestroy cancels that queue before dropping the binding.
 * Side tasks started from onCreate ask for the notification permission on API 33 and later and
 * start an immediate Play in-app update when one is available. A connectivity receiver is
 * registered in onStart and removed in onStop.
 */
package com.sydarix.nikhanama;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utility.NetworkChangeListener;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.UserDb;
import com.sydarix.nikhanama.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    CardView showData,search,contact;
    UserDb userDb ;
    DataModel dataModel = new DataModel() ;
    /**
     * serverId stays null unless checkRoom finds a row flagged as logged in, and it is only set
     * during onCreate, so a login made while this activity lives is not seen until it is
     * recreated.
     */
    String serverId,SERVER_KEY;
    RequestQueue requestQueue;

    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Registered in a field initializer so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String>requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // The result is not used.
                });


    /**
     * Raw-typed launcher assigned inside checkForInAppUpdate and handed to the Play update flow.
     */
    private ActivityResultLauncher activityResultLauncher ;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        userDb = new UserDb(this);
        userDb.getWritableDatabase();
        SERVER_KEY = dataModel.getServerKey();
        // Sets serverId, which the insert button checks on every click.
        checkRoom();


        binding.insertDataa.setOnClickListener(view -> {
                    // Both a null and an empty id count as no logged-in user.
                    if (serverId != null && !serverId.isEmpty()) {
                        startActivity(new Intent(MainActivity.this, InputFieldActivity.class));
                    } else {
                        Toast.makeText(MainActivity.this, "No logged in user found, please login", Toast.LENGTH_SHORT).show();
                        Log.d("Warning","No logged in user found, please login");
                    }

                });

        showData = findViewById(R.id.showData);
        search = findViewById(R.id.search);
        contact = findViewById(R.id.contact);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        askNotificationPermission();
        //MarqueText
        String url = HttpClient.BASE_URL + "marqueText.php";

        // Fetches the marquee text as a plain string; on error the view keeps whatever text the
        // layout gives it.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Handle the response
                    binding.marqueeText.setSelected(true);
                    // setSelected(true) above is what lets a marquee TextView start scrolling; the
                    // response body is shown unchanged.
                    binding.marqueeText.setText(response);

                },
                error -> {
                    // Errors are ignored
                });
        // Kept in a field so onDestroy can cancel pending requests and stop the queue's threads.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);



        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title and address reach WebView through its static fields, set before the
                // activity starts, not through Intent extras.
                WebView.setTitle="কীভাবে পরিচালনা করবেন তা দেখুন";
                WebView.url="https://youtu.be/nrvdZDzDt6k";
                Intent i = new Intent(MainActivity.this, WebView.class);
                startActivity(i) ;

            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, AboutUs.class);
                startActivity(i) ;

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, SearchActivity.class);
                startActivity(i) ;
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Setting.class);
                startActivity(i) ;
            }
        });
        // Called during onCreate, which lets checkForInAppUpdate register its launcher before the
        // activity is started.
        checkForInAppUpdate();

        showData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, ShowAllData.class);
                 startActivity(i) ;
            }
        });

    }

    // Stores the server id of the user marked as logged in
    private void checkRoom(){
        Cursor cursor = userDb.userData();

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                // Column 1 holds the server id and column 2 a login flag; only the exact string
                // "True" counts, and the first such row wins.
                if (cursor.getString(2).equals("True")) {
                    serverId=cursor.getString(1);
                    // The cursor is closed on this early-return path as well as on the
                    // fall-through path below.
                    cursor.close();
                    return;
                }
            }
        }
        cursor.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A marquee answer still on its way would reach the dropped binding, so it is cancelled
        // and the queue's threads stopped.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        // Clears the binding so the destroyed views are not kept reachable through this activity.
        binding = null;
    }
    @Override
    protected void onStart() {
        IntentFilter filter =new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver is registered only between onStart and onStop; these two calls must stay
        // paired, since unregistering a receiver that is not registered throws.
        registerReceiver(networkChangeListener,filter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }


    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Three cases: already granted does nothing, a case where the rationale should be
            // shown gets an explanation dialog first, and otherwise the system prompt appears
            // directly.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else if (ApiCompatHelper.shouldShowRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // Only OK launches the request; No Thanks just closes the dialog and the
                // permission stays ungranted.
                new AlertDialog.Builder(this)
                        .setTitle("Notification Permission")
                        .setMessage("You have to allow notification permission otherwise you can not to access this notification feature")
                        .setPositiveButton("OK", (dialog, which) -> {
                            // Show the permission request
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        })
                        .setNegativeButton("No Thanks",((dialog, which) -> {

                        }))
                        .create()
                        .show();


            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                // Directly ask for the permission
            }
        }
    }

    private void checkForInAppUpdate(){
        //in app update

        AppUpdateManager manager = AppUpdateManagerFactory.create(getApplicationContext());
        Task<AppUpdateInfo> task = manager.getAppUpdateInfo();
        task.addOnSuccessListener(info-> {

           // Only an available update that allows the immediate type starts the flow; other update
           // types are not acted on.
           if (info.updateAvailability()== UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
               manager.startUpdateFlowForResult(info,activityResultLauncher,
                       AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
           }
        });
        // Registration must happen before the activity is started, which holds because this method
        // is called from onCreate.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The update flow's result is not acted on.
                    }
                });
    }

}
