/*
 * Binds an InfoActivity to its views. The constructor looks up four required views by id and
 * stores them in the activity's fields. It then attaches a debouncing click listener to one view,
 * and that listener forwards to the activity's onViewClicked. unbind reverses all of this and can
 * succeed only once per binding.
 */
package ni.tese.neot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.quamedor.fabloading.LoadingView;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds this null and throws.
   */
  private InfoActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View nextView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.doyumbi, "field 'descriptionText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.yiebyans, "field 'contentLayout'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.mousoyevum, "field 'adContainer'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.woiyey, "field 'loadingView'", LoadingView.class);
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
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.contentLayout = null;
    target.adContainer = null;
    target.loadingView = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // through the final target parameter.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
