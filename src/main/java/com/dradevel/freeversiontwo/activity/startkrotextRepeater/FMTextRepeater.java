/*
 * Builds a repeated block of text. Tapping repeat checks that both fields are filled, then writes
 * the text count times into the result view, separated by newlines.
 */
package com.dradevel.freeversiontwo.activity.startkrotextRepeater;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fmwhatsfreeversion.R;

import java.util.Collections;

/**
 * Repeats a typed text the typed number of times, one to a line.
 */
public class FMTextRepeater extends AppCompatActivity {
    EditText text_edt, count_edt;
    TextView result_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_text_repeater);
        text_edt = findViewById(R.id.edt_text);
        count_edt = findViewById(R.id.edt_count);
        result_txt = findViewById(R.id.txt_result);

        findViewById(R.id.txt_repeat).setOnClickListener(view -> {
            // The text field is checked first, so when both fields are empty only the text toast
            // shows.
            if (text_edt.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Some Text", Toast.LENGTH_SHORT).show();
            } else if (count_edt.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Enter Some Number", Toast.LENGTH_SHORT).show();
            } else {
                int count = Integer.parseInt(count_edt.getText().toString());
                // Example: text "hi" with count 3 gives nCopies [hi, hi, hi], joined as
                // "hi\nhi\nhi"; count 0 gives an empty list and clears the result.
                result_txt.setText(TextUtils.join("\n", Collections.nCopies(count, text_edt.getText().toString())));
            }
        });
    }
}
