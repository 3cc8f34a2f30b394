/*
 * Wraps the setup steps a screen runs around its Activity: a full-screen window, the ads SDK, a
 * spinning loading view, settings read from a JSON asset, a consent check that picks the kind of
 * ad request, and then a banner and an interstitial. The manager keeps only the activity, while
 * the caller holds the AdRequest and InterstitialAd and passes them back in. As SliderActivity
 * uses it, init comes before setContentView, loadSettings calls back at once on the same thread,
 * checkConsent runs inside that callback, and loadInterstitial runs inside the consent callback.
 */
package ni.tese.neot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import io.quamedor.fabloading.LoadingView;

/**
 * The steps every screen goes through: window, ads SDK, loading view, settings, consent, banner and
 * interstitial, and the links dialog of ShareActivity.
 */
public class AdConfigManager {

    /**
     * Opened from the app's assets folder, so a missing file makes loadSettings throw.
     */
    private static final String SETTINGS_FILE = "settings.json";

    private final Activity activity;

    public AdConfigManager(Activity activity) {
        this.activity = activity;
    }

    public interface Callback {
        void onComplete(Settings settings, Context context);
    }

    public interface CallbackConsent {
        void onComplete(boolean consented);
    }

    // Runs before setContentView.
    public void init() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void prepare() {
        MobileAds.initialize(activity);
    }

    /**
     * The animator repeats forever, so the caller must later hide the view and call
     * pauseAnimation, as showContent in SliderActivity does.
     */
    public void showLoading(LoadingView loadingView) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
    }

    public void loadSettings(Callback callback) {
        Settings settings;
        // Try-with-resources closes the reader on success and on failure. Gson returns null for an
        // empty file, and the callback then gets null.
        try (Reader reader = new InputStreamReader(activity.getAssets().open(SETTINGS_FILE), "UTF-8")) {
            settings = new Gson().fromJson(reader, Settings.class);
        } catch (IOException e) {
            // The IOException becomes unchecked, so the callback never runs and the calling
            // onCreate fails.
            throw new IllegalStateException("Cannot read " + SETTINGS_FILE, e);
        }
        callback.onComplete(settings, activity);
    }

    // onComplete(true) when personalised ads may be asked for: consent given, or a request from
    // outside the EEA.
    public void checkConsent(Settings settings, final CallbackConsent callback) {
        final ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        consentInformation.requestConsentInfoUpdate(new String[]{settings.getAd().getId()}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // For example, status UNKNOWN with a location in the EEA or unknown gives false,
                // and any status with a location known to be outside gives true.
                callback.onComplete(consentStatus == ConsentStatus.PERSONALIZED
                        || !consentInformation.isRequestLocationInEeaOrUnknown());
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                // A failed update counts as no consent, so SliderActivity still loads ads, with
                // the npa extra.
                callback.onComplete(false);
            }
        });
    }

    /**
     * Each call adds another banner to the container. The interstitial is created only when the
     * passed one is null, and it is loaded again on every call, so callers must keep the returned
     * instance.
     */
    public InterstitialAd loadInterstitial(Settings settings, AdRequest adRequest, InterstitialAd interstitialAd, LinearLayout adContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(settings.getAd().getBanner());
        adContainer.addView(adView);
        adView.loadAd(adRequest);

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(settings.getAd().getInterstetial());
        }
        interstitialAd.loadAd(adRequest);
        return interstitialAd;
    }

    // Both stay null until the consent callback has run.
    public void showInterstitial(AdRequest adRequest, InterstitialAd interstitialAd) {
        if (adRequest == null || interstitialAd == null) return;
        // An interstitial that is still loading is skipped, not waited for. After showing one, the
        // next is requested at once with the same request.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The positive button opens the map link and then shows the bonus dialog. The negative button
     * only opens the unzip link.
     */
    public void showLinksDialog(final String map, final String unzip, final MaterialStyledDialog dialogBonus) {
        new MaterialDialog.Builder(activity)
                .title(R.string.app_name)
                .positiveText(R.string.buttonMap)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        openLink(map);
                        dialogBonus.show();
                    }
                })
                .negativeText(R.string.buttonUnzip)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        openLink(unzip);
                    }
                })
                .show();
    }

    private void openLink(String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
