/*
 * Shows a scrollable description and an image behind a loading animation, and links to an info
 * screen. onCreate binds the views, shows the loader through configManager and loads settings
 * asynchronously. When settings arrive it runs the consent check, builds a personalized or
 * non-personalized AdRequest, loads an interstitial into adContainer, and only then reveals the
 * content. The adRequest and interstitialAd fields are filled by that chain and passed back to
 * configManager.showInterstitial when the user opens the info screen or leaves.
 */
package ni.tese.neot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.quamedor.fabloading.LoadingView;

public class DescriptionActivity extends AppCompatActivity {

    /**
     * Null until the consent callback runs; the click and back handlers pass it on in whatever
     * state it is.
     */
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private Settings settings;
    private AdConfigManager configManager;
    @BindView(R.id.doyumbi)
    TextView description;
    @BindView(R.id.yeibrovlerhey)
    ImageView image;
    @BindView(R.id.mousoyevum)
    LinearLayout adContainer;
    @BindView(R.id.woiyey)
    LoadingView loadingView;
    @BindView(R.id.yiebyans)
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init is called before the layout is set, and prepare only after ButterKnife.bind, so
        // loadingView is already bound when showLoading receives it.
        configManager = new AdConfigManager(this);
        configManager.init();
        setContentView(R.layout.toeyemfuy);
        ButterKnife.bind(this);
        configManager.prepare();
        configManager.showLoading(loadingView);
        configManager.loadSettings(new AdConfigManager.Callback() {
            @Override
            public void onComplete(Settings settings, Context context) {
                DescriptionActivity.this.settings = settings;
                configManager.checkConsent(DescriptionActivity.this.settings, new AdConfigManager.CallbackConsent() {
                    @Override
                    public void onComplete(boolean consented) {
                        // When consent is refused, the "npa" extra set to "1" is the AdMob flag
                        // that asks for non-personalized ads.
                        if (consented) adRequest = new AdRequest.Builder().build();
                        else {
                            // Request non-personalized ads
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                        }
                        // The current interstitialAd goes in, and the returned instance replaces
                        // it.
                        interstitialAd = configManager.loadInterstitial(settings,adRequest,interstitialAd,adContainer);
                        // Content stays hidden until the consent step finishes, so the loader
                        // covers both the settings wait and the consent wait.
                        showContent();
                    }
                });
            }
        });
    }

    private void showContent() {
        description.setVisibility(View.VISIBLE);
        // ScrollingMovementMethod lets a long description scroll inside the TextView itself.
        description.setMovementMethod(new ScrollingMovementMethod());
        image.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        // The loader is paused as well as hidden once the content is up.
        loadingView.pauseAnimation();
    }

    @OnClick(R.id.sainey)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sainey:
                startActivity(new Intent(this, InfoActivity.class));
                configManager.showInterstitial(adRequest,interstitialAd);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the interstitial is
        // requested.
        super.onBackPressed();
        configManager.showInterstitial(adRequest,interstitialAd);
    }

}
