/*
 * Application class that keeps itself and its context in static fields, starts the Mobile Ads SDK
 * and creates the AppOpenManager when the process starts. The static getMimeType relies on that
 * instance, so it only works after onCreate has run.
 */
package com.dradevel.freeversiontwo;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.dradevel.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SecureClass extends Application {
    public static Context mAppContext;
    public int adcounteragain = 0;
    private static SecureClass secureClass;
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
        // Set before anything else uses it; getMimeType reads secureClass for content Uris.
        secureClass = this;
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Kept in a static field so the manager lives as long as the process.
        appOpenManager = new AppOpenManager(this);

    }

    /**
     * Content Uris ask the ContentResolver; any other Uri is typed by its lowercased extension,
     * e.g. a path ending in .JPG looks up jpg and gets image/jpeg.
     */
    public static String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme() != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = secureClass.getApplicationContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());

        }

        return mimeType;
    }


    /**
     * getActiveNetworkInfo gives null when no network is active, and then this returns false.
     */
    public  boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

    }
}
