/*
 * onCreate reads the plan extras, finds the logged-in user's server id in the local database,
 * fills the header and starts one request for the channel's pay number and account type. Payment
 * is sent only from the paid button: sendPayment posts the channel, transaction id, plan data,
 * server id and period with the server key. The extras and serverId set in onCreate are shared by
 * both requests and the copy buttons. A confirmed insert hides the payment details and shows a
 * pending notice; failures bring the button back for another attempt.
 */
package com.sydarix.nikhanama;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.UserDb;
import com.sydarix.nikhanama.databinding.ActivityTransactionBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for a plan through one channel (extras Channel, planPeriod, planPrice, periodInDays): shows
 * the channel's pay number and the user id to use as reference, and sends the transaction id. The
 * payment stays Pending on the server until it is approved.
 */
public class TransactionActivity extends AppCompatActivity {
    private ActivityTransactionBinding binding;
    /**
     * All set once in onCreate and reused by both requests; the plan values are sent back exactly
     * as received in the extras.
     */
    String channel, planPeriod, planPrice, periodInDays, serverId, SERVER_KEY;
    UserDb userDb;
    DataModel dataModel = new DataModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        channel = getIntent().getStringExtra("Channel");
        planPeriod = getIntent().getStringExtra("planPeriod");
        planPrice = getIntent().getStringExtra("planPrice");
        periodInDays = getIntent().getStringExtra("periodInDays");

        userDb = new UserDb(this);
        userDb.getWritableDatabase();
        // serverId must be set here, before the user id view is filled below.
        checkRoom();
        SERVER_KEY = dataModel.getServerKey();

        // Channel names are matched exactly and case-sensitively; any other value leaves the logo
        // view as the layout defines it.
        if (channel.equals("bkash")) {
            binding.payChannelIV.setImageResource(R.drawable.bkash_logo);
        } else if (channel.equals("nagad")) {
            binding.payChannelIV.setImageResource(R.drawable.nagad_logo);
        } else if (channel.equals("rocket")) {
            binding.payChannelIV.setImageResource(R.drawable.rocket_logo);
        }
        // For example planPrice "500" and planPeriod "6 months" give "Pay ৳500 for 6 months".
        binding.transactionMessege.setText("Pay ৳" + planPrice + " for " + planPeriod);
        binding.userIdTV.setText(serverId);
        // Runs asynchronously. Until it answers, the pay number and account type views keep their
        // layout text, so copying early copies that text.
        loadChannelInfo();

        binding.copyNumber.setOnClickListener(view -> copyText(binding.payNumber.getText().toString()));
        binding.copyUserId.setOnClickListener(view -> copyText(serverId));
        binding.paidBt.setOnClickListener(view -> sendPayment());
    }

    /**
     * Loads the pay number and account type for the chosen channel; only the first row of the
     * answer is used.
     */
    private void loadChannelInfo() {
        HttpClient.getInstance().getApi().getPaymentChannelInfo(SERVER_KEY, channel)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        List<DataModel> data = response.body();
                        // An empty list counts as a failure, so a channel with no rows shows the
                        // same toast as an error status.
                        if (response.isSuccessful() && data != null && !data.isEmpty()) {
                            binding.payNumber.setText(data.get(0).getPay_number());
                            binding.AcTypeTV.setText(data.get(0).getAc_type());
                        } else {
                            Toast.makeText(TransactionActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        Toast.makeText(TransactionActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sendPayment() {
        String transactionId = String.valueOf(binding.transactionIdET.getText()).trim();
        // The id is trimmed first, so one made only of spaces is rejected; the error is set on the
        // text layout, not the field.
        if (transactionId.isEmpty()) {
            binding.transactionEditTextLayout.setError("Please enter the transaction id");
            return;
        }
        // Clears an error left from an earlier empty attempt once a valid id is given.
        binding.transactionEditTextLayout.setError(null);
        // Hiding the paid button during the request keeps the same transaction from being sent
        // twice; it comes back only on failure.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.paidBt.setVisibility(View.GONE);
        // Argument order: server key, channel, transaction id, plan period, plan price, server id,
        // days in period.
        HttpClient.getInstance().getApi().insertPayment(SERVER_KEY, channel, transactionId, planPeriod,
                        planPrice, serverId, periodInDays)
                .enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        List<DataModel> data = response.body();
                        // Success needs a 2xx status, a non-empty list and isInserted "true" on
                        // its first row; any further rows are ignored.
                        if (response.isSuccessful() && data != null && !data.isEmpty()
                                && "true".equals(data.get(0).getIsInserted())) {
                            // The button stays hidden after success, so this screen instance
                            // cannot resend the payment.
                            binding.paymentInfoLayout.setVisibility(View.GONE);
                            binding.transactionMessege.setText(" আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।");
                        } else {
                            // Only the button comes back; the typed transaction id is kept for a
                            // retry.
                            binding.paidBt.setVisibility(View.VISIBLE);
                            Toast.makeText(TransactionActivity.this, "Failed to send payment", Toast.LENGTH_SHORT).show();
                            Log.d("onResponse", "Failed to send payment");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        // Covers network errors and bodies that cannot be converted; the button is
                        // restored as in the failed-response branch.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.paidBt.setVisibility(View.VISIBLE);
                        Toast.makeText(TransactionActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "text" and confirms with
     * a toast.
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
    }

    // Picks the server id of the user marked as logged in
    private void checkRoom() {
        Cursor cursor = userDb.userData();
        while (cursor.moveToNext()) {
            // The first row whose column 2 is exactly "True" supplies the server id from column 1;
            // if no row matches, serverId stays null.
            if (cursor.getString(2).equals("True")) {
                serverId = cursor.getString(1);
                break;
            }
        }
        cursor.close();
    }
}
