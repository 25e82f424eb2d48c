package com.sydarix.nikhanama;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.nikhanama.Fragment.SubscriptionStatusFragment;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;

import java.io.IOException;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.NoteServer;

/**
 * Starts the server's stand-in once and points the app at it before any app class reads the
 * setting. Tests run the app's own screens against it.
 */
public abstract class ServerTest {
    static final NoteServer server;

    static {
        // As on a device, Retrofit then delivers its answers on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            server = NoteServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("nikhanama.server", server.url());
    }

    /** Idles the main looper until the answers from the server's threads have been delivered. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String newEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Registers a user on the server through the app's own API and returns the e-mail. */
    static String register(String password) throws IOException {
        String email = newEmail();
        HttpClient.getInstance().getApi().insertRegisteredUser(new DataModel().getServerKey(),
                "Test User", email, password, "g-" + email, "No Photo Available").execute();
        return email;
    }

    static String userId(String email) throws IOException {
        return HttpClient.getInstance().getApi().checkEmailIsRegisteredOrNot(new DataModel().getServerKey(), email)
                .execute().body().get(0).getUserId();
    }

    /** Pays for the 30-day plan through the app's own API; the payment stays Pending. */
    static void pay(String userId) throws IOException {
        HttpClient.getInstance().getApi().insertPayment(new DataModel().getServerKey(), "bkash", "TRX1", "1 Month",
                "100", userId, "30").execute();
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Robolectric's window does not track focus itself: the host's part is played here.
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    /** Types e-mail and password on a new LoginActivity and taps login. */
    static LoginActivity logIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.email_edit_text, email);
        type(activity, R.id.pass_edit_text, password);
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    /** The sheet the subscription gate shows over LoginActivity, or null. */
    static SubscriptionStatusFragment sheet(LoginActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubscriptionStatusFragment) {
                return (SubscriptionStatusFragment) fragment;
            }
        }
        return null;
    }

    /** Logs in on a fresh install and waits until the gate has decided. */
    static LoginActivity passGate(String email, String password) {
        RuntimeEnvironment.getApplication().deleteDatabase("user.db");
        LoginActivity activity = logIn(email, password);
        waitFor(() -> sheet(activity) != null || activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(Fragment fragment, int id) {
        return text(fragment.requireView(), id);
    }

    /** The screen's list after a layout pass, so its rows exist as the user sees them. */
    static RecyclerView laidOutList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The class name of the next screen the activity started. */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
