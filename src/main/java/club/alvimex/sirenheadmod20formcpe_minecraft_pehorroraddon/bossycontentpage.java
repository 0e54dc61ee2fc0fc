/*
 * Shows one item page whose two texts, image and download URL come from the launching intent's
 * extras, with a banner ad loaded into the adView container. The single button either closes the
 * page or, when a network is active, passes the URL to a button object that downloads it and
 * updates the button's label. While that runs, a progress dialog stays up for a fixed delay and is
 * then replaced by a toast. isConnected supplies the network check, and onDestroy releases the
 * banner.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class bossycontentpage extends AppCompatActivity {
    private AdView adView;
    boolean inForeground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bossycontentpage);
        // The banner is added to its container before loadAd, so the loaded ad has a place to
        // show.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.loadAd();

        final String apptextads1 = getIntent().getExtras().getString("apptextads1");
        final String apptextads2 = getIntent().getExtras().getString("apptextads2");
        final String apptextadsurl = getIntent().getExtras().getString("apptextadsurl");
        // A missing image extra falls back to 0.
        final int imageads = getIntent().getIntExtra("imageads", 0);
        TextView appads1 = findViewById(R.id.apptextads1);
        TextView appads2 = findViewById(R.id.apptextads2);
        ImageView appadsimageview1 = findViewById(R.id.imageads1);

        final Button mybuttonid = findViewById(R.id.button);
        // This URL value turns the button into a close button. The click handler then tells the
        // two roles apart only by the label text.
        if (apptextadsurl.equals("bagaimana")){
            mybuttonid.setText("BACK TO MENU");
        }
        mybuttonid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mybuttonid.getText().toString().equals("BACK TO MENU")){
                    finish();
                }else {
                    if (isConnected()){
                        // Building the object starts the download at once. That object also
                        // rewrites this button's label and enabled state.
                        new button(bossycontentpage.this, mybuttonid, apptextadsurl);
                        final custom_dialog_progress2 progressDialog = new custom_dialog_progress2(bossycontentpage.this);
                        progressDialog.show();

                        // The dialog lasts 13124 ms whatever the download's progress is, and it is
                        // dismissed only while inForeground holds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (inForeground){
                                    progressDialog.dismiss();
                                    Toast.makeText(bossycontentpage.this, "check file in 'sdcard/MOD MCPE FILES' folder", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, 13124);
                    }else {
                        Toast.makeText(bossycontentpage.this, "Oops!! Failed!! Try again after you connect to internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        appads1.setText(apptextads1);
        appads2.setText(apptextads2);
        appadsimageview1.setImageResource(imageads);
    }

    private boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Reports true only when an active network exists and says it is connected. A null from
        // getActiveNetworkInfo counts as offline.
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
