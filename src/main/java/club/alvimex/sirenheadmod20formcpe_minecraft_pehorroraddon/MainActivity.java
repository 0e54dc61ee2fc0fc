/*
 * Serves as the start screen: three images open the list screen, open a store address from string
 * resources, or finish the activity, and a load-more button reveals a hidden layout of five
 * buttons that each open an address from string resources. On Android 6 and later the list opens
 * only once write-storage permission is granted. isthisallow checks the grant, pleaseallow either
 * explains with a toast or asks the system, and onRequestPermissionsResult only logs the outcome,
 * so the user taps the image again after granting. Leaving by back needs two presses within 2000
 * ms, tracked by clickagaintoexit.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class MainActivity extends AppCompatActivity {
    /**
     * Tag sent with requestPermissions and matched in onRequestPermissionsResult; any value works
     * as long as both sides use this constant.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * True for the 2000 ms after a first back press; set in onBackPressed and cleared by the
     * delayed runnable there.
     */
    boolean clickagaintoexit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ImageView listimage = findViewById(R.id.textimage1);
        ImageView storeimage = findViewById(R.id.textimage2);
        ImageView exitimage = findViewById(R.id.textimage3);

        listimage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runtime permission checks exist from API 23 (M); older versions grant
                        // manifest permissions at install, so on those the list opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            if(isthisallow()){
                                Intent myintent= new Intent(MainActivity.this,bossy_contentlist.class);
                                startActivity(myintent);
                            }

                            else {
                                // Asks or explains but does not open the list, and nothing opens
                                // it when the grant arrives.
                                pleaseallow();
                            }
                        }
                        else{
                            Intent myintent= new Intent(MainActivity.this,bossy_contentlist.class);
                            startActivity(myintent);
                        }
                    }
                }
        );

        storeimage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.urlthisapp))));
                    }
                }
        );

        exitimage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );



        final Button loadmorebutton=findViewById(R.id.loadmorebutton);
        Button buttonads1=findViewById(R.id.buttonads1);
        Button buttonads2=findViewById(R.id.buttonads2);
        Button buttonads3=findViewById(R.id.buttonads3);
        Button buttonads4=findViewById(R.id.buttonads4);
        Button buttonads5=findViewById(R.id.buttonads5);
        final RelativeLayout loadmorelayout=findViewById(R.id.loadmorelayout);
        // Hidden at start; the load-more click shows it and hides the button, and no shown code
        // reverses that.
        loadmorelayout.setVisibility(View.GONE);
        loadmorebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadmorelayout.setVisibility(View.VISIBLE);
                loadmorebutton.setVisibility(View.GONE);
            }
        });
        buttonads1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.urlapp1))));
                    }
                }
        );
        buttonads2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.urlapp2))));
                    }
                }
        );
        buttonads3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.urlapp3))));
                    }
                }
        );
        buttonads4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.urlapp4))));
                    }
                }
        );
        buttonads5.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.urlapp5))));
                    }
                }
        );

    }
    /**
     * Returns true only for PERMISSION_GRANTED; any other result gives false.
     */
    private boolean isthisallow(){
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        if(result== PackageManager.PERMISSION_GRANTED){
            return true;
        }
        else{
            return false;
        }
    }

    private void pleaseallow(){
        // True when the system wants a rationale, usually after the user has denied once; then
        // only a toast appears and no request is made, so the system prompt is skipped on that
        // tap.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to download mod file. Please allow us for this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An interrupted request delivers empty arrays, so the length is checked before
                // reading index 0, which is the only permission asked for.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted,.");
                } else {
                    Log.e("value", "Permission Denied,.");
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Second press inside the window: default back handling finishes the activity.
        if (clickagaintoexit) {
            super.onBackPressed();
            return;
        }
        this.clickagaintoexit = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Example: a press at 0 ms sets the flag and a press at 1500 ms exits; a press at 2500 ms
        // finds the flag cleared at 2000 ms and only shows the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                clickagaintoexit=false;
            }
        }, 2000);
    }
}
