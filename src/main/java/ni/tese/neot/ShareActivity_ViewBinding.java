/*
 * Attaches ShareActivity's five annotated view fields and its two click targets, share and bonus,
 * to views found under a root view. Both buttons route to the single onViewClicked, which tells
 * them apart by view id. unbind clears the fields, then the listeners and the button references.
 */
package ni.tese.neot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.quamedor.fabloading.LoadingView;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    private View shareButton;

    private View bonusButton;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        // Binds against the window's decor view, which requires the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type, and names the
        // field in the message.
        target.image = Utils.findRequiredViewAsType(source, R.id.yeibrovlerhey, "field 'image'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.doyumbi, "field 'description'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.yiebyans, "field 'contentLayout'", LinearLayout.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.mousoyevum, "field 'adContainer'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.woiyey, "field 'loadingView'", LoadingView.class);
        view = Utils.findRequiredView(source, R.id.yootyeyactat, "method 'onViewClicked'");
        shareButton = view;
        // Debouncing drops rapid repeated taps, so one burst of taps opens a single share chooser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view is reused for the second button, so each button is also kept in its own
        // field for unbind to reach.
        view = Utils.findRequiredView(source, R.id.puojay, "method 'onViewClicked'");
        bonusButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivity target = this.target;
        // Setting target to null below makes a second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.description = null;
        target.contentLayout = null;
        target.adContainer = null;
        target.loadingView = null;

        // Listeners are detached before the references are dropped, so no click can reach
        // onViewClicked after the fields are cleared.
        shareButton.setOnClickListener(null);
        shareButton = null;
        bonusButton.setOnClickListener(null);
        bonusButton = null;
    }
}
