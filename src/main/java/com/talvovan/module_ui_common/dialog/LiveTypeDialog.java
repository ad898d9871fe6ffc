/*
 * Shows a bottom sheet with three choices: match live, normal live and cancel. Every constructor
 * runs init, which inflates dialog_live_type, stretches it to the screen width and pins the window
 * to the bottom-left corner. It then wires each option to call the matching
 * LiveTypeDialogInterface method, when one is set, before dismissing. Only the constructor taking
 * a LiveTypeDialogInterface sets that callback, so dialogs built with the other constructors
 * simply close on every tap.
 */
package com.talvovan.module_ui_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.module_ui_common.R;

public class LiveTypeDialog extends Dialog {

    private TextView live_type_match;
    private TextView live_type_normal;
    private TextView live_type_cancel;
    /**
     * Null unless the four-argument constructor was used; each click handler checks it before
     * calling.
     */
    private LiveTypeDialogInterface dialogInterface;
    private Display display ;

    public LiveTypeDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LiveTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected LiveTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public LiveTypeDialog(@NonNull Context context, int themeResId, LiveTypeDialogInterface dialogInterface) {
        super(context, themeResId);
        // The click handlers read this field when tapped, not when they are created, so the
        // callback is seen regardless of where init runs.
        this.dialogInterface = dialogInterface;
        init(context);
    }

    protected void init(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_type, null);

        // 设置宽度为屏宽, 靠近屏幕底部。
        view.setMinimumWidth(display.getWidth());
        // setContentView must come before the findViewById calls below, because those search the
        // dialog's content view.
        setContentView(view);
        Window window = this.getWindow();
        // Bottom-left gravity with x and y offsets of 0 places the sheet flush against the bottom
        // edge, starting at the left side of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0; // 设置x坐标
        params.y = 0; // 设置y坐标
        window.setAttributes(params);

        live_type_match = findViewById(R.id.live_type_match);
        live_type_normal = findViewById(R.id.live_type_normal);
        live_type_cancel = findViewById(R.id.live_type_cancel);

        // Each handler notifies the callback first and then dismisses, so the callback runs while
        // the dialog is still showing.
        live_type_match.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (dialogInterface != null){
                    dialogInterface.onMatchLive();
                }
                LiveTypeDialog.this.dismiss();
            }
        });
        live_type_normal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (dialogInterface != null){
                    dialogInterface.onNorLive();
                }
                LiveTypeDialog.this.dismiss();
            }
        });
        live_type_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (dialogInterface != null){
                    dialogInterface.onCancel();
                }
                LiveTypeDialog.this.dismiss();
            }
        });
    }

    /**
     * Callback for the three options; onCancel fires only from the cancel button, not from back
     * presses or outside taps.
     */
    public interface LiveTypeDialogInterface{

        void onMatchLive();

        void onNorLive();

        void onCancel();
    }
}
