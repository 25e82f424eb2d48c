/*
 * Covers the paths that go through a platform or library host (Google sign-in, Firebase messaging,
 * connectivity broadcasts, Play and the notification permission), plus the plain screens reached
 * from Setting and LoginActivity. Where a real host would answer, the test plays its part.
 * signInWithGoogle stores an account and feeds back the sign-in result, and network changes the
 * active network that ConnectivityManager reports. Messages are handed straight to the service's
 * onMessageReceived. clickAndNext follows a tap to the next started activity, and shows finds
 * visible text anywhere in a view tree.
 */
package com.sydarix.nikhanama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The hosts (sign-in, messaging, network, Play) and the plain screens. */
@RunWith(RobolectricTestRunner.class)
public class HostsAndScreensTest extends ServerTest {

    private static final Application app = RuntimeEnvironment.getApplication();

    /** Taps sign_in_button and returns the account chosen for {@code email}, as the sign-in host does. */
    private static LoginActivity signInWithGoogle(String email) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // SignInButton forwards the tap on its inner button, the view a user touches.
        ((ViewGroup) activity.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        // The tap starts the library's sign-in activity. The test only checks that activity's
        // class name and then answers for it.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertTrue(request.getComponent().getClassName().endsWith("SignInHubActivity"));
        // The account carries the id "g-" + email, the name "Google User" and a photo address. The
        // new-email case reads all three back from the CreateAccountActivity extras.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-" + email, null, email, "Google User", null, null,
                Uri.parse("https://photo.example/p.png"), 3600L, "obf", new HashSet<>());
        // What the library's SignInHubActivity stores on success (Storage and its in-memory copy).
        zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        // receiveResult runs the activity's result handling as if the sign-in activity had
        // finished with RESULT_OK and this account.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        return activity;
    }

    /**
     * Idling the main looper lets work posted by the click start its activity before the next
     * started intent is read. The call returns null if nothing was started. Reading an intent also
     * removes it from the queue, so each call sees the following one.
     */
    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reports a Wi-Fi network whose state and connected flag both follow connected, while
     * available stays true in both cases.
     */
    private static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /**
     * Depth-first search that returns true as soon as a shown TextView's text equals the given
     * string exactly, so button labels match too. For a view that is not a ViewGroup, the loop
     * condition fails at once.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void googleSignInOpensCreateAccountForANewEmailAndRefusesARegisteredOne() throws Exception {
        String fresh = newEmail();
        LoginActivity activity = signInWithGoogle(fresh);
        // For an unregistered email, the login activity finishes and passes the Google details on
        // to CreateAccountActivity.
        waitFor(activity::isFinishing);
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateAccountActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(fresh, create.getStringExtra("email"));
        assertEquals("Google User", create.getStringExtra("name"));
        assertEquals("g-" + fresh, create.getStringExtra("googleId"));
        assertEquals("https://photo.example/p.png", create.getStringExtra("photo"));

        // register returns an email the server already knows, so this sign-in is sent back to
        // password login and no screen starts.
        LoginActivity again = signInWithGoogle(register("secret1"));
        waitFor(() -> "Please login with your email and password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void settingOpensPrivacyRateShareAndMore() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        // privacy opens the in-app WebView and leaves its address in the static WebView.url. rate,
        // share and more hand store links to other apps through ACTION_VIEW or ACTION_SEND.
        assertEquals(WebView.class.getName(), clickAndNext(setting, R.id.privacy).getComponent().getClassName());
        assertEquals("https://privacy-policy.example/", WebView.url);
        Intent rate = clickAndNext(setting, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.sydarix.nikhanama", rate.getDataString());
        Intent share = clickAndNext(setting, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.sydarix.nikhanama"));
        Intent more = clickAndNext(setting, R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void webViewShowsItsTitleLoadsTheUrlAndBackClosesIt() {
        // WebView is built from the intent that the login screen's video button started, so it
        // sees the same extras that screen set.
        Intent video = clickAndNext(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.video);
        WebView web = Robolectric.buildActivity(WebView.class, video).setup().get();
        assertEquals("কীভাবে পরিচালনা করবেন তা দেখুন", ((MaterialToolbar) web.findViewById(R.id.toolbar)).getTitle());
        // The fully qualified name is needed because the app's own activity is also called
        // WebView.
        assertEquals("https://youtu.be/nrvdZDzDt6k", shadowOf((android.webkit.WebView) web.findViewById(R.id.webview))
                .getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void contactAndWorkOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent contact = clickAndNext(login, R.id.contact);
        assertEquals(AboutUs.class.getName(), contact.getComponent().getClassName());
        // Searches the decor view, so text anywhere in the window counts.
        assertTrue(shows(Robolectric.buildActivity(AboutUs.class, contact).setup().get().getWindow().getDecorView(),
                "Contact us for help with the app or with a payment."));
        Intent work = clickAndNext(login, R.id.work);
        assertEquals(Work.class.getName(), work.getComponent().getClassName());
        // Compares against the string resource rather than a literal, so the check follows the
        // resource text.
        assertTrue(shows(Robolectric.buildActivity(Work.class, work).setup().get().getWindow().getDecorView(),
                app.getString(R.string.textwork)));
    }

    @Test
    public void notificationMessagePostsAndDataOnlyDoesNot() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A bundle without notification keys is data-only and must post nothing.
        Bundle data = new Bundle();
        data.putString("key", "value");
        service.onMessageReceived(new RemoteMessage(data));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle message = new Bundle();
        // With gcm.n.e set to "1", RemoteMessage reports a notification whose title and body come
        // from the two keys below.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New plan");
        message.putString("gcm.n.body", "Plans are cheaper now");
        service.onMessageReceived(new RemoteMessage(message));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertEquals("New plan", shadowOf(notification).getContentTitle().toString());
        assertEquals("Plans are cheaper now", shadowOf(notification).getContentText().toString());
        // Sending the content intent and idling shows where a tap on the notification leads.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noInternetDialogShowsWhileOfflineAndRetryClosesItOnline() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        network(false);
        // A device hands a registered receiver the activity; Robolectric hands it the sender's
        // ContextImpl, which is given the activity's theme here.
        activity.getBaseContext().setTheme(R.style.Theme_NikhaNama);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry while still offline closes this dialog, but the latest dialog is showing. It must
        // therefore be a new one shown at once.
        dialog.findViewById(R.id.btnRetry).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        network(true);
        // Once the device is online, retry closes the latest dialog, no new one replaces it, and
        // the activity stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mainActivityChecksForAnUpdateAndAsksForNotifications() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted start-up work run, including the permission request.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(main).getNextStartedActivity();
        // REQUEST_PERMISSIONS is the intent the platform uses for runtime permission requests, so
        // its names extra shows which permission was asked for.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // No Play Store here: the update check starts no flow and the screen stays.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
