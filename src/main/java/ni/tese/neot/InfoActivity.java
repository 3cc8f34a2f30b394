/*
 * Shows a scrollable text screen behind a loading animation while ad settings load, then builds an
 * AdMob request and prepares an interstitial before revealing the content. onCreate binds the
 * views and chains two callbacks: the settings load, then the consent check. Only the inner
 * consent callback assigns adRequest and interstitialAd and calls showContent. The next-screen
 * click and the back press both reuse those two fields to show the interstitial.
 */
package ni.tese.neot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.quamedor.fabloading.LoadingView;

public class InfoActivity extends AppCompatActivity {

    @BindView(R.id.doyumbi)
    TextView descriptionText;
    @BindView(R.id.yiebyans)
    LinearLayout contentLayout;
    @BindView(R.id.mousoyevum)
    LinearLayout adContainer;
    @BindView(R.id.woiyey)
    LoadingView loadingView;

    private AdConfigManager adHelper;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper = new AdConfigManager(InfoActivity.this);
        adHelper.init();
        setContentView(R.layout.gecosuren);
        // Binding has to follow setContentView, because the binding looks the views up in the
        // window's decor view and throws when a required one is absent.
        ButterKnife.bind(this);

        adHelper.prepare();
        // The loading view stays up until showContent hides it, which happens only at the end of
        // the consent callback.
        adHelper.showLoading(loadingView);

        adHelper.loadSettings(new AdConfigManager.Callback() {
            @Override
            public void onComplete(final Settings result, Context context) {
                settings = result;
                adHelper.checkConsent(settings, new AdConfigManager.CallbackConsent() {
                    @Override
                    public void onComplete(boolean consented) {
                        // With consent a plain request is built; without it, the AdMob adapter
                        // extra "npa" = "1" asks for non-personalized ads.
                        if (consented) {
                            adRequest = new AdRequest.Builder().build();
                        } else {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            adRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                        }
                        // The current interstitialAd is handed in and whatever the helper returns
                        // replaces it.
                        interstitialAd = adHelper.loadInterstitial(result, adRequest, interstitialAd, adContainer);
                        showContent();
                    }
                });
            }
        });
    }

    private void showContent() {
        // Setup TextView
        descriptionText.setVisibility(View.VISIBLE);
        // ScrollingMovementMethod lets the TextView scroll its own text when the text is taller
        // than the view.
        descriptionText.setMovementMethod(new ScrollingMovementMethod());

        // Show content
        contentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        loadingView.pauseAnimation();
    }

    // ClickListeners
    @OnClick({ R.id.sainey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sainey:
                // The next activity is started first, then the interstitial is shown with the
                // request built in the consent callback.
                startActivity(new Intent(this, ShareActivity.class));
                adHelper.showInterstitial(adRequest, interstitialAd);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and normally finishes the activity; the interstitial is
        // shown after it with the same request and ad as the click handler.
        super.onBackPressed();
        adHelper.showInterstitial(adRequest, interstitialAd);
    }
}
