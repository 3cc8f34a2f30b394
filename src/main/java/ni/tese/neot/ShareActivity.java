/*
 * Waits for settings and for the main image before showing content, then lets the user share a
 * store link or open a bonus dialog. onCreate binds the views and shows the loader. loadSettings
 * then supplies Settings, and Picasso loads the main image into image. Only after that load ends
 * does the consent check build the AdRequest, load the interstitial and reveal the content. The
 * settings, adRequest and mInterstitialAd fields are set along that chain and read later by the
 * click and back handlers, which pass the ad pair to configManager.showInterstitial.
 */
package ni.tese.neot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Duration;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import io.quamedor.fabloading.LoadingView;

/**
 * Shows the main image and a description, shares a store link, and offers a bonus dialog. Content
 * appears only after the main image has loaded or failed to.
 */
public class ShareActivity extends AppCompatActivity {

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
    /**
     * Null until loadInterstitial returns; from then on it holds whatever that call gave back.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Stays null until loadSettings completes; the bonus button branch reads it.
     */
    private Settings settings;
    private AdRequest adRequest;
    private AdConfigManager configManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configManager = new AdConfigManager(this);
        // The same order as the other screens: init before the layout, then prepare and
        // showLoading once the views are bound.
        configManager.init();
        setContentView(R.layout.fayoytyh);
        ButterKnife.bind(this);
        configManager.prepare();
        configManager.showLoading(loadingView);
        configManager.loadSettings(new AdConfigManager.Callback() {
            @Override
            public void onComplete(Settings settings, Context context) {
                ShareActivity.this.settings = settings;
                // The consent check and ad loading start in onSuccess, which the error branch
                // also runs, so content is shown without the image after a failed load.
                Picasso.with(getApplicationContext()).load(settings.getImages().getMain()).into(image, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        configManager.checkConsent(ShareActivity.this.settings, new AdConfigManager.CallbackConsent() {
                            @Override
                            public void onComplete(boolean consented) {
                                // If consent is refused, the request carries "npa" set to "1", the
                                // AdMob flag for non-personalized ads.
                                if (consented)
                                    adRequest = new AdRequest.Builder().build();
                                else {
                                    // Request non-personalized ads
                                    Bundle extras = new Bundle();
                                    extras.putString("npa", "1");
                                    adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                }
                                // This passes the callback's settings parameter rather than the
                                // field; at this point both refer to the same object.
                                mInterstitialAd = configManager.loadInterstitial(settings, adRequest, mInterstitialAd, adContainer);
                                // Reached on both image outcomes, so the loader hides only after
                                // the image attempt and the consent step are done.
                                showContent();
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        onSuccess();
                    }
                });
            }
        });

    }


    /**
     * ScrollingMovementMethod lets a long description scroll inside its TextView. The image view
     * is made visible even when the load failed.
     */
    private void showContent() {
        description.setVisibility(View.VISIBLE);
        description.setMovementMethod(new ScrollingMovementMethod());
        image.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        loadingView.pauseAnimation();

    }

    @OnClick({R.id.yootyeyactat, R.id.puojay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yootyeyactat:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // For example, an app name of "Demo" and a package of "com.example.demo" give
                // "Demo: " followed by the store details link ending in "?id=com.example.demo".
                String shareBody = getResources().getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser makes the system show its app picker, titled with buttonShare, each
                // time instead of going straight to a default handler.
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.buttonShare)));
                break;
            case R.id.puojay:
                // The dialog is built here but not shown. setCancelable(false) means only the
                // positive or neutral button closes it.
                MaterialStyledDialog dialogBonus = new MaterialStyledDialog.Builder(this)
                        .setTitle(R.string.successfully)
                        .setDescription(R.string.textSuccessInstall)
                        .setStyle(Style.HEADER_WITH_TITLE)
                        .setHeaderDrawable(R.drawable.nedayan)
                        .withDarkerOverlay(true)
                        .setCancelable(false)
                        .withDialogAnimation(true, Duration.SLOW)
                        .setPositiveText(R.string.buttonGetBonus)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(getApplicationContext(), BonusActivity.class);
                                // BonusActivity is started before the interstitial is requested,
                                // the same order used for every other navigation in these screens.
                                startActivity(intent);
                                configManager.showInterstitial(adRequest, mInterstitialAd);
                            }
                        })
                        .setNeutralText(R.string.buttonCancel)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build();
                // The dialog is handed to showLinksDialog along with getMap() and getUnzip() from
                // settings.getLinks(). This reads settings, so it relies on loadSettings having
                // completed before the button is tapped.
                configManager.showLinksDialog(settings.getLinks().getMap(), settings.getLinks().getUnzip(), dialogBonus);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and only then is the interstitial requested.
        super.onBackPressed();
        configManager.showInterstitial(adRequest, mInterstitialAd);
    }
}
