/*
 * Logs a reported exception at error level under the UtilityHelper tag.
 */
package com.nortaza.dailyfantasyshared.helpers;

import android.util.Log;

public class UtilityHelper {

    public static void report(Exception e){
        Log.e("UtilityHelper", "Reported exception", e);
    }

}
