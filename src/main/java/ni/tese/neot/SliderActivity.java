/*
 * Shows an auto-cycling image slider, plus share and description buttons, behind a loading
 * animation. When loadSettings returns, the slider is filled from
 * settings.getImages().getScreens() and starts cycling while still hidden. Then the consent result
 * decides the AdRequest, the interstitial loads into adContainer, and the content is revealed.
 * adRequest and interstitialAd are kept for the showInterstitial calls made when opening
 * DescriptionActivity or going back.
 */
package ni.tese.neot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.quamedor.fabloading.LoadingView;

public class SliderActivity extends AppCompatActivity {

    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    private Settings settings;
    private AdConfigManager configManager;
    @BindView(R.id.nooy)
    SliderLayout slider;
    @BindView(R.id.mousoyevum)
    LinearLayout adContainer;
    @BindView(R.id.woiyey)
    LoadingView loadingView;
    @BindView(R.id.yiebyans)
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configManager = new AdConfigManager(this);
        configManager.init();
        setContentView(R.layout.hiqog);
        ButterKnife.bind(this);
        configManager.prepare();
        configManager.showLoading(loadingView);
        configManager.loadSettings(new AdConfigManager.Callback() {
            @Override
            public void onComplete(Settings settings, Context context) {
                SliderActivity.this.settings = settings;
                // setupSlider reads the settings field, so it runs only after the assignment
                // above, and before consent, so the slides are ready when the content appears.
                setupSlider();
                configManager.checkConsent(SliderActivity.this.settings, new AdConfigManager.CallbackConsent() {
                    @Override
                    public void onComplete(boolean consented) {
                        if (consented) adRequest = new AdRequest.Builder().build();
                        else {
                            // Request non-personalized ads
                            Bundle extras = new Bundle();
                            // The "npa" extra with value "1" asks AdMob for non-personalized ads
                            // when consent is refused.
                            extras.putString("npa", "1");
                            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                        }
                        // The previous interstitialAd is passed in, and the returned instance
                        // replaces it.
                        interstitialAd = configManager.loadInterstitial(settings, adRequest, interstitialAd, adContainer);
                        showContent();
                    }
                });
            }
        });
    }

    /**
     * This screen has no description text, so only the slider and the layout are revealed before
     * the loader is hidden and paused.
     */
    private void showContent() {
        slider.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        loadingView.pauseAnimation();
    }

    @OnClick({R.id.yootyeyactat, R.id.sainey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yootyeyactat:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The same share text as the share screen: the app name, a colon, and the store
                // details link for this package.
                String shareBody = getResources().getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.buttonShare)));
                break;
            case R.id.sainey:
                // DescriptionActivity is started first, then the interstitial is requested with
                // whatever ad state the consent step left.
                startActivity(new Intent(this, DescriptionActivity.class));
                configManager.showInterstitial(adRequest, interstitialAd);
                break;
        }
    }

    private void setupSlider() {
        // One TextSliderView is created per entry and added in list order. An empty list adds no
        // slides, but auto-cycling still starts.
        for (String name : settings.getImages().getScreens()) {
            TextSliderView textSliderView = new TextSliderView(this);
            // Each string is given to image() as the slide's source, with the Fit scale type
            // applied.
            textSliderView.image(name).setScaleType(BaseSliderView.ScaleType.Fit);
            slider.addSlider(textSliderView);
        }
        slider.startAutoCycle();
    }

    @Override
    protected void onDestroy() {
        // Auto-cycling is stopped before super.onDestroy, so the slider stops scheduling page
        // changes once the activity is torn down.
        slider.stopAutoCycle();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity before the interstitial is requested.
        super.onBackPressed();
        configManager.showInterstitial(adRequest, interstitialAd);
    }
}
