/*
 * Shows the main screen as a chain of callbacks, each starting the next step. It shows a loading
 * view, gets Settings from AdConfigManager, loads the main image, asks for consent, prepares an
 * interstitial and finally reveals the content. Because of this chain, showContent runs only after
 * the settings, the image attempt and the consent answer have all arrived. The settings and
 * adRequest fields filled along the way are read later by the click handler. That handler shares
 * the app, opens the policy link, or opens SliderActivity while showing the interstitial.
 */
package ni.tese.neot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.squareup.picasso.Picasso;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.quamedor.fabloading.LoadingView;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.yeibrovlerhey)
    ImageView mainImage;
    @BindView(R.id.doyumbi)
    TextView descriptionText;
    @BindView(R.id.yiebyans)
    LinearLayout contentLayout;
    @BindView(R.id.mousoyevum)
    LinearLayout adContainer;
    @BindView(R.id.woiyey)
    LoadingView loadingView;

    /**
     * Created and initialized before the layout is set; prepare and showLoading are called only
     * after the views are bound.
     */
    private AdConfigManager adHelper;
    private InterstitialAd interstitialAd;
    /**
     * Stays null until the consent callback builds it; showInterstitial uses it on the next-button
     * click.
     */
    private AdRequest adRequest;
    /**
     * Null until the loadSettings callback assigns it.
     */
    private Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper = new AdConfigManager(MainActivity.this);
        adHelper.init();
        setContentView(R.layout.yoegleyheys);
        ButterKnife.bind(this);

        adHelper.prepare();
        // Needs loadingView, so it must come after ButterKnife.bind.
        adHelper.showLoading(loadingView);

        adHelper.loadSettings(new AdConfigManager.Callback() {
            @Override
            public void onComplete(final Settings result, Context context) {
                settings = result;
                // The consent check, ad setup and showContent run from onSuccess, so they wait
                // until the main image has loaded or failed to.
                Picasso.with(getApplicationContext()).load(settings.getImages().getMain()).into(mainImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        adHelper.checkConsent(settings, new AdConfigManager.CallbackConsent() {
                            @Override
                            public void onComplete(boolean consented) {
                                // With consent, the request is built with no extras.
                                if (consented) {
                                    adRequest = new AdRequest.Builder().build();
                                } else {
                                    Bundle extras = new Bundle();
                                    // Adds the AdMob "npa" extra set to "1", which asks for
                                    // non-personalized ads when consent is not given.
                                    extras.putString("npa", "1");
                                    adRequest = new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                            .build();
                                }
                                // The current interstitialAd is passed in, and the field is
                                // replaced by whatever loadInterstitial returns.
                                interstitialAd = adHelper.loadInterstitial(result, adRequest, interstitialAd, adContainer);
                                showContent();
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        // A failed image load still goes on to the consent check and showContent,
                        // so the screen does not stay on the loading view.
                        onSuccess();
                    }
                });
            }
        });
    }

    private void showContent() {
        // Activate AppMetrica when a key is configured
        if (settings.getMetrika() != null && settings.getMetrika().length() > 1) {
            YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder(settings.getMetrika());
            YandexMetrica.activate(getApplicationContext(), configBuilder.build());
            YandexMetrica.enableActivityAutoTracking(this.getApplication());
        }

        // Setup TextView
        descriptionText.setVisibility(View.VISIBLE);
        // Lets the description text scroll inside its own view.
        descriptionText.setMovementMethod(new ScrollingMovementMethod());
        mainImage.setVisibility(View.VISIBLE);

        // Show content
        contentLayout.setVisibility(View.VISIBLE);
        // Ends the loading state that has been shown since onCreate, once the content is visible.
        loadingView.setVisibility(View.GONE);
        loadingView.pauseAnimation();
    }

    // ClickListeners
    @OnClick({ R.id.yootyeyactat, R.id.rooysass, R.id.sainey })
    public void onViewClicked(View view) {
        // All three annotated buttons arrive here, and the view id chooses the action.
        switch (view.getId()) {
            case R.id.yootyeyactat:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the app name, a colon, and the store page address with this
                // package name as the id.
                String shareBody = getResources().getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName();
                share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.buttonShare));
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(share, getResources().getString(R.string.buttonShare)));
                break;
            case R.id.rooysass:
                // Reads settings, which is filled only after loadSettings completes.
                Uri uri = Uri.parse(settings.getLinks().getPolicy());
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), getResources().getString(R.string.buttonPolicy)));
                break;
            case R.id.sainey:
                // Starts SliderActivity first, then shows the interstitial using the request and
                // ad prepared after consent.
                startActivity(new Intent(this, SliderActivity.class));
                adHelper.showInterstitial(adRequest, interstitialAd);
                break;
        }
    }
}
