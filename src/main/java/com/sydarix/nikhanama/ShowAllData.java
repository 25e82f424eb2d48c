/*
 * Loads and lists every record that belongs to the logged-in user. onCreate shows the spinner,
 * finds the user's server id in the local database and reads the key from DataModel. It then
 * fetches all records through HttpClient, but only when a server id was found. Each successful
 * non-empty reply builds a fresh DataShowingAdapter, and the adapter calls back through onEvent to
 * start a full reload.
 */
package com.sydarix.nikhanama;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.nikhanama.Adapter.DataShowingAdapter;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.UserDb;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowAllData extends AppCompatActivity implements DataShowingAdapter.EventListener {

    UserDb userDb;
    String serverId;
    DataModel dataModel = new DataModel();
    String SERVER_KEY;
    RecyclerView recyclerView;
    ImageButton back;
    ProgressBar progress_bar;
    TextView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_data);

        progress_bar = findViewById(R.id.progress_bar);
        loading = findViewById(R.id.loading);

        recyclerView = findViewById(R.id.recyclerView);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The spinner is shown before the user lookup, so it is already up when the request
        // starts; only onResponse hides it.
        progress_bar.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        loading.setText("লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন");

        userDb = new UserDb(ShowAllData.this);
        userDb.getWritableDatabase();

        // checkRoom must finish before the server id test just below, since it is the only place
        // serverId is set.
        checkRoom();

        SERVER_KEY = dataModel.getServerKey();
        if (serverId != null && !serverId.isEmpty()) {
            showAllData();
        } else {
            Toast.makeText(this, "No logged in user found, please login", Toast.LENGTH_SHORT).show();
            Log.d("Warning", "No logged in user found, please login");
        }
    }

    private void showAllData() {
        // Each call builds a new request from the current key and server id, so a reload after
        // onEvent picks up any change on the server.
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().fetchingAllData(SERVER_KEY, serverId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                // The spinner is hidden first, so every response, successful or not, clears it
                // before the branch decides what to show.
                progress_bar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<DataModel> dataModels = response.body();

                    if (dataModels != null && !dataModels.isEmpty()) {
                        // The activity is both the context and the listener for the adapter, and
                        // that is how a list row reaches onEvent.
                        DataShowingAdapter dataShowingAdapter = new DataShowingAdapter(dataModels, ShowAllData.this, ShowAllData.this, serverId);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShowAllData.this);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(dataShowingAdapter);
                        recyclerView.setHasFixedSize(true);
                    } else {
                        Toast.makeText(ShowAllData.this, "No Data Found", Toast.LENGTH_SHORT).show();
                        Log.d("onResponse", "No Data Found");
                    }
                } else {
                    Log.d("onResponse", "Failed to connect with server");
                    Toast.makeText(ShowAllData.this, "Failed to connect with server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                Log.d("onFailure", "Response failed after 10 seconds");
                Toast.makeText(ShowAllData.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Picks the server id of the user marked as logged in
    private void checkRoom() {
        // Reads column 2 as the login state and column 1 as the server id; the first row whose
        // state is exactly "True" wins.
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


    @Override
    public void onEvent(int number) {
        // The number from the adapter is not read; the whole list is fetched again and the adapter
        // replaced.
        showAllData();
    }
}
