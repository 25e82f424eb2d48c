/*
 * Searches the logged-in user's records by name and optional year, and lists the matches. onCreate
 * reads the logged-in user's server id from the local database and the key from DataModel. It then
 * attaches one watcher to both input fields. Each edit that leaves a non-empty name sends a
 * request through HttpClient with the key, server id, year and name, and the reply builds a new
 * DataShowingAdapterTwo. The adapter reports back through onEvent, which reruns the search with
 * the current field text, so the list is fetched again rather than patched locally.
 */
package com.sydarix.nikhanama;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydarix.nikhanama.Adapter.DataShowingAdapterTwo;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.UserDb;
import com.sydarix.nikhanama.databinding.ActivitySearchBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity implements DataShowingAdapterTwo.EventListener {

    private ActivitySearchBinding binding;
    UserDb userDb;
    String serverId;
    DataModel dataModel = new DataModel();
    String SERVER_KEY;
    ImageButton back;
    String name, year;
    ProgressBar progressBar;
    TextView loading;
    /**
     * Holds the most recent request so the next search can cancel it; null until the first search
     * is sent.
     */
    Call<List<DataModel>> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userDb = new UserDb(SearchActivity.this);
        userDb.getWritableDatabase();


        // The key and the server id must both be set before any edit fires the watcher, since
        // searchQuery reads them and sends nothing without a server id.
        SERVER_KEY = dataModel.getServerKey();
        checkRoom();

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The same watcher serves both fields, so editing either one reads both fields and makes
        // the whole decision again.
        binding.year.addTextChangedListener(textWatcher);
        binding.name.addTextChangedListener(textWatcher);

        progressBar = findViewById(R.id.progress_bar);
        loading = findViewById(R.id.loading);

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The spinner appears before every edit. A successful response, a failure, or an
            // edit that runs no search hides it again.
            progressBar.setVisibility(View.VISIBLE);
            loading.setVisibility(View.VISIBLE);
            loading.setText("লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are read again and trimmed on every edit instead of using the edited
            // CharSequence, so a search always reflects both inputs. For example, a name of "  ab
            // " and an empty year become "ab" and "", and the search runs with the empty year
            // passed through.
            name = binding.name.getText().toString().trim();
            year = binding.year.getText().toString().trim();
            // The name is the required field; a year on its own never sends a request and only
            // hides the spinner.
            if (!name.isEmpty()) {
                searchQuery(name, year);
            } else {
                progressBar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            }
            // Clearing the name hides any earlier results, so old matches are not left on screen
            // for an empty query.
            if (name.isEmpty() &&
                    binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            }

            if (name.isEmpty() && year.isEmpty() &&
                    binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Each call replaces the adapter with a fresh one built from the response. An empty or null
     * body hides the list and shows a toast. A non-2xx response leaves the list and spinner as
     * they were; a failure hides the spinner and shows a toast. A new search cancels one still
     * unanswered, so an older answer never lands last.
     */
    private void searchQuery(String name, String year) {
        // Without a logged-in user there is nothing to search against, so no request is built.
        if (serverId != null && !serverId.isEmpty()) {
            Call<List<DataModel>> call = HttpClient.getInstance().getApi().searchQuery(SERVER_KEY, serverId, year, name);
            if (searchCall != null) searchCall.cancel();
            searchCall = call;
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> data = response.body();
                        if (data != null && !data.isEmpty()) {

                            // The activity is passed both as the context and as the listener whose
                            // onEvent the adapter calls, and the server id goes with it.
                            DataShowingAdapterTwo dataShowingAdapter = new DataShowingAdapterTwo(data, SearchActivity.this, SearchActivity.this, serverId);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchActivity.this);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            binding.recyclerView.setAdapter(dataShowingAdapter);
                            binding.recyclerView.setHasFixedSize(true);
                            progressBar.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);

                            // An earlier empty name or empty reply may have hidden the list, so it
                            // is made visible again here.
                            if (binding.recyclerView.getVisibility() == View.GONE) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {

                            binding.recyclerView.setVisibility(View.GONE);
                            Toast.makeText(SearchActivity.this, "No data found with this query", Toast.LENGTH_SHORT).show();
                            Log.d("onResponse", "No Data Found");

                            progressBar.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);

                        }
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    // A call cancelled by a newer search arrives here. It returns quietly so that
                    // the spinner stays up for the newer request, with no error toast.
                    if (call.isCanceled()) return;
                    Log.d("onFailure", "Failed to connect with server");
                    Toast.makeText(SearchActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(this, "No Login user found", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);

        }
    }

    // Picks the server id of the user marked as logged in
    private void checkRoom() {
        // Column 1 holds the server id and column 2 the login state. The match on "True" is
        // case-sensitive and the first such row wins. If no row matches, serverId keeps its
        // earlier value, which is null on the first run.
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
        // The adapter's number argument is not read. The search is simply repeated with whatever
        // the fields hold now, so the list shows the server's current data.
        name = binding.name.getText().toString().trim();
        year = binding.year.getText().toString().trim();
        searchQuery(name, year);
    }


}
