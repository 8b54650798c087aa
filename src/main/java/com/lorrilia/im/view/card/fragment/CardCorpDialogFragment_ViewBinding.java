/*
 * Connects the two buttons in CardCorpDialogFragment's layout to the fragment's onClick. The
 * constructor finds btn_dont_have_it and btn_have_it in source and gives each a debounced click
 * listener. unbind detaches both listeners again.
 */
package com.lorrilia.im.view.card.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.im.R;

public class CardCorpDialogFragment_ViewBinding implements Unbinder {
  private CardCorpDialogFragment target;

  private View view2131296406;

  private View view2131296416;

  /**
   * findRequiredView throws IllegalStateException if either id is missing from source, so the
   * layout must contain both buttons.
   */
  public CardCorpDialogFragment_ViewBinding(final CardCorpDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dont_have_it, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_have_it, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After the first call target is null, so a second unbind throws. Clearing the listeners also
    // drops their captured reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
