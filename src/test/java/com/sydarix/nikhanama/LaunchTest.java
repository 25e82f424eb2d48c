/*
 * Checks that the launcher intent resolves to LoginActivity through the manifest. It also checks
 * that the activity built from that intent shows the email, password, login and Google sign-in
 * controls.
 */
package com.sydarix.nikhanama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTest {

    @Test
    public void launcherIntentOpensTheLoginScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits resolution to this app. If no activity matches, resolveActivity
        // returns null and reading info fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);

        Activity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        for (int id : new int[]{R.id.email_edit_text, R.id.pass_edit_text, R.id.login_btn, R.id.sign_in_button}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
