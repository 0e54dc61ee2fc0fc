/*
 * Splash screen that initializes Audience Network, loads an interstitial and moves on to
 * MainActivity. It leaves after the ad is dismissed or fails to load. A loaded ad is shown 6000 ms
 * later. onPause and onResume keep inForeground current. A show or error step that falls due while
 * paused is parked in pendingStep and run by onResume; only one step is held, and a later one
 * replaces an earlier one. Each navigation calls finish, so Back does not return to the splash.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class bossysplash extends AppCompatActivity {
    private final String TAG = bossysplash.class.getSimpleName();
    private InterstitialAd interstitialAd;
    boolean inForeground = true;
    // A step that came due while paused; onResume runs it.
    private Runnable pendingStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bossysplash);
        // Initialization runs before the interstitial is built and loaded.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                // Navigation waits 1000 ms after dismissal. Unlike the other steps, this one does
                // not look at inForeground.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(bossysplash.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onError(final Ad ad, final AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Navigates only while in the foreground; an error that arrives while paused is
                // handled again in onResume.
                if (inForeground){
                    Intent intent = new Intent(bossysplash.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // The parked step re-enters onError with the same arguments. By then onResume
                    // has set inForeground to true, so it navigates.
                    pendingStep = new Runnable() {
                        @Override
                        public void run() {
                            onError(ad, adError);
                        }
                    };
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad 6000 ms after loading; if the activity is paused at that moment,
                // the ad is shown when it resumes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (inForeground){
                            interstitialAd.show();
                        } else {
                            // The runnable parks itself. When onResume reruns it, inForeground is
                            // true, so the ad is shown rather than parked again.
                            pendingStep = this;
                        }
                    }
                }, 6000);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config, so every callback above follows this
        // call.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while paused, so the delayed show and navigation steps wait for onResume.
        inForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
        if (pendingStep != null) {
            // The step runs with inForeground already true, so it does not park itself again. That
            // makes clearing the field afterward safe.
            pendingStep.run();
            pendingStep = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
