/*
 * Lets the user type a phone number and a message and opens the api.whatsapp.com send link for
 * them through an ACTION_VIEW intent. onCreate binds the views through findViews before it sets up
 * the send button, because the click handler reads both fields when the button is tapped. Empty
 * input gets a toast, and the message is checked before the number. Any failure to start the
 * intent is also shown as a toast. The layout's native ad view is loaded on create, and the action
 * bar's up arrow closes the screen.
 */
package com.dradevel.freeversiontwo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fmwhatsfreeversion.R;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

public class DirctNumber extends AppCompatActivity{

    TextView send_txt;
    EditText number_edt,msg_edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.direct_chat_kholo     );
        // Must run before the click listener is set, since send_txt stays null until it is bound
        // here.
        findViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadGreedyFmJunjunNativeAd();

        send_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is checked first, so when both fields are empty only the message
                // prompt appears.
                if(msg_edt.getText().length()>0) {

                    if(number_edt.getText().length()>0)
                    {
                        // An exception from building or starting the intent is shown as a toast
                        // instead of crashing the activity, for example ActivityNotFoundException
                        // when no installed app handles the link.
                        try {

                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            // The number is appended exactly as typed, so it must already carry its
                            // country code, as the prompt below asks; the message is URL-encoded.
                            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone="+number_edt.getText()+"&text="+Uri.encode(msg_edt.getText().toString())));
                            startActivity(sendIntent);
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(getApplicationContext(),e.getMessage().toString(),Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"Enter Some Number With Country Code", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Enter Some Message", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    private void findViews() {
        send_txt=findViewById(R.id.txt_send);
        number_edt=findViewById(R.id.edt_inputNumber);
        msg_edt=findViewById(R.id.edt_msg);
    }

    /**
     * Only the up arrow (android.R.id.home) is handled here, by finishing; every other item goes
     * to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the native ad into the ggAdView_native view; every callback body is empty, so a load,
     * a failure or a refresh leaves the rest of the screen unchanged.
     */
    private void loadGreedyFmJunjunNativeAd() {
        GGAdview ggAdview = findViewById(R.id.ggAdView_native);
        ggAdview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(AdErrors errors) {

            }

            @Override
            public void onReadyForRefresh() {

            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onUiiClosed() {

            }
        });
    }
}
