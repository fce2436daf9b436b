/*
 * Second launch screen: it inflates its layout and opens StarKaroSecond when Start is tapped, and
 * it does not finish, so it stays on the back stack beneath the home screen.
 */
package com.dradevel.freeversion;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dradevel.freeversiontwo.activity.StarKaroSecond;
import com.fmwhatsfreeversion.R;

/**
 * Start screen after the splash: Start opens the home screen.
 */
public class StartKaro extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_karo);
        findViewById(R.id.btn_start).setOnClickListener(view ->
                startActivity(new Intent(StartKaro.this, StarKaroSecond.class)));
    }
}
