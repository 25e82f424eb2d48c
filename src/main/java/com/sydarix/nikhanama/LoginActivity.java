/*
 * Runs the app's login screen, with email and password login, Google sign-in used only to tell new
 * users from registered ones, and a final subscription check that decides where the user goes
 * next. On launch, checkRoom sends the user straight to MainActivity if a local UserDb row is
 * already flagged "True". Email login goes through checkInput, then a Retrofit authentication
 * call, then insertUserDB to record the login locally, then checkSubscription and, when no plan
 * exists, loadTrialPeriod. Those two either open MainActivity or show SubscriptionStatusFragment
 * with a status and message. SERVER_KEY, set in onCreate, is sent with every Retrofit call, and
 * the network receiver is registered only between onStart and onStop.
 */
package com.sydarix.nikhanama;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.sydarix.nikhanama.Fragment.SubscriptionStatusFragment;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utility.NetworkChangeListener;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.NetworkUtils;
import com.sydarix.nikhanama.Utils.UserDb;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginActivity extends AppCompatActivity {

    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in picker; onActivityResult handles only results that carry
     * this code.
     */
    private static final int RC_SIGN_IN = 1;
    SignInButton signInButton;
    /**
     * Read once from dataModel in onCreate and passed as the first argument to every Retrofit API
     * call in this class: authentication, registration check, membership and trial.
     */
    String SERVER_KEY;

     /**
      * Starts as a Uri parsed from placeholder text. getUserInformation replaces it with the
      * Google account's photo URL, which may be null.
      */
     Uri personPhoto = Uri.parse("No Photo Available");
    //controller
    EditText email_edit_text,pass_edit_text;
    Button login_btn;
    RelativeLayout login_main;
    /**
     * Used here only to read the server key; the rows in server responses are separate DataModel
     * instances.
     */
    DataModel dataModel = new DataModel();
    /**
     * Sentinel the authentication response puts into fields when the login does not match; a row
     * with any field equal to it counts as a failed login.
     */
    String incorrect = "incorrect";
    String inputEmail,inputPassword;
    ProgressBar progress_bar;
    /**
     * Created in findingWidget and used by insertUserDB; checkRoom runs before findingWidget, so
     * it opens its own instance.
     */
    UserDb userDb;
    LinearLayout layNoInter;
    /**
     * Receives connectivity broadcasts only while registered, from onStart to onStop.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
TextView tvDisplay;
Button contact,work;
    AppCompatButton video;
    TextView marqueeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkRoom runs before setContentView. If it finds a logged-in row it starts MainActivity
        // and calls finish, but the rest of onCreate still runs, so the layout and listeners are
        // still set up on the finishing activity.
        checkRoom();
        setContentView(R.layout.activity_login);

        //connecting with controller
        findingWidget();

        SERVER_KEY = dataModel.getServerKey();
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        //google log in
        signInButton.setOnClickListener(view ->
        {
            // The picker's outcome comes back through onActivityResult under RC_SIGN_IN;
            // handleSignInResult takes it from there.
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });
        //log in with normal email and password

        login_btn.setOnClickListener(view -> checkInput());


        // These views are looked up here rather than in findingWidget; like every findViewById
        // call, they must come after setContentView.
        contact = findViewById(R.id.contact);
        work = findViewById(R.id.work);
        video = findViewById(R.id.video);
        marqueeText =findViewById(R.id.marqueeText);
        // A Volley GET to BASE_URL + "marqueText.php". The raw response body is used as the
        // marquee text, without parsing.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, HttpClient.BASE_URL + "marqueText.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A marquee TextView scrolls only while selected or focused, so selection is set
                // together with the text.
                marqueeText.setSelected(true);
                marqueeText.setText(response);
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so the marquee keeps whatever text the layout gave it.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // A fresh Volley queue, separate from the Retrofit client that the login calls use.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, Work.class);
                startActivity(intent);
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title and address reach the WebView screen through static fields on that
                // class, not through intent extras, so they must be assigned before startActivity.
                WebView.setTitle = "কীভাবে পরিচালনা করবেন তা দেখুন";
                WebView.url ="https://youtu.be/nrvdZDzDt6k";
                Intent intent = new Intent(LoginActivity.this, WebView.class);
                startActivity(intent);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, AboutUs.class);
                startActivity(intent);
            }
        });
        // Locks this screen to portrait after all setup is done.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    //checking user input: email and password
    private void checkInput() {
        // Both values are trimmed, so surrounding spaces are dropped before validation and before
        // they are sent to the server.
        inputEmail = email_edit_text.getText().toString().trim();
        inputPassword = pass_edit_text.getText().toString().trim();
        boolean isEmailValid = false, isPasswordValid = false;
        // Validation stops at the first failing field, sets its error text and focuses it. For
        // example, an empty email with a 3-character password shows only the email error.
        if (inputEmail.isEmpty()) {
            email_edit_text.setError("Please enter your email");
            email_edit_text.requestFocus();
            isEmailValid = false;
            return;
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
                email_edit_text.setError(null);
                isEmailValid = true;
            } else {
                email_edit_text.setError("Please enter a valid email");
                email_edit_text.requestFocus();
                isEmailValid = false;
                return;
            }
        }
        // The trimmed password must be 6 to 12 characters inclusive: "abc12" (5) is rejected,
        // "abcdef" (6) is accepted, and a 13-character value is rejected.
        if (inputPassword.isEmpty()) {
            pass_edit_text.setError("Please enter a password");
            pass_edit_text.requestFocus();
            isPasswordValid = false;
            return;
        } else if (inputPassword.length() < 6) {
            pass_edit_text.setError("Password must be at least 6 digits");
            pass_edit_text.requestFocus();
            isPasswordValid = false;
            return;
        } else if (inputPassword.length() > 12) {
            pass_edit_text.setError("Password cannot be more than 12 digits");
            pass_edit_text.requestFocus();
            isPasswordValid = false;
            return;
        }
        else {
            pass_edit_text.setError(null);
            isPasswordValid = true;
        }

        // Each failing branch above returns, so execution reaches here only with both flags true.
        if (isEmailValid == true && isPasswordValid == true) {
            // The spinner replaces the button while the request is in flight. Each failure path
            // below restores the button, and the success path leaves it hidden because navigation
            // follows.
            progress_bar.setVisibility(View.VISIBLE);
            login_btn.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus must return a view here, because Objects.requireNonNull throws
            // NullPointerException on null.
            imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
            // Connectivity is checked before anything is enqueued. When offline, only a toast is
            // shown and the button is restored, with no request made.
            if(NetworkUtils.isInternetConnected(this))
            {
                // checking email and password
                Call<List<DataModel>> retrofitCall = HttpClient.getInstance().getApi().authenticateEmailAndPassword(
                        SERVER_KEY,inputEmail,inputPassword);
                // enqueue is asynchronous; Retrofit on Android delivers these callbacks on the
                // main thread, which lets them touch views directly.
                retrofitCall.enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, retrofit2.Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> data = response.body();
                            // A non-empty list means the email is known to the server; a null or
                            // empty body is reported as an unknown email.
                            if (data != null && !data.isEmpty()) {
                                // Each returned row is handled on its own, so every row that
                                // passes the check below calls insertUserDB.
                                for (DataModel dataModel1 : data) {
                                    String id = dataModel1.getUserId();
                                    String name = dataModel1.getFullName();
                                    String email = dataModel1.getLogEmail();
                                    String googleId = dataModel1.getGooglePersonId();
                                    // A row is a success only if none of the four fields equals
                                    // the sentinel. equals is called on each getter's result, so
                                    // all four must be non-null.
                                    if(!id.equals(incorrect) && !name.equals(incorrect) && !email.equals(incorrect) && !googleId.equals(incorrect))
                                    {
                                        // The local record is written first; insertUserDB then
                                        // starts the subscription check that decides the next
                                        // screen.
                                        insertUserDB(id,name,email,googleId);
                                        Toast.makeText(LoginActivity.this, "Login Successful", Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        Toast.makeText(LoginActivity.this, "Incorrect Password", Toast.LENGTH_SHORT).show();
                                        progress_bar.setVisibility(View.GONE);
                                        login_btn.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                Toast.makeText(LoginActivity.this, "E-mail does not exist!", Toast.LENGTH_SHORT).show();
                                progress_bar.setVisibility(View.GONE);
                                login_btn.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            // The server answered with a non-2xx status.
                            Toast.makeText(LoginActivity.this, "Failed to authenticate", Toast.LENGTH_SHORT).show();
                            Log.d("onResponse", "Failed to make request");
                            progress_bar.setVisibility(View.GONE);
                            login_btn.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        // Reached when the request could not be sent or its response could not be
                        // processed, not when the server returns an error status.
                        Toast.makeText(LoginActivity.this, "Failed to Connect with internet", Toast.LENGTH_SHORT).show();
                        progress_bar.setVisibility(View.GONE);
                        login_btn.setVisibility(View.VISIBLE);
                        Log.d("onFailure", "Failed to connect with server");
                    }
                });
            }
        else {
            Toast.makeText(this, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
            progress_bar.setVisibility(View.GONE);
            login_btn.setVisibility(View.VISIBLE);
        }
        }
    }

    //normal email and password

    private void insertUserDB(String id, String name, String email,String googleId) {
        // Set to 1 once either a logged-in row blocks the login or a matching logged-out row is
        // re-activated; 0 means a new row is still needed.
        int userFound =0;
        Cursor cursor = userDb.userData();
        // An empty table means this is the first user on the device, so the row is inserted with
        // login flag "True".
        if(cursor.getCount() == 0)
        {
            long status = userDb.insertUser(id,email,name,googleId,"True");
            cursor.close();
            // A positive row id means the insert succeeded and the subscription check runs; -1
            // shows a toast. Any other value does nothing.
            if ( status > 0 )
            {
                checkSubscription(id);
            }
            else if (status == -1) Toast.makeText(this, "Failed to insert user", Toast.LENGTH_SHORT).show();
        }
        else if (cursor.getCount() > 0)
        {
            // Column 2 holds the login flag. Any row already marked "True" stops the login here,
            // with a toast and no insert or subscription check.
            while (cursor.moveToNext())
            {
                String isLogin = cursor.getString(2);
                if(isLogin.equals("True")){
                    userFound = 1;
                    Toast.makeText(this, "Something went wrong please re-install the app", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            cursor.close();
            if ( userFound == 0 )
            {
                // A second pass over a new cursor looks for a logged-out row whose id (column 1)
                // and email (column 4) both match the server's values.
                Cursor cursorData = userDb.userData();
                while (cursorData.moveToNext()){
                    String isLogin = cursorData.getString(2);
                    if(isLogin.equals("False")){
                        String localEmail = cursorData.getString(4);
                        String localId = cursorData.getString(1);
                        if (email.equals(localEmail) && id.equals(localId))
                        {
                            // an existing logged-out user logs in again, so no new row is inserted
                            userFound = 1;
                            int isLogInStatus = userDb.updateReLogInStatus(localId,email,"True");
                            // The subscription check runs only when the update reports at least
                            // one changed row.
                            if (isLogInStatus > 0 )
                            {
                                checkSubscription(id);
                            }
                            break;
                        }
                    }
                }
                cursorData.close();
            }
            // Neither blocked nor matched, so a new logged-in row is added alongside any existing
            // logged-out rows.
            if(userFound == 0){
                long status = userDb.insertUser(id,email,name,googleId,"True");
                if ( status > 0 )
                {
                    checkSubscription(id);
                    cursor.close();
                }
                else if (status == -1) Toast.makeText(this, "Failed to insert user", Toast.LENGTH_SHORT).show();
            }
        }

    }

    //google sign in

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in result is handled. The result code is not checked, because a
        // cancelled or failed sign-in surfaces as an ApiException from the task.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }
    //retrieving the user information after google sign in
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a sign-in failure as ApiException; the catch below only logs it,
            // so the user stays on this screen.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                // The returned account is not passed on; getUserInformation reads the same
                // signed-in account back through getLastSignedInAccount.
                getUserInformation();
                Log.d("Sign In","Successfully getting user Data");
            }
        } catch (ApiException e) {
            Log.d("SignIn Exception", String.valueOf(e));
        }
    }
    //reading the signed-in google account and checking whether its email is already registered
    private void getUserInformation() {
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if(googleSignInAccount != null)
        {
            String personName = googleSignInAccount.getDisplayName();
            String personEmail = googleSignInAccount.getEmail();
            String personId = googleSignInAccount.getId();
            // Kept in the field as well as passed on; it may be null because it is not part of the
            // check below.
            personPhoto = googleSignInAccount.getPhotoUrl();
            // Name, email and id are all required before the server is asked; any missing value
            // only produces a log entry.
            if( personName != null && personEmail != null && personId != null)
            {
                checkUserIsRegisteredOrNot(personEmail,personName,personId,personPhoto);
            }
            else Log.d("Sign in ","Failed to get Profile information");
        }
        else Log.d("Sign in ","Failed to getting information");
    }


    /**
     * Google sign-in only checks registration here. An unregistered email opens
     * CreateAccountActivity with the Google details as extras and finishes this screen, while a
     * registered email is told to log in with email and password. Google never logs the user in
     * directly.
     */
    private void checkUserIsRegisteredOrNot(String personEmailGoogleAPI, String personNameGoogleAPI, String personIdGoogleAPI, Uri personPhotoGoogleAPI) {
        if(personIdGoogleAPI != null)
        {
            // checking email is exists or not
            Call<List<DataModel>> retrofitCall = HttpClient.getInstance().getApi().checkEmailIsRegisteredOrNot(
                    SERVER_KEY,personEmailGoogleAPI);

            // The request runs asynchronously, and its callbacks come back on the main thread.
            retrofitCall.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, retrofit2.Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> data = response.body();
                        // A null or empty body means the email is not registered yet.
                        if (data == null || data.isEmpty()) {
                            // The Google account is signed out before leaving, so GoogleSignIn no
                            // longer holds it cached.
                            signOut();
                            Intent intent = new Intent(LoginActivity.this, CreateAccountActivity.class);
                            intent.putExtra("email", personEmailGoogleAPI);
                            intent.putExtra("name", personNameGoogleAPI);
                            intent.putExtra("googleId", personIdGoogleAPI);
                            // String.valueOf turns a null photo Uri into the text "null" rather
                            // than failing.
                            intent.putExtra("photo", String.valueOf(personPhotoGoogleAPI));
                            startActivity(intent);
                            finish();

                        } else {
                            // In both successful branches the Google session is signed out before
                            // any further step.
                            signOut();
                            Log.d("onResponse", "Registered User");
                            Toast.makeText(LoginActivity.this, "Please login with your email and password", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else  {
                        // The failure branches do not call signOut, so the Google account stays
                        // signed in.
                        Toast.makeText(LoginActivity.this, "Failed to authenticate", Toast.LENGTH_SHORT).show();
                        Log.d("onResponse", "Failed to make request");
                    }

                }
                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    Toast.makeText(LoginActivity.this, "Failed to Connect with internet", Toast.LENGTH_SHORT).show();
                    Log.d("onFailure", "Failed to connect with server");
                }
            });
        }
    }

    private void signOut() {
        // Rebuilds the client with the same options as onCreate and replaces the field before
        // signing out.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);

        // Signs out only when an account is cached. The completion listener is empty, so this
        // method returns before sign-out finishes.
        if(googleSignInAccount != null)
        {
            mGoogleSignInClient.signOut().addOnCompleteListener(task -> {

            });
        }
    }

    //finding controller
    private void findingWidget()
    {
        // Binds the views used by the login flow; it must run after setContentView.
        email_edit_text = findViewById(R.id.email_edit_text);
        pass_edit_text = findViewById(R.id.pass_edit_text);
        login_btn = findViewById(R.id.login_btn);
        progress_bar = findViewById(R.id.progress_bar);
        layNoInter = findViewById(R.id.layNoInter);
        login_main = findViewById(R.id.login_main);
        tvDisplay = findViewById(R.id.tvDisplay);
        signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        // The field instance is created here. getWritableDatabase is called up front and its
        // return value is not kept.
        userDb = new UserDb(this);
        userDb.getWritableDatabase();

    }
    //checking room if there is another user logged in
    private void checkRoom()
    {
        // A local instance, closed at the end, because this runs before findingWidget creates the
        // field.
        UserDb userDb = new UserDb(this);
        userDb.getWritableDatabase();

        Cursor cursor = userDb.userData();
        // Scans rows until the first one whose login flag in column 2 is "True", then opens
        // MainActivity, finishes and stops scanning. An empty table leaves the user on the login
        // screen.
        if(cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
            {
                String isLogin = cursor.getString(2);
                if(isLogin.equals("True"))
                {
                    Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                }
            }
        }
        // The cursor and database are closed on both paths, whether or not a redirect happened.
        cursor.close();
        userDb.close();
    }
    @Override
    protected void onStart() {
        // Listens for the connectivity change broadcast while the activity is started.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener,filter);
        super.onStart();
    }
    @Override
    protected void onStop() {
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
    // checking subscription status
    private void checkSubscription(String user_id) {
        // A null or empty id only shows a toast; no request is made.
        if(user_id != null && !user_id.isEmpty())
        {
            // checking membership of the user
            Call<List<DataModel>> retrofitCall = HttpClient.getInstance().getApi().checkMemberShip(
                    SERVER_KEY,user_id);
            retrofitCall.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, retrofit2.Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> data = response.body();
                        // No membership rows means the user has no plan, so the trial status
                        // decides instead.
                        if (data == null || data.isEmpty()) { // to check trial period
                            loadTrialPeriod(user_id);
                            return;
                        }
                        // Rows are read in order. The first row whose status is Active, Expired,
                        // Plan Expired, Reject or Pending decides the outcome and breaks the loop.
                        // Rows with any other status are skipped, and if none match, nothing
                        // further happens.
                        for(DataModel dataModel:data)
                        {
                            String plan_status = dataModel.getPlan_status();
                            // The status comparisons call equals on getPlan_status, so that value
                            // must be non-null.
                            if(plan_status.equals("Active"))
                            {
                                String plan_left = dataModel.getPlan_left();
                                if(plan_left != null && !plan_left.isEmpty())
                                {
                                    // parseInt throws NumberFormatException on non-numeric text.
                                    // For example, "7" gives 7, which shows the dialog with 7 in
                                    // its message, while "30" opens MainActivity.
                                    int planLeft = Integer.parseInt(plan_left);
                                    // The threshold is inclusive: 10 days left shows the warning
                                    // dialog, and 11 goes straight to MainActivity.
                                    if(planLeft <= 10)
                                    {
                                        // traversal to subscription Status fragment
                                        SubscriptionStatusFragment subscriptionStatusFragment = new SubscriptionStatusFragment();
                                        Bundle bundle = new Bundle();
                                        // The fragment receives the status under "planStatus" and
                                        // its text under "Message". This screen is not finished,
                                        // so the fragment governs what happens next.
                                        bundle.putString("planStatus","Active");
                                        bundle.putString("Message",planLeft +" দিন পর আপনার প্যাকেজের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                        subscriptionStatusFragment.setArguments(bundle);
                                        subscriptionStatusFragment.show(getSupportFragmentManager(),subscriptionStatusFragment.getTag());

                                    }
                                    else
                                    {
                                        // traversal to main Activity
                                        Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    }
                                }
                                // This break also applies when plan_left is null or empty, and in
                                // that case nothing is shown.
                                break;
                            }
                            else if(plan_status.equals("Expired") || plan_status.equals("Plan Expired"))
                            {
                                // traversal to fragment
                                SubscriptionStatusFragment subscriptionStatusFragment = new SubscriptionStatusFragment();
                                // Both "Expired" and "Plan Expired" lead to the same dialog with
                                // planStatus "Expired".
                                Bundle bundle = new Bundle();
                                bundle.putString("planStatus","Expired");
                                bundle.putString("Message","আপনার প্যাকেজের মেয়াদ শেষ। অনুগ্রহ করে পুনরায় প্যাকেজ কিনুন।");
                                subscriptionStatusFragment.setArguments(bundle);
                                subscriptionStatusFragment.show(getSupportFragmentManager(),subscriptionStatusFragment.getTag());
                                break;
                            }
                            else if(plan_status.equals("Reject"))
                            {
                                // traversal to fragment
                                SubscriptionStatusFragment subscriptionStatusFragment = new SubscriptionStatusFragment();
                                // A rejected payment shows the dialog with planStatus "Reject".
                                Bundle bundle = new Bundle();
                                bundle.putString("planStatus","Reject");
                                bundle.putString("Message"," আপনার পেমেন্টটি গ্রহন করা হয় নি, কারন আপনার Transaction অথবা User Number ভুল দিয়েছেন। অনুগ্রহ করে আপনার পেমেন্ট হওয়া সঠিক Transaction এবং User Number দিন।");
                                subscriptionStatusFragment.setArguments(bundle);
                                subscriptionStatusFragment.show(getSupportFragmentManager(),subscriptionStatusFragment.getTag());
                                break;
                            }
                            else if(plan_status.equals("Pending"))
                            {
                                // traversal to fragment
                                SubscriptionStatusFragment subscriptionStatusFragment = new SubscriptionStatusFragment();
                                // A pending payment shows the dialog with planStatus "Pending".
                                Bundle bundle = new Bundle();
                                bundle.putString("planStatus","Pending");
                                bundle.putString("Message"," আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।");
                                subscriptionStatusFragment.setArguments(bundle);
                                subscriptionStatusFragment.show(getSupportFragmentManager(),subscriptionStatusFragment.getTag());
                                break;
                            }
                        }
                    }
                    else  {
                        // The server answered with a non-2xx status; the user stays on the login
                        // screen.
                        Toast.makeText(LoginActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                    }

                }
                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

        }
        else Toast.makeText(this, "No Log in user found", Toast.LENGTH_SHORT).show();
    }
    /**
     * Called only when the membership check returns no rows. It follows the same pattern, using
     * trial status and days left.
     */
    private void loadTrialPeriod(String user_id) {
        Call<List<DataModel>> plan = HttpClient.getInstance().getApi().checkTrialPeriod(SERVER_KEY,user_id);
        plan.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, retrofit2.Response<List<DataModel>> response) {
                if(response.isSuccessful())
                {
                    List<DataModel> trialPeriodValue = response.body();
                    // A null or empty trial list does nothing, and no message is shown.
                    if(trialPeriodValue != null && !trialPeriodValue.isEmpty())
                    {
                        for(DataModel data:trialPeriodValue)
                        {
                            String trial_status = data.getTrial_status();
                            // Rows with a null or empty trial status are skipped.
                            if(trial_status != null && !trial_status.isEmpty())
                            {
                                // "Expired" shows the dialog and stops the loop. "Active" applies
                                // the same 10-day rule as plans but does not break, so later rows
                                // are still examined. Any other status shows a "No User Found"
                                // toast.
                                if(trial_status.equals("Expired"))
                                {
                                    SubscriptionStatusFragment subscriptionStatusFragment = new SubscriptionStatusFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("planStatus","Expired");
                                    bundle.putString("Message"," আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ। অ্যাপটি চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                    subscriptionStatusFragment.setArguments(bundle);
                                    subscriptionStatusFragment.show(getSupportFragmentManager(),subscriptionStatusFragment.getTag());
                                    break;
                                }
                                else if(trial_status.equals("Active"))
                                {
                                    String trial_left = data.getTrial_left();
                                    if(trial_left != null && !trial_left.isEmpty())
                                    {
                                        // Must be numeric, or parseInt throws. For example, "3"
                                        // shows the warning with 3 days, while "20" opens
                                        // MainActivity.
                                        int trialLeft = Integer.parseInt(trial_left);
                                        if(trialLeft <= 10)
                                        {
                                            // traversal to subscription Status fragment
                                            SubscriptionStatusFragment subscriptionStatusFragment = new SubscriptionStatusFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("planStatus","Active");
                                            bundle.putString("Message",trialLeft +" দিন পর আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                            subscriptionStatusFragment.setArguments(bundle);
                                            subscriptionStatusFragment.show(getSupportFragmentManager(),subscriptionStatusFragment.getTag());

                                        }
                                        else
                                        {
                                            // traversal to main Activity
                                            Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                                else Toast.makeText(LoginActivity.this, "No User Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                else Toast.makeText(LoginActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
            }
            // Reached when the trial request could not be completed at all, as opposed to a
            // non-2xx reply.
            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
