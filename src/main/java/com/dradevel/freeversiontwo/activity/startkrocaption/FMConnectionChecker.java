/*
 * Shows a short toast when the application reports no network; when connected it does nothing.
 */
package com.dradevel.freeversiontwo.activity.startkrocaption;

import android.content.Context;
import android.widget.Toast;

import com.dradevel.freeversiontwo.SecureClass;

/**
 * Tells the user when the device has no network.
 */
public class FMConnectionChecker {
    public static void checkConnection(Context context) {
        // The cast needs the application object to be a SecureClass, or it throws
        // ClassCastException.
        if (!((SecureClass) context.getApplicationContext()).isNetworkConnected()) {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
