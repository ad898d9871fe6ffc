/*
 * Detects soft keyboard height changes by listening to global layouts of a window's content view
 * and comparing the decor view's bottom against the window's visible display frame, and wraps
 * InputMethodManager calls to show, hide or toggle the keyboard. registerSoftInputListener
 * attaches one layout listener per window and stores it in a static map keyed by
 * identityToString(window). unRegisterSoftInputListener uses the same key to detach it, so both
 * must be given the same Window object. Heights reported to listeners are offsets from a static
 * baseline that every window shares.
 */
package com.talvovan.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.talvovan.common.utilcode.util.BarUtils;

import java.util.HashMap;

public final class KeyboardUtils {

  /**
   * Baseline gap between the decor bottom and the visible frame bottom while the keyboard is
   * hidden; every window shares it, and getDecorViewInvisibleHeight updates it.
   */
  private static int sDecorViewDelta = 0;

  private static final HashMap<String, OnGlobalLayoutListener> listenerArray =
      new HashMap<>();

  private KeyboardUtils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Takes the gap between the decor view's bottom and the visible frame's bottom. A gap no larger
   * than the nav bar plus status bar height counts as no keyboard: it is saved as the baseline and
   * reported as 0. A larger gap is reported minus that baseline. Example: with bars totalling 189
   * px, a gap of 126 sets the baseline and returns 0, and a later gap of 900 returns 774.
   */
  private static int getDecorViewInvisibleHeight(final Window window) {
    final View decorView = window.getDecorView();
    final Rect outRect = new Rect();
    decorView.getWindowVisibleDisplayFrame(outRect);
    int delta =
        Math.abs(decorView.getBottom() - outRect.bottom);
    if (delta <= BarUtils.getNavBarHeight() + BarUtils
        .getStatusBarHeight()) {
      sDecorViewDelta = delta;
      return 0;
    }
    return delta - sDecorViewDelta;
  }

  /**
   * Register soft input changed listener.
   *
   * @param activity The activity.
   * @param listener The soft input changed listener.
   */
  public static void registerSoftInputListener(final Activity activity,
      final OnSoftInputChangedListener listener) {
    final Window window = activity.getWindow();
    // Clears the no-limits layout flag before registering, since the measurement compares the
    // decor view with the visible display frame.
    if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    registerSoftInputListener(window, listener);
  }

  /**
   * Register soft input changed listener.
   *
   * @param window   The window.
   * @param listener The soft input changed listener.
   */
  public static void registerSoftInputListener(final Window window,
      final OnSoftInputChangedListener listener) {
    // Assumes the window has a content view that is a FrameLayout; the layout listener is attached
    // to its tree observer.
    FrameLayout contentView =
        (FrameLayout) window.findViewById(android.R.id.content);
    // The height is measured at registration, so the first callback fires only on a change; the
    // one-element array lets the anonymous listener update it.
    final int[] decorViewInvisibleHeightPre =
        {getDecorViewInvisibleHeight(window)};
    OnGlobalLayoutListener onGlobalLayoutListener =
        new OnGlobalLayoutListener() {

          @Override
          public void onGlobalLayout() {
            int height = getDecorViewInvisibleHeight(window);
            // Reports only when the computed height differs from the last one, so repeated layouts
            // with the keyboard unchanged stay silent.
            if (decorViewInvisibleHeightPre[0] != height) {
              listener.onSoftInputChanged(height);
              decorViewInvisibleHeightPre[0] = height;
            }
          }
        };
    contentView.getViewTreeObserver()
        .addOnGlobalLayoutListener(onGlobalLayoutListener);
    // A second registration for the same window replaces this entry, so only the latest listener
    // can later be removed.
    listenerArray.put(identityToString(window), onGlobalLayoutListener);
  }

  /**
   * Unregister soft input changed listener.
   *
   * @param activity The activity.
   */
  public static void unRegisterSoftInputListener(final Activity activity) {
    unRegisterSoftInputListener(activity.getWindow());
  }

  /**
   * Unregister soft input changed listener.
   *
   * @param window The window.
   */
  public static void unRegisterSoftInputListener(final Window window) {
    // Without a content view there is nothing to detach from, so the stored entry is left in
    // place.
    View contentView = window.findViewById(android.R.id.content);
    if (contentView == null) {
      return;
    }
    HashMap<String, OnGlobalLayoutListener> listenerArray =
        KeyboardUtils.listenerArray;
    OnGlobalLayoutListener l =
        listenerArray.get(identityToString(window));
    if (l != null) {
      contentView.getViewTreeObserver()
          .removeOnGlobalLayoutListener(l);
      listenerArray.remove(identityToString(window));
    }
  }

  /**
   * Show the soft input.
   */
  public static void showSoftInput(final Activity activity) {
    // Falls back to a new view when nothing has focus, so the request still has a view to name.
    View view = activity.getCurrentFocus();
    if (view == null) {
      view = new View(activity);
    }
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
  }

  /**
   * Show the soft input.
   */
  public static void showSoftInput(final View view) {
    // Makes the view focusable and focuses it first, since the input method is shown for the
    // focused view.
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) view.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
  }

  /**
   * Hide the soft input.
   */
  public static void hideSoftInput(final Activity activity) {
    // Falls back to a new view when nothing has focus; the hide request uses that view's window
    // token.
    View view = activity.getCurrentFocus();
    if (view == null) {
      view = new View(activity);
    }
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Hide the soft input.
   */
  public static void hideSoftInput(final View view) {
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Toggle the soft input display or not.
   */
  public static void toggleSoftInput(Context context) {
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  public static String identityToString(Object o) {
    return o.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(o));
  }

  public interface OnSoftInputChangedListener {

    /**
     * Receives the height computed by getDecorViewInvisibleHeight, which is 0 when the gap is
     * within the bars' height.
     */
    void onSoftInputChanged(int height);
  }
}
