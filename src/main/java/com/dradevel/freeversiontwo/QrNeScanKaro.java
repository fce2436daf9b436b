package com.dradevel.freeversiontwo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fmwhatsfreeversion.R;

/**
 * Shows the text of a scanned QR code, passed as "result".
 */
public class QrNeScanKaro extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_ne_scan_karo);
        TextView result = findViewById(R.id.txt_result);
        result.setText(getIntent().getStringExtra("result"));
    }
}
