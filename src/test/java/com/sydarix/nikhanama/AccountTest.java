/*
 * Drives the login, account creation, subscription gate, settings and marquee screens under
 * Robolectric against the test server inherited from ServerTest. It asserts on toasts, field
 * errors, started activities and the local user table. Most tests register a fresh account and log
 * in through passGate or logIn, then read the SubscriptionStatusFragment sheet the gate shows or
 * the stored login state through loginFlag. The two tests that set an outage or move the server's
 * days undo that in a finally block.
 */
package com.sydarix.nikhanama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sydarix.nikhanama.Fragment.SubscriptionStatusFragment;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;
import com.sydarix.nikhanama.Utils.UserDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, the subscription gate and its sheet, accounts, marquee. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    /**
     * Scans every row of the user table for the one whose column 4 equals the email and returns
     * its column 2, which the tests compare with "True" or "False". A null result means no row has
     * that email. The database and the cursor both close through try-with-resources, also on the
     * early return.
     */
    private static String loginFlag(String email) {
        try (UserDb userDb = new UserDb(RuntimeEnvironment.getApplication()); Cursor cursor = userDb.userData()) {
            while (cursor.moveToNext()) {
                if (cursor.getString(4).equals(email)) {
                    return cursor.getString(2);
                }
            }
        }
        return null;
    }

    @Test
    public void logInStoresTheUserAndShowsTheTrialOnTheGate() throws Exception {
        String email = register("secret1");
        LoginActivity activity = passGate(email, "secret1");

        assertEquals("True", loginFlag(email));
        SubscriptionStatusFragment sheet = sheet(activity);
        // A fresh account is still in its trial, so the message counts 7 days and FreeContinue_MB
        // is shown.
        assertEquals("7 দিন পর আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।",
                text(sheet, R.id.message_TV));
        assertTrue(sheet.requireView().findViewById(R.id.FreeContinue_MB).isShown());
    }

    @Test
    public void logInRefusesAWrongPasswordAnUnknownEmailAndAServerError() throws Exception {
        String email = register("secret1");
        LoginActivity activity = logIn(email, "wrong12");
        waitFor(() -> "Incorrect Password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.login_btn).isShown());
        // A refused password must leave no stored row for the email, so loginFlag finds nothing.
        assertNull(loginFlag(email));

        logIn(newEmail(), "secret1");
        waitFor(() -> "E-mail does not exist!".equals(ShadowToast.getTextOfLatestToast()));

        // Puts the server into an outage with 500 for the server-error case. outage(0) in the
        // finally block runs even when an assertion fails, so the outage cannot carry into later
        // tests.
        server.outage(500);
        try {
            LoginActivity retry = logIn(email, "secret1");
            waitFor(() -> "Failed to authenticate".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(retry.findViewById(R.id.login_btn).isShown());
        } finally {
            server.outage(0);
        }
    }

    @Test
    public void logInChecksTheFieldsBeforeAsking() {
        // Each row holds an email, a password and the expected error. The rows cover an empty
        // email, a malformed email, an empty password, 5 characters (one below the minimum of 6)
        // and 13 characters (one above the maximum of 12).
        String[][] cases = {
                {"", "secret1", "Please enter your email"},
                {"not-an-email", "secret1", "Please enter a valid email"},
                {"a@example.com", "", "Please enter a password"},
                {"a@example.com", "12345", "Password must be at least 6 digits"},
                {"a@example.com", "1234567890123", "Password cannot be more than 12 digits"}};
        for (String[] c : cases) {
            LoginActivity activity = logIn(c[0], c[1]);
            EditText email = activity.findViewById(R.id.email_edit_text);
            EditText password = activity.findViewById(R.id.pass_edit_text);
            // One field is expected to carry the error per case. The email field is read first
            // because the rows with an email error all have a valid password.
            CharSequence error = email.getError() != null ? email.getError() : password.getError();
            assertEquals(c[2], String.valueOf(error));
            // The login button staying shown confirms the screen did not move on after the
            // refusal.
            assertTrue(activity.findViewById(R.id.login_btn).isShown());
        }
    }

    @Test
    public void gateOpensMainActivityForAnApprovedPlan() throws Exception {
        String email = register("secret1");
        // Paying and then approving gives the account an approved plan, so the gate starts
        // MainActivity and shows no sheet.
        pay(userId(email));
        server.approve(userId(email));
        LoginActivity activity = passGate(email, "secret1");

        assertNull(sheet(activity));
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void gateShowsEachStatusWithItsMessage() throws Exception {
        // Four accounts, one per status: pending (paid only), rejected (paid, then rejected),
        // approved (paid, then approved) and trial (never paid).
        String pending = register("secret1");
        pay(userId(pending));
        String rejected = register("secret1");
        pay(userId(rejected));
        server.reject(userId(rejected));
        String approved = register("secret1");
        pay(userId(approved));
        server.approve(userId(approved));
        String trial = register("secret1");

        SubscriptionStatusFragment sheet = sheet(passGate(pending, "secret1"));
        assertEquals(" আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।", text(sheet, R.id.message_TV));
        // With a pending payment, none of the three action buttons may be shown.
        for (int id : new int[]{R.id.buySubscription_MB, R.id.packageBuy, R.id.FreeContinue_MB}) {
            assertFalse(sheet.requireView().findViewById(id).isShown());
        }
        assertTrue(text(sheet(passGate(rejected, "secret1")), R.id.message_TV).startsWith(" আপনার পেমেন্টটি গ্রহন করা হয় নি"));
        try {
            // After 25 days the approved plan shows 5 days left, which matches a 30-day plan. Five
            // more days reach its end, where the expired message appears and FreeContinue_MB is
            // hidden. By then the trial account is also past its 7 days.
            server.passDays(25);
            assertEquals("5 দিন পর আপনার প্যাকেজের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।",
                    text(sheet(passGate(approved, "secret1")), R.id.message_TV));
            server.passDays(5);
            sheet = sheet(passGate(approved, "secret1"));
            assertEquals("আপনার প্যাকেজের মেয়াদ শেষ। অনুগ্রহ করে পুনরায় প্যাকেজ কিনুন।", text(sheet, R.id.message_TV));
            assertFalse(sheet.requireView().findViewById(R.id.FreeContinue_MB).isShown());
            assertEquals(" আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ। অ্যাপটি চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।",
                    text(sheet(passGate(trial, "secret1")), R.id.message_TV));
        } finally {
            // Passes back the 25 + 5 days moved above, so later tests start from the same server
            // day.
            server.passDays(-30);
        }
    }

    @Test
    public void sheetButtonsOpenTheirScreens() throws Exception {
        String email = register("secret1");
        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // index i.
        int[] buttons = {R.id.FreeContinue_MB, R.id.buySubscription_MB, R.id.contact, R.id.packageBuy};
        Class<?>[] screens = {MainActivity.class, MembershipPlanActivity.class, AboutUs.class, WebView.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh login is needed each round, since every click finishes the activity that
            // showed the sheet.
            LoginActivity activity = passGate(email, "secret1");
            sheet(activity).requireView().findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(activity));
            assertTrue(activity.isFinishing());
        }
        // WebView.url is static, so after the loop it holds the address set by the last button,
        // packageBuy.
        assertEquals("https://www.youtube.com/watch?v=dllpTvxU3z0", WebView.url);
    }

    @Test
    public void createAccountRegistersAUserWhoCanLogIn() throws Exception {
        String email = newEmail();
        // Carries the same extras that the Google sign-in path puts on the CreateAccountActivity
        // intent, with photo as the string "null".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAccountActivity.class)
                .putExtra("email", email).putExtra("name", "New User").putExtra("googleId", "g-1")
                .putExtra("photo", "null");
        CreateAccountActivity activity = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        type(activity, R.id.pass_edit_text, "secret1");
        // A mismatched confirmation must be refused on the screen, with the error on the confirm
        // field.
        type(activity, R.id.confirm_pass_edit_text, "secret2");
        activity.findViewById(R.id.create_account_btn).performClick();
        assertEquals("Password does not match",
                String.valueOf(((EditText) activity.findViewById(R.id.confirm_pass_edit_text)).getError()));

        type(activity, R.id.confirm_pass_edit_text, "secret1");
        activity.findViewById(R.id.create_account_btn).performClick();
        // A successful creation finishes the screen and starts LoginActivity, after which the new
        // email and password pass the gate.
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertNotNull(sheet(passGate(email, "secret1")));

        // Reuses the same intent, and so the same email, so this second creation must fail and
        // leave the screen open.
        CreateAccountActivity again = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        type(again, R.id.pass_edit_text, "secret1");
        type(again, R.id.confirm_pass_edit_text, "secret1");
        again.findViewById(R.id.create_account_btn).performClick();
        waitFor(() -> "Failed to create account".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void marqueeShowsTheServersNotice() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> text(login, R.id.marqueeText).startsWith("Welcome to NikhaNama"));
        // A screen left before its notice comes must not take the answer.
        Robolectric.buildActivity(MainActivity.class).create().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(main, R.id.marqueeText).startsWith("Welcome to NikhaNama"));
    }

    /** Logs in a new user on a fresh install and opens Setting, as a user reaches it. */
    private static Setting settingOfLoggedInUser(String email) throws Exception {
        passGate(email, "secret1");
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    /**
     * Clicks the card, then the positive button of the dialog that the click shows. It then idles
     * the main looper so work posted by the click runs before the caller asserts. It assumes the
     * click shows an AlertDialog; otherwise the cast fails.
     */
    private static void confirm(Setting setting, int card) {
        setting.findViewById(card).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOutFlagsTheUserAndStaysOnLogin() throws Exception {
        String email = register("secret1");
        Setting setting = settingOfLoggedInUser(email);
        confirm(setting, R.id.logout);

        assertEquals("False", loginFlag(email));
        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
        assertTrue(setting.isFinishing());
        // With the flag now False, a new LoginActivity must stay put and start nothing on its own.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Logging in again reuses the logged-out row.
        LoginActivity again = logIn(email, "secret1");
        waitFor(() -> sheet(again) != null);
        assertEquals("True", loginFlag(email));
        try (UserDb userDb = new UserDb(RuntimeEnvironment.getApplication()); Cursor cursor = userDb.userData()) {
            // Only one row remains after logging out and back in, because the flag is flipped on
            // the existing row rather than a second row being added.
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void deleteAccountRemovesItFromTheServer() throws Exception {
        String email = register("secret1");
        Setting setting = settingOfLoggedInUser(email);
        confirm(setting, R.id.delete);
        waitFor(setting::isFinishing);

        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
        assertEquals("False", loginFlag(email));
        // Asks the server directly whether the email is registered; an empty list means the
        // account is gone.
        assertTrue(HttpClient.getInstance().getApi()
                .checkEmailIsRegisteredOrNot(new DataModel().getServerKey(), email).execute().body().isEmpty());
        // Because the server no longer knows the email, a login with the old password gets the
        // unknown-email toast.
        logIn(email, "secret1");
        waitFor(() -> "E-mail does not exist!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
