/*
 * Wires a SliderActivity to its layout. The constructor resolves the slider, content, ad container
 * and loading views by id into the activity's fields. It also attaches debouncing click listeners
 * to the share and next views, and both forward to onViewClicked. unbind undoes all of this once;
 * a second call finds target null and throws.
 */
package ni.tese.neot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import io.quamedor.fabloading.LoadingView;

public class SliderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; this null marks the bindings as already cleared.
   */
  private SliderActivity target;

  private View shareView;

  /**
   * Both view fields are kept only so unbind can remove their listeners.
   */
  private View nextView;

  @UiThread
  public SliderActivity_ViewBinding(SliderActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SliderActivity_ViewBinding(final SliderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to have the stated type, so a mismatch fails here
    // at bind time rather than later.
    target.slider = Utils.findRequiredViewAsType(source, R.id.nooy, "field 'slider'", SliderLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.yiebyans, "field 'contentLayout'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.mousoyevum, "field 'adContainer'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.woiyey, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.yootyeyactat, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sainey, "method 'onViewClicked'");
    nextView = view;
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
    SliderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.contentLayout = null;
    target.adContainer = null;
    target.loadingView = null;

    // Detaches both listeners so they no longer reference the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
