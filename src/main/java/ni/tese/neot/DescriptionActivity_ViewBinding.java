/*
 * Binds DescriptionActivity's annotated view fields to views found by id and routes the info
 * button's clicks to onViewClicked. unbind reverses every step. The binding holds the target and
 * the button reference until unbind clears them.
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

public class DescriptionActivity_ViewBinding implements Unbinder {
    private DescriptionActivity target;

    private View infoButton;

    @UiThread
    public DescriptionActivity_ViewBinding(DescriptionActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DescriptionActivity_ViewBinding(final DescriptionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted label
        // names the field in that error.
        target.image = Utils.findRequiredViewAsType(source, R.id.yeibrovlerhey, "field 'image'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.doyumbi, "field 'description'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.yiebyans, "field 'contentLayout'", LinearLayout.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.mousoyevum, "field 'adContainer'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.woiyey, "field 'loadingView'", LoadingView.class);
        view = Utils.findRequiredView(source, R.id.sainey, "method 'onViewClicked'");
        infoButton = view;
        // The debouncing listener drops rapid repeat clicks before delegating, so a quick double
        // tap does not start InfoActivity twice.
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
        DescriptionActivity target = this.target;
        // Nulling target marks the binding as spent, so a second unbind call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.description = null;
        target.contentLayout = null;
        target.adContainer = null;
        target.loadingView = null;

        // The listener is removed before the reference is dropped, so a late click cannot reach an
        // activity whose fields are now null.
        infoButton.setOnClickListener(null);
        infoButton = null;
    }
}
