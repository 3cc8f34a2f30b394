/*
 * Finds the image and the bonus button in the activity's view tree and stores the image in the
 * activity's field. Clicks on the button go to onViewClicked through a debouncing listener. unbind
 * undoes both steps and clears target, so a second unbind throws.
 */
package ni.tese.neot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BonusActivity's image and routes the bonus link button to onViewClicked.
 */
public class BonusActivity_ViewBinding implements Unbinder {
  private BonusActivity target;

  private View bonusView;

  @UiThread
  public BonusActivity_ViewBinding(BonusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusActivity_ViewBinding(final BonusActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView. The quoted text names the field
    // in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.yeibrovlerhey, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.puojay, "method 'onViewClicked'");
    bonusView = view;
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
    BonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    bonusView.setOnClickListener(null);
    bonusView = null;
  }
}
