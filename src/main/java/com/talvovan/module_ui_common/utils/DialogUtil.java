/*
 * Static builders for the app's dialogs: a loading dialog, message dialogs with up to three
 * buttons, an HTML agreement dialog with restyled links, a menu dialog, and image popups. Most
 * builders return the dialog unshown for the caller to show. showCouponDialog and
 * showRevPointsDialog show it themselves and return null if building throws. Where a button has no
 * listener, tapping it just dismisses the dialog; a supplied listener replaces that behaviour
 * entirely.
 */
package com.talvovan.module_ui_common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovan.common.base.LoadingDialog;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.module_ui_common.R;

import java.util.Timer;
import java.util.TimerTask;

public class DialogUtil {

    //加载进度条
  public static LoadingDialog showLoadingDialog(String message, boolean cancelable) {
        // The LoadingDialog is only created and configured here and is returned unshown; the
        // caller must display it.
        LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(cancelable);
        dialog.setDlgMessage(message);
        return dialog;
    }

    //提示对话框
    static Dialog dialog;
    /**
     * Single-button form. It passes null for the negative and third labels, so the full overload
     * hides both of those buttons.
     */
    public static Dialog showMessageDialog(Context context, String title, String content, String positiveBtnLabel, View.OnClickListener posLsn) {
        return showMessageDialog(context, title, content, positiveBtnLabel, null, null, posLsn, null, null);
    }
    /**
     * Two-button form. The third label is null, so that button stays hidden.
     */
    public static Dialog showMessageDialog(Context context, String title, String content, String positiveBtnLabel, String negativeBtnLabel, View.OnClickListener posLsn, View.OnClickListener ngLsn) {
        return showMessageDialog(context, title, content, positiveBtnLabel, negativeBtnLabel, null, posLsn, ngLsn, null);
    }
     /**
      * Built like the full showMessageDialog, but on a plain Dialog with grey, centered content
      * text. The third button's visibility and listener are not touched, so it keeps whatever the
      * layout defines. The dialog is not cancelable and is returned unshown.
      */
     public static Dialog showCityChangeDialog(Context context, String title, String content, String positiveBtnLabel, String negativeBtnLabel, View.OnClickListener posLsn, View.OnClickListener ngLsn) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_msg_dlg, null);
        final Dialog dialog = new Dialog(context, R.style.kangzai_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txt_title = (TextView) view.findViewById(R.id.msg_dlg_title);
        TextView txt_content = (TextView) view.findViewById(R.id.msg_dlg_content);

        txt_content.setTextColor(context.getResources().getColor(R.color.neu_666666));
        txt_content.setGravity(Gravity.CENTER);
        TextView txt_btnCancel = (TextView) view.findViewById(R.id.msg_dialog_btn_cancel);
        TextView txt_btnOk = (TextView) view.findViewById(R.id.msg_dialog_btn_ok);
        TextView txt_btn1 = (TextView) view.findViewById(R.id.msg_dialog_btn_1);

        // A null or empty title hides the title view instead of showing blank text.
        if(!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }else{
            txt_title.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(content)) {
            txt_content.setVisibility(View.VISIBLE);
            txt_content.setText(content);
        }else {
            txt_content.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(negativeBtnLabel)) {
            txt_btnCancel.setVisibility(View.VISIBLE);
            txt_btnCancel.setText(negativeBtnLabel);
        }else{
            txt_btnCancel.setVisibility(View.GONE);

        }
        // The positive button is hidden only for a null label, so "" shows an empty button. The
        // negative button instead uses isEmpty, which hides it for both null and "".
        if(positiveBtnLabel != null) {
            txt_btnOk.setVisibility(View.VISIBLE);
            txt_btnOk.setText(positiveBtnLabel);
        }else{
            txt_btnOk.setVisibility(View.GONE);
        }

        // Without a listener the button only dismisses. A caller's listener replaces this, so that
        // listener must dismiss the dialog itself if it should close.
        if(ngLsn == null) {
            txt_btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }else{
            txt_btnCancel.setOnClickListener(ngLsn);
        }
        if(posLsn == null) {
           txt_btnOk.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if (dialog != null) {
                       dialog.dismiss();
                   }
               }
           });
        }else{
            txt_btnOk.setOnClickListener(posLsn);
        }
        return dialog;
    }

    /**
     * Full message builder on which both shorter overloads rely. It inflates custom_msg_dlg into a
     * DialogOverall that is not cancelable, shows only the parts whose labels or text are given,
     * and returns the dialog unshown.
     */
    public static Dialog showMessageDialog(Context context, String title, String content, String positiveBtnLabel, String negativeBtnLabel, String btnLabel3, View.OnClickListener posLsn, View.OnClickListener ngLsn, View.OnClickListener btn3Lsn) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_msg_dlg, null);
        final Dialog dialog = new DialogOverall(context, R.style.kangzai_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txt_title = (TextView) view.findViewById(R.id.msg_dlg_title);
        TextView txt_content = (TextView) view.findViewById(R.id.msg_dlg_content);
        TextView txt_btnCancel = (TextView) view.findViewById(R.id.msg_dialog_btn_cancel);
        TextView txt_btnOk = (TextView) view.findViewById(R.id.msg_dialog_btn_ok);
        TextView txt_btn1 = (TextView) view.findViewById(R.id.msg_dialog_btn_1);

        if(!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }else{
            txt_title.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(content)) {
            txt_content.setVisibility(View.VISIBLE);
            txt_content.setText(content);
        }else {
            txt_content.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(negativeBtnLabel)) {
            txt_btnCancel.setVisibility(View.VISIBLE);
            txt_btnCancel.setText(negativeBtnLabel);
        }else{
            txt_btnCancel.setVisibility(View.GONE);

        }
        if(positiveBtnLabel != null) {
            txt_btnOk.setVisibility(View.VISIBLE);
            txt_btnOk.setText(positiveBtnLabel);
        }else{
            txt_btnOk.setVisibility(View.GONE);
        }
        // Like the positive button, the third button is hidden only when its label is null.
        if(btnLabel3 != null){
            txt_btn1.setVisibility(View.VISIBLE);
            txt_btn1.setText(btnLabel3);
        }else{
            txt_btn1.setVisibility(View.GONE);
        }

        if(ngLsn == null) {
            txt_btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }else{
            txt_btnCancel.setOnClickListener(ngLsn);
        }
        if(posLsn == null) {
            txt_btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }else{
            txt_btnOk.setOnClickListener(posLsn);
        }
        // With no listener, the third button also falls back to dismissing the dialog.
        if(btn3Lsn == null) {
            txt_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }else{
            txt_btn1.setOnClickListener(btn3Lsn);
        }
        return dialog;
    }

    /**
     * Agreement dialog whose content is HTML. Unlike the other message builders, both buttons
     * always stay visible. Labels replace the layout text only when given, and a null or empty
     * title falls back to R.string.agreement_title. Each DialogClick receives the dialog, so it
     * decides whether to close it.
     */
    public static Dialog showHtmlMessageDialog(Context context, String title, String content, String positiveBtnLabel, String negativeBtnLabel, DialogClick posLsn, DialogClick ngLsn, int whichOne) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_msg_privacy2, null);
        final Dialog dialog = new DialogOverall(context, R.style.kangzai_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView txt_title = (TextView) view.findViewById(R.id.msg_dlg_title);
        ViewGroup layout_container = (ViewGroup) view.findViewById(R.id.msg_dlg_content_layout);
        TextView txt_content = (TextView) view.findViewById(R.id.msg_dlg_content);
        TextView txt_btnCancel = (TextView) view.findViewById(R.id.msg_dialog_btn_cancel);
        TextView txt_btnOk = (TextView) view.findViewById(R.id.msg_dialog_btn_ok);

        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        } else {
            txt_title.setText(R.string.agreement_title);
        }

        if (!TextUtils.isEmpty(content)) {
            // The content is turned into spans by getClickableHtml, and LinkMovementMethod makes
            // those spans respond to taps. Empty content leaves the layout's own text in place.
            txt_content.setText(getClickableHtml(context, content));
            txt_content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ViewGroup.LayoutParams layoutParams = layout_container.getLayoutParams();
        // whichOne 0 gives a 287dp content area, for example 861px at 3x density. Any other value
        // gives 133dp, or 399px at 3x.
        if (whichOne == 0) {
            layoutParams.height = ConvertUtils.dp2px(287f);
        } else {
            layoutParams.height = ConvertUtils.dp2px(133f);
        }
        layout_container.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(negativeBtnLabel)) {
            txt_btnCancel.setText(negativeBtnLabel);
        }
        if (positiveBtnLabel != null) {
            txt_btnOk.setText(positiveBtnLabel);
        }

        // Whether a listener exists is checked on each tap. Without one, the tap only dismisses
        // the dialog.
        txt_btnCancel.setOnClickListener(v -> {
            if (ngLsn == null) {
                dialog.dismiss();
            } else {
                ngLsn.onDialogClick(dialog);
            }
        });
        txt_btnOk.setOnClickListener(v -> {
            if (posLsn == null) {
                dialog.dismiss();
            } else {
                posLsn.onDialogClick(dialog);
            }
        });
        return dialog;
    }

    /**
     * The text is split on literal "\r\n\r\n". Only sections that contain "<a href=" are parsed as
     * HTML; the others are appended raw with their tags untouched. Each section is followed by
     * "\n\r\n\r". For example, "A\r\n\r\nB <a href=u>x</a>" becomes "A\n\r\n\r" plus "B x" (with
     * "x" linked) plus "\n\r\n\r".
     */
    private static CharSequence getClickableHtml(Context context, String html) {
        String[] splits = html.split("\\r\\n\\r\\n");
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder();
        for (String split : splits) {
            if (split.contains("<a href=")) {
                Spanned spannedHtml = Html.fromHtml(split);
                clickableHtmlBuilder.append(spannedHtml);
                clickableHtmlBuilder.length();
                spannedHtml.length();
                // The spans are collected over the whole builder, not only the section just
                // appended. URLSpans from earlier link sections are therefore found again on each
                // later link section.
                URLSpan[] urls = clickableHtmlBuilder.getSpans(0, clickableHtmlBuilder.length(), URLSpan.class);
                for (URLSpan span : urls) {
                    setLinkClickable(context, clickableHtmlBuilder, span);
                }
                clickableHtmlBuilder.append("\n\r\n\r");
            } else {
                clickableHtmlBuilder.append(split).append("\n\r\n\r");
            }
        }
        return clickableHtmlBuilder;
    }

    /**
     * A ClickableSpan is laid over the same range, with the same flags, as the given URLSpan, and
     * the URLSpan stays in place. The link text is drawn red without an underline.
     */
    private static void setLinkClickable(final Context context, final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A tap only logs the trimmed URL; nothing is opened.
                ZGLog.e("urlt跳转", urlSpan.getURL().trim());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.RED);
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Default menu: anchored to the bottom, as wide as the screen, with the height left at the
     * window's existing value.
     */
    public static Dialog getMenuDialog(Activity context, View view) {
        return getMenuDialog(context, view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * A width above 0 is used as pixels; 0 or less means full screen width. A height is applied
     * only when above 0. The dialog is returned unshown, with MenuDialogAnimation set as its
     * window animation.
     */
    public static Dialog getMenuDialog(Activity context, View view, int gravity, int width, int height) {
        Dialog dialog = new Dialog(context, R.style.MenuDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The attributes are read from the window, changed, and written back with setAttributes,
        // because changing the object alone does not update the window.
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = getScreenWidth(context);
        window.setGravity(gravity);
        if (width > 0) {
            params.width = width;
        } else {
            params.width = screenWidth;
        }
        if (height > 0) {
            params.height = height;
        }
        window.setAttributes(params);
        window.setWindowAnimations(R.style.MenuDialogAnimation);
        return dialog;
    }

    /**
     * Pixel width of the default display, read through the activity's window manager.
     */
    public static int getScreenWidth(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Shows the image resource id immediately. It closes after time milliseconds or when the image
     * is tapped. Any exception during building is printed and null is returned, so callers must
     * handle null.
     */
    public static Dialog showCouponDialog(Context context, int id, int time) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.alert_coupon_bg, null);
            final Dialog dialog = new Dialog(context, R.style.kangzai_dialog);
            dialog.setContentView(view);
            dialog.setCancelable(true);
            ImageView image_view = (ImageView) view.findViewById(R.id.image_view);
            image_view.setImageResource(id);
            // The Timer task runs on the Timer's own background thread, not on the main thread.
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        // The Timer is cancelled only if the dialog was still showing. If the
                        // dialog was already closed, for example by back, the task does nothing.
                        t.cancel();
                    }
                }
            }, time);
            image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling the Timer on tap stops the delayed task from running later. The
                    // dismiss after the check runs either way.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        t.cancel();
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Auto-close is on by default.
     */
    public static Dialog showRevPointsDialog(Context context, int id, int time) {
        return showRevPointsDialog(context, id, time, true);
    }
    public static Dialog showRevPointsDialog(Context context, int id, int time, boolean autoClose) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.alert_coupon_bg, null);
            // Uses the MMTheme_DataSheet style, and shows the dialog before the timer is
            // scheduled, whereas showCouponDialog schedules the timer first.
            final Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
            dialog.setContentView(view);
            dialog.setCancelable(true);
            ImageView image_view = (ImageView) view.findViewById(R.id.image_view);
            image_view.setImageResource(id);
            dialog.show();
            // With autoClose false no Timer is created and time is ignored. The dialog then closes
            // only on an image tap or, since it is cancelable, by cancelling.
            if (autoClose) {
                final Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            t.cancel();
                        }
                    }
                }, time);
                image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            t.cancel();
                        }
                        dialog.dismiss();
                    }
                });
            } else {
                image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                });
            }
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
