/*
 * Connects a MainActivity to its layout. The constructor finds five required views by id and
 * assigns them to the activity's fields. It then attaches debouncing click listeners to the share,
 * policy and next views, and all three call the activity's single onViewClicked. The clickable
 * views are kept in fields only so that unbind can detach those listeners. unbind clears both the
 * fields and the listeners, and throws if called again on the same binding.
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

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private MainActivity target;

  private View shareView;

  private View policyView;

  private View nextView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the shareView, policyView and nextView fields keep
    // each one after the local variable is reassigned.
    View view;
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.yeibrovlerhey, "field 'mainImage'", ImageView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.doyumbi, "field 'descriptionText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.yiebyans, "field 'contentLayout'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.mousoyevum, "field 'adContainer'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.woiyey, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.yootyeyactat, "method 'onViewClicked'");
    shareView = view;
    // The debouncing listener filters rapid repeated clicks and passes the clicked view on, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rooysass, "method 'onViewClicked'");
    policyView = view;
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
    MainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainImage = null;
    target.descriptionText = null;
    target.contentLayout = null;
    target.adContainer = null;
    target.loadingView = null;

    // Each listener holds the activity through the captured target parameter, so removing them
    // releases it.
    shareView.setOnClickListener(null);
    shareView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
