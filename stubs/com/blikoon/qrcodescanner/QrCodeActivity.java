package com.blikoon.qrcodescanner;

import android.app.Activity;

/**
 * Stand-in for the QR scanner library's camera screen (a device's camera is not rebuilt here): a
 * plain screen. Back closes it with no result.
 */
public class QrCodeActivity extends Activity {
}
