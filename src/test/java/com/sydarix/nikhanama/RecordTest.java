package com.sydarix.nikhanama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.nikhanama.InternetConfig.HttpClient;
import com.sydarix.nikhanama.Utils.DataModel;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Insert, list, edit and search the records of a user who passed the gate. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest extends ServerTest {
    private static final String KEY = new DataModel().getServerKey();

    /** Registers a user, logs in on a fresh install through the gate and returns the user id. */
    private static String loggedIn() throws IOException {
        String email = register("secret1");
        passGate(email, "secret1");
        return userId(email);
    }

    private static void insert(String userId, String n, String y) throws IOException {
        HttpClient.getInstance().getApi().insertUserNote(KEY, n, "Karim", "Rampur", "50000", y, "12", "34", userId)
                .execute();
    }

    private static List<DataModel> records(String userId) throws IOException {
        return HttpClient.getInstance().getApi().fetchingAllData(KEY, userId).execute().body();
    }

    private static String rowText(Activity activity, int row, int id) {
        return text(laidOutList(activity).getChildAt(row), id);
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a row's edit button and submits the given text in its dialog; returns the dialog. */
    private static Dialog edit(Activity activity, int row, int editButton, String text) {
        laidOutList(activity).getChildAt(row).findViewById(editButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_Text_updateProfile)).setText(text);
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Empty and unchanged input keep the dialog open with an error; a new value is saved. */
    private static void editField(Activity activity, int editButton, String oldValue, String newValue) {
        for (String[] c : new String[][]{{"  ", null}, {oldValue, "Same Input"}}) {
            Dialog dialog = edit(activity, 0, editButton, c[0]);
            CharSequence error = ((EditText) dialog.findViewById(R.id.edit_Text_updateProfile)).getError();
            assertTrue(dialog.isShowing());
            assertTrue(error != null && (c[1] == null || c[1].contentEquals(error)));
            dialog.dismiss();
        }
        assertFalse(edit(activity, 0, editButton, newValue).isShowing());
    }

    private static boolean startedInputField(Activity activity) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(InputFieldActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void insertNeedsALoginAndAllFieldsThenStoresTheRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.insertDataa).performClick();
        assertEquals("No logged in user found, please login", ShadowToast.getTextOfLatestToast());
        assertFalse(startedInputField(main));

        String userId = loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.insertDataa).performClick();
        assertTrue(startedInputField(main));

        InputFieldActivity form = Robolectric.buildActivity(InputFieldActivity.class).setup().get();
        int[] ids = {R.id.N, R.id.F, R.id.Vi, R.id.D, R.id.Y, R.id.V, R.id.P};
        String[] values = {"Amina", "Karim", "Rampur", "50000", "2020", "12", "34"};
        for (int i = 0; i < ids.length; i++) {
            if (i == 2) {
                form.findViewById(R.id.submitData).performClick();
                assertEquals("গ্রামের নাম লিখুন", String.valueOf(((EditText) form.findViewById(R.id.Vi)).getError()));
                assertTrue(records(userId).isEmpty());
            }
            type(form, ids[i], values[i]);
        }
        form.findViewById(R.id.submitData).performClick();
        waitFor(form::isFinishing);

        DataModel record = records(userId).get(0);
        assertEquals(List.of(values), List.of(record.getN(), record.getF(), record.getVi(), record.getD(),
                record.getY(), record.getV(), record.getP()));
    }

    @Test
    public void showAllDataListsOnlyThisUsersRecords() throws Exception {
        String other = register("secret1");
        insert(userId(other), "Other", "2019");
        String userId = loggedIn();
        ShowAllData empty = Robolectric.buildActivity(ShowAllData.class).setup().get();
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(empty));

        insert(userId, "Amina", "2020");
        insert(userId, "Salma", "2021");
        ShowAllData screen = Robolectric.buildActivity(ShowAllData.class).setup().get();
        waitFor(() -> rows(screen) == 2);
        assertEquals("মেয়ের নাম: Amina", rowText(screen, 0, R.id.N));
        assertEquals("বিয়ের সাল: 2021", rowText(screen, 1, R.id.Y));
        assertEquals("পাতা নাম্বার: 34", rowText(screen, 1, R.id.P));
        DataModel stored = records(userId).get(0);
        assertEquals("Added Day: " + stored.getReg_day() + "/" + stored.getReg_month() + "/" + stored.getReg_year(),
                rowText(screen, 0, R.id.Date));
    }

    @Test
    public void editingAFieldSavesItAndReloadsTheList() throws Exception {
        String userId = loggedIn();
        insert(userId, "Amina", "2020");
        ShowAllData screen = Robolectric.buildActivity(ShowAllData.class).setup().get();
        waitFor(() -> rows(screen) == 1);
        editField(screen, R.id.editN, "Amina", "Ayesha");
        waitFor(() -> rowText(screen, 0, R.id.N).equals("মেয়ের নাম: Ayesha"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, R.id.name, "Ayesha");
        waitFor(() -> rows(search) == 1);
        editField(search, R.id.editF, "Karim", "Rahim");
        waitFor(() -> rowText(search, 0, R.id.F).equals("বাবার নাম: Rahim"));
        assertEquals("Rahim", records(userId).get(0).getF());
    }

    @Test
    public void searchMatchesTheNameAndNarrowsByYear() throws Exception {
        String userId = loggedIn();
        insert(userId, "Amina", "2020");
        insert(userId, "Aminul", "2021");
        insert(userId, "Salma", "2020");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, R.id.name, "Amin");
        waitFor(() -> rows(search) == 2);
        type(search, R.id.year, "2021");
        waitFor(() -> rows(search) == 1);
        assertTrue(rowText(search, 0, R.id.N).endsWith(": Aminul"));

        type(search, R.id.name, "Nobody");
        waitFor(() -> "No data found with this query".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, search.findViewById(R.id.recyclerView).getVisibility());

        // No search runs for an empty name, and none answers while the server is unreachable:
        // either way the spinner goes away.
        type(search, R.id.name, "");
        assertFalse(search.findViewById(R.id.progress_bar).isShown());
        server.outage(-1);
        try {
            type(search, R.id.name, "Amin");
            waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(search.findViewById(R.id.progress_bar).isShown());
            assertFalse(search.findViewById(R.id.loading).isShown());
        } finally {
            server.outage(0);
        }
    }
}
