/*
 * Binds the layout's views, reads the settings through AdConfigManager.loadSettings, and hands the
 * bonus image URL to Picasso. Because loadSettings calls back before onCreate returns, settings is
 * already set before any click can reach onViewClicked.
 */
package ni.tese.neot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

/**
 * Opened from ShareActivity's bonus dialog. Shows the bonus image from settings and opens the bonus
 * link.
 */
public class BonusActivity extends AppCompatActivity {

    @BindView(R.id.yeibrovlerhey)
    ImageView image;

    private Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bonus);
        ButterKnife.bind(this);
        new AdConfigManager(this).loadSettings(new AdConfigManager.Callback() {
            @Override
            public void onComplete(Settings result, Context context) {
                settings = result;
                // Picasso loads in the background, so the image stays empty until the download
                // finishes, and it stays empty if the load fails.
                Picasso.with(getApplicationContext()).load(settings.getImages().getBonus()).into(image);
            }
        });
    }

    @OnClick(R.id.puojay)
    public void onViewClicked(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getLinks().getBonus())));
    }
}
