/*
 * Robolectric tests that start the screens and check what they show, which screens and links they
 * open and which ad requests they build. Most tests go through start, which waits until the
 * content layout is visible. The helpers idle the main looper so that posted work, such as Picasso
 * results and click debounce resets, can run. reset restores process-wide state after each test,
 * namely the consent status and Picasso's singleton, so that nothing carries over to the next
 * test.
 */
package ni.tese.neot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * The jobs of shared/JOBS.md, through the screens as the app joins them, on the shipped settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The test puts the app name string in front of this, matching the share text built from
     * getPackageName.
     */
    private static final String STORE_LINK = ": https://play.google.com/store/apps/details?id=ni.tese.neot";

    // Picasso's singleton keeps a memory cache, which would show a cached image at once.
    @After
    public void reset() {
        // ConsentInformation is a singleton, so a status set by one test would otherwise reach the
        // next.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.UNKNOWN);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
    }

    // Picasso hands its result over after a delay, and Robolectric's clock moves only when asked.
    private static void waitUntil(BooleanSupplier done) {
        // Runs at most 300 rounds of 100 ms of looper time, about 30 simulated seconds. The short
        // real sleep gives Picasso's background threads time to hand over their results. If done
        // never turns true, the loop just ends and the caller's own assertion reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Package-visible so that StartApp can wait the same way.
     */
    static void waitForContent(Activity activity) {
        View content = activity.findViewById(R.id.yiebyans);
        waitUntil(() -> content.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setupActivity runs create, start, resume and visible before the wait begins.
        T activity = Robolectric.setupActivity(screen);
        waitForContent(activity);
        return activity;
    }

    // Clicks are debounced until a posted reset runs.
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) {
        // Pops the next recorded start, so each call returns a different intent, or null once none
        // is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean interstitialShown() {
        // ShadowLog keeps its entries until it is cleared, so only tests that clear it first check
        // a single screen.
        return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
    }

    // Before the activity is made visible, Robolectric's clock has not let Picasso finish.
    private static <T extends Activity> T resumed(Class<T> screen) {
        // Unlike start, this neither makes the activity visible nor waits, so a test can see the
        // state before loading ends.
        return Robolectric.buildActivity(screen).create().start().resume().get();
    }

    @Test
    public void mainActivityShowsItsContentOnceTheMainImageLoads() {
        MainActivity activity = resumed(MainActivity.class);
        // Right after resume, the loading view is still showing and the content is hidden.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, activity.contentLayout.getVisibility());

        waitForContent(activity);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertNotNull(activity.mainImage.getDrawable());
        assertEquals(View.VISIBLE, activity.mainImage.getVisibility());
        assertEquals(View.VISIBLE, activity.descriptionText.getVisibility());
        // Robolectric runs an endless animator to the end of one repeat; a paused one stops short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.loadingView.getRotation() < 360f);
    }

    @Test
    public void mainAndShareShowTheirContentWhenTheMainImageFails() {
        // Every image request is taken by this handler and fails. It is installed as the singleton
        // before any screen starts.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                return true;
            }

            @Override
            public Result load(Request request, int networkPolicy) throws IOException {
                throw new IOException("no image");
            }
        }).build());
        // Both screens must still hide the loading view after their main image fails to load.
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, ShareActivity.class)) {
            Activity activity = start(screen);
            assertEquals(View.GONE, activity.findViewById(R.id.woiyey).getVisibility());
        }
    }

    @Test
    public void shareButtonOffersTheStoreLinkOfThisPackage() {
        MainActivity activity = start(MainActivity.class);
        click(activity, R.id.yootyeyactat);

        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.app_name) + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyButtonViewsThePolicyLink() {
        MainActivity activity = start(MainActivity.class);
        click(activity, R.id.rooysass);

        // The policy link also goes through a chooser, so the view intent is unwrapped from
        // EXTRA_INTENT.
        Intent view = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/neot/policy", view.getDataString());
    }

    @Test
    public void sliderHoldsOneSlidePerScreenshot() {
        SliderActivity activity = start(SliderActivity.class);

        assertEquals(View.VISIBLE, activity.slider.getVisibility());
        // getRealAdapter is called by reflection. The expected 2 is the screenshot count in the
        // shipped settings.
        Object slides = ReflectionHelpers.callInstanceMethod(activity.slider, "getRealAdapter");
        assertEquals(2, ((android.support.v4.view.PagerAdapter) slides).getCount());
    }

    @Test
    public void descriptionAndInfoShowTheirContent() {
        DescriptionActivity description = start(DescriptionActivity.class);
        assertEquals(View.VISIBLE, description.description.getVisibility());
        assertEquals(View.VISIBLE, description.image.getVisibility());
        assertEquals(View.GONE, description.loadingView.getVisibility());

        InfoActivity info = start(InfoActivity.class);
        assertEquals(View.VISIBLE, info.descriptionText.getVisibility());
        assertEquals(info.getString(R.string.textInfo), info.descriptionText.getText().toString());
    }

    @Test
    public void nextOpensTheNextScreenAndShowsTheLoadedInterstitial() {
        // Each pair holds a screen and the screen its next button must open.
        Class<?>[][] steps = {
                {MainActivity.class, SliderActivity.class},
                {SliderActivity.class, DescriptionActivity.class},
                {DescriptionActivity.class, InfoActivity.class},
                {InfoActivity.class, ShareActivity.class},
        };
        for (Class<?>[] step : steps) {
            // Cleared for each step, so that an interstitial logged by an earlier screen cannot
            // pass the check.
            ShadowLog.clear();
            Activity activity = start(step[0].asSubclass(Activity.class));
            click(activity, R.id.sainey);
            assertEquals(step[1].getName(), nextStarted(activity).getComponent().getClassName());
            // The simple class name is the failure message, so it names the screen that failed.
            assertTrue(step[0].getSimpleName(), interstitialShown());
        }
    }

    @Test
    public void nextAndBackBeforeConsentShowNoInterstitial() {
        MainActivity main = resumed(MainActivity.class);
        // Called directly on a screen that has not waited for its content. The next screen must
        // still open.
        main.onViewClicked(main.findViewById(R.id.sainey));
        assertEquals(SliderActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        ShareActivity share = resumed(ShareActivity.class);
        share.onBackPressed();
        assertTrue(share.isFinishing());
        assertFalse(interstitialShown());
    }

    @Test
    public void adRequestIsNonPersonalisedWithoutConsent() {
        DescriptionActivity activity = start(DescriptionActivity.class);

        // adRequest is private, so it is read by reflection.
        AdRequest request = ReflectionHelpers.getField(activity, "adRequest");
        // The consent status starts UNKNOWN with a location in the EEA or unknown, so checkConsent
        // reports false and the request carries npa set to 1.
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertTrue(activity.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void adRequestIsPlainWithConsent() {
        // PERSONALIZED makes checkConsent report true, so no AdMob extras bundle is added. reset
        // puts UNKNOWN back afterwards.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity activity = start(MainActivity.class);

        AdRequest request = ReflectionHelpers.getField(activity, "adRequest");
        assertNull(request.getNetworkExtrasBundle(AdMobAdapter.class));
        // Exactly one banner, because each loadInterstitial call adds one.
        assertEquals(1, activity.adContainer.getChildCount());
    }

    /**
     * Opens the links dialog and presses its positive button. It then checks that the map link was
     * viewed and that a bonus dialog shows and cannot be cancelled, and returns that dialog.
     */
    private static MaterialDialog openBonusDialog(ShareActivity activity) {
        click(activity, R.id.puojay);
        MaterialDialog links = (MaterialDialog) ShadowDialog.getLatestDialog();
        links.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("https://example.com/neot/map.zip", map.getDataString());
        // The latest dialog is now the bonus one, which the positive callback shows after opening
        // the map link.
        MaterialDialog bonus = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(bonus.isShowing());
        assertFalse(shadowOf((Dialog) bonus).isCancelable());
        return bonus;
    }

    @Test
    public void downloadLeadsThroughTheMapLinkToTheBonus() {
        ShareActivity activity = start(ShareActivity.class);
        MaterialDialog bonus = openBonusDialog(activity);
        assertEquals(activity.getString(R.string.buttonGetBonus), bonus.getActionButton(DialogAction.POSITIVE).getText().toString());

        bonus.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BonusActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bonusCancelClosesTheDialogAndUnzipViewsItsLink() {
        ShareActivity activity = start(ShareActivity.class);
        MaterialDialog bonus = openBonusDialog(activity);
        // NEUTRAL is the bonus dialog's cancel button, and pressing it must dismiss the dialog.
        bonus.getActionButton(DialogAction.NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bonus.isShowing());

        click(activity, R.id.puojay);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // The unzip link is started without a chooser, so its data is read directly.
        assertEquals("https://example.com/neot/unzip", nextStarted(activity).getDataString());
    }

    @Test
    public void bonusScreenShowsTheBonusImageAndViewsTheBonusLink() {
        // Waits for the image's drawable rather than the content layout.
        BonusActivity activity = Robolectric.setupActivity(BonusActivity.class);
        waitUntil(() -> activity.image.getDrawable() != null);
        assertNotNull(activity.image.getDrawable());

        click(activity, R.id.puojay);
        Intent view = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/neot/bonus", view.getDataString());
    }
}
