/*
 * Takes a logged-in user through the plan list, the pay sheet of a plan and TransactionActivity
 * for each of three payment channels. It checks the shown texts, the intent extras, the clipboard
 * and the server's membership record. payChanForFirstPlan is the shared entry point, and
 * membership reads the server directly so a test can tell what the app sent.
 */
package com.sydarix.nikhanama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.sydarix.nikhanama.Fragment.PayChanFragment;
import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The membership plans and paying for one. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends ServerTest {

    /** Opens the plans as a logged-in user, taps the first plan and returns its pay sheet. */
    private static PayChanFragment payChanForFirstPlan(MembershipPlanActivity plans) {
        // The wait comes first so that a row exists to tap.
        waitFor(() -> plans.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        laidOutList(plans).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment of the activity's manager, which assumes the tapped plan's
        // sheet is the only fragment added there.
        return (PayChanFragment) plans.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void plansAreListedAndATapOpensThePaySheet() throws Exception {
        passGate(register("secret1"), "secret1");
        MembershipPlanActivity plans = Robolectric.buildActivity(MembershipPlanActivity.class).setup().get();
        PayChanFragment sheet = payChanForFirstPlan(plans);

        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // Three plans: index 2 is the yearly one, and index 0 is the monthly one the sheet was
        // opened for.
        assertEquals(3, list.getAdapter().getItemCount());
        View yearly = list.getChildAt(2);
        assertEquals("Yearly", text(yearly, R.id.plan_name));
        assertEquals("৳900", text(yearly, R.id.plan_price));
        assertEquals("1 Year", text(yearly, R.id.plan_period));
        assertEquals("Full access to all features for one year.", text(yearly, R.id.plan_details));
        assertEquals("Monthly", text(sheet, R.id.plan_name));
        assertEquals("Pay ৳100 for 1 Month", text(sheet, R.id.message_TV_PayChanFrag));
    }

    @Test
    public void payingThroughAChannelLeavesAPendingPayment() throws Exception {
        String email = register("secret1");
        passGate(email, "secret1");
        String userId = userId(email);
        MembershipPlanActivity plans = Robolectric.buildActivity(MembershipPlanActivity.class).setup().get();
        // buttons, numbers and logos are parallel: each channel button must lead to its own
        // account number and logo.
        int[] buttons = {R.id.bKash, R.id.nagad, R.id.rocket};
        String[] numbers = {"01700000001", "01800000002", "01900000003"};
        int[] logos = {R.drawable.bkash_logo, R.drawable.nagad_logo, R.drawable.rocket_logo};
        TransactionActivity pay = null;
        // Each round opens a fresh sheet from the same plans screen. pay ends up holding the third
        // channel's screen, which the steps after the loop use.
        for (int i = 0; i < buttons.length; i++) {
            payChanForFirstPlan(plans).requireView().findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(plans).getNextStartedActivity();
            // 30 is the first plan's period in days, passed on as a string extra.
            assertEquals("30", intent.getStringExtra("periodInDays"));
            pay = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
            TransactionActivity screen = pay;
            String number = numbers[i];
            // The number is not set at once, so the test waits for it. screen and number are final
            // copies so the lambda can read them.
            waitFor(() -> text(screen, R.id.payNumber).equals(number));
            assertEquals(logos[i], shadowOf(((ImageView) pay.findViewById(R.id.payChannelIV)).getDrawable())
                    .getCreatedFromResId());
            assertEquals(userId, text(pay, R.id.userIdTV));
        }
        assertEquals("Personal", text(pay, R.id.AcTypeTV));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        pay.findViewById(R.id.copyNumber).performClick();
        // The copy buttons put the shown number, here the third channel's, and the user id on the
        // clipboard.
        assertEquals("01900000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pay.findViewById(R.id.copyUserId).performClick();
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Paying with an empty transaction id is refused with a field error and records nothing on
        // the server.
        pay.findViewById(R.id.paidBt).performClick();
        assertEquals("Please enter the transaction id",
                String.valueOf(((TextInputLayout) pay.findViewById(R.id.transactionEditTextLayout)).getError()));
        assertTrue(membership(userId).isEmpty());

        type(pay, R.id.transactionIdET, "8N7A6B5C");
        pay.findViewById(R.id.paidBt).performClick();
        TransactionActivity screen = pay;
        // A hidden payment-info layout marks the finished submission. The pending message then
        // matches what the gate's sheet shows for the same account.
        waitFor(() -> screen.findViewById(R.id.paymentInfoLayout).getVisibility() == View.GONE);
        String pending = " আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।";
        assertEquals(pending, text(pay, R.id.transactionMessege));
        assertEquals("Pending", membership(userId).get(0).getPlan_status());
        assertEquals(pending, text(sheet(passGate(email, "secret1")), R.id.message_TV));
    }

    /**
     * Calls the membership endpoint synchronously with the app's server key. execute blocks until
     * the answer arrives, so the result reflects everything sent before it.
     */
    private static List<DataModel> membership(String userId) throws Exception {
        return HttpClient.getInstance().getApi().checkMemberShip(new DataModel().getServerKey(), userId)
                .execute().body();
    }
}
