/*
 * Shows the membership plans: on create it reads the server key and, when the device is online,
 * asks the Retrofit API for the plan list with that key. A non-empty list is bound to a vertical
 * RecyclerView through MembershipPlanAdapter, which also receives the fragment manager, and the
 * progress bar is then hidden. A server error, a failed call and the offline case each show a
 * short toast.
 */
package com.sydarix.nikhanama;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydarix.nikhanama.Adapter.MembershipPlanAdapter;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;
import com.sydarix.nikhanama.databinding.ActivityMembershipPlanBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MembershipPlanActivity extends AppCompatActivity {
    private ActivityMembershipPlanBinding binding;
    String SERVER_KEY;
    DataModel dataModel = new DataModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMembershipPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SERVER_KEY = dataModel.getServerKey();


        // Checked before the call, so an offline device gets a toast and no request is made.
        if (NetworkUtils.isInternetConnected(this)){
            HttpClient.getInstance()
                    .getApi().getAllPlan(SERVER_KEY)
                    .enqueue(new Callback<List<DataModel>>() {
                        // Retrofit on Android delivers this callback on the main thread, so views
                        // can be changed directly here.
                        @Override
                        public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                            if (response.isSuccessful()){

                                List<DataModel> list = response.body();
                                // A null or empty body sets no adapter, leaves the progress bar
                                // showing and shows no message.
                                if (list!=null && !list.isEmpty()){
                                    MembershipPlanAdapter adapter = new MembershipPlanAdapter(MembershipPlanActivity.this,list,getSupportFragmentManager());
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(MembershipPlanActivity.this);
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    binding.recyclerView.setAdapter(adapter);
                                    binding.recyclerView.setHasFixedSize(true);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.progressBar.setVisibility(View.INVISIBLE);
                                }
                            }else{
                                Toast.makeText(MembershipPlanActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Called when the request fails on the network or the body cannot be
                        // converted into the list.
                        @Override
                        public void onFailure(Call<List<DataModel>> call, Throwable t) {
                            Toast.makeText(MembershipPlanActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
        }else{
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
