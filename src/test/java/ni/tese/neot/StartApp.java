/*
 * Starts MainActivity, waits for its content as ScreensTest does, and prints the app name, the
 * main image's size or "none", the text, the labels of the three buttons and the number of banners
 * in the ad container. It asserts nothing beyond waitForContent, so it fails only if the content
 * never appears or a view lookup or cast fails.
 */
package ni.tese.neot;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what MainActivity shows. The plain test run leaves it
 * out; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ScreensTest.waitForContent(activity);
        System.out.println("== " + activity.getString(R.string.app_name) + ": MainActivity ==");
        ImageView image = activity.findViewById(R.id.yeibrovlerhey);
        // The printed size is the drawable's own intrinsic size, not the size of the view.
        System.out.println("main image: " + (image.getDrawable() == null ? "none"
                : image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight()));
        System.out.println("text: " + ((TextView) activity.findViewById(R.id.doyumbi)).getText());
        for (int id : new int[]{R.id.yootyeyactat, R.id.rooysass, R.id.sainey}) {
            System.out.println("button: " + ((Button) activity.findViewById(id)).getText());
        }
        System.out.println("banner views in the ad container: " + activity.adContainer.getChildCount());
    }
}
