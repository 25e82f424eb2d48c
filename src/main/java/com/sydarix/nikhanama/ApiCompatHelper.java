/*
 * Holds static pass-throughs to two platform calls: building a NotificationChannel from an id,
 * title and importance, and asking an activity whether to show a permission rationale. Each caller
 * checks the SDK version before using them.
 */
package com.sydarix.nikhanama;

import android.app.NotificationChannel;

public final class ApiCompatHelper {
    // Wrappers for platform calls that need a newer API level.
   public static NotificationChannel createChannel(String fcmDefaultChannel,
                                             CharSequence humanReadableTitle,
                                             int importance){
       return new NotificationChannel(fcmDefaultChannel,humanReadableTitle,importance);
   }

   public static boolean shouldShowRationale(MainActivity mainActivity, String notification) {
       return mainActivity.shouldShowRequestPermissionRationale(notification);
   }
}
