/*
 * A bottom dialog that lets a WebView file input open the system content picker. newDialog copies
 * the chooser's title and accepted MIME types into the fragment arguments. dialogBusiness reads
 * them back, shows the title and, when the file row is tapped, launches ACTION_GET_CONTENT through
 * a system chooser. onActivityResult forwards a successful result to the callback registered with
 * setFragmentResultCallback. The callback must be set before the picker returns, or the result is
 * dropped.
 */
package com.talvovan.module_ui_common.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.common.base.FragmentResultCallback;
import com.talvovan.common.dialog.base.BaseBottomDialog;
import com.talvovan.module_ui_common.R;
import com.talvovan.module_ui_common.databinding.DialogWebViewFileChooserBinding;

public class WebViewFileChooserDialog extends BaseBottomDialog<DialogWebViewFileChooserBinding> {

    /**
     * Request code for the picker launch. The callback receives it back as requestCode, so
     * receivers can match on this value.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10021;
    /**
     * Optional receiver of the picker result. It is held only in this field and not in the
     * arguments, so it is not restored with them when the fragment is recreated.
     */
    private FragmentResultCallback callback;

    public void setFragmentResultCallback(FragmentResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the title and the accept types are kept from the params. Storing them in the arguments
     * Bundle rather than in fields lets them survive fragment recreation.
     */
    public static WebViewFileChooserDialog newDialog(WebChromeClient.FileChooserParams fileChooserParams) {
        WebViewFileChooserDialog webViewFileChooserDialog = new WebViewFileChooserDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", fileChooserParams.getTitle());
        bundle.putStringArray("accept_types", fileChooserParams.getAcceptTypes());
        webViewFileChooserDialog.setArguments(bundle);
        return webViewFileChooserDialog;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_web_view_file_chooser;
    }

    @Override
    protected void dialogBusiness(@NonNull View view) {
        String[] acceptTypes = null;
        // Default title, used when there are no arguments or the stored title is null or empty.
        CharSequence title = "确认打开资源管理器";
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            acceptTypes = arguments.getStringArray("accept_types");
            CharSequence title2 = arguments.getCharSequence("title", "");
            if (!TextUtils.isEmpty(title2)) {
                title = title2;
            }
        }
        mBinding.tvChooserTitle.setText(title);
        String[] finalAcceptTypes = acceptTypes;
        CharSequence finalTitle = title;
        mBinding.tvFile.setOnClickListener(v -> {
            Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            if (finalAcceptTypes != null && finalAcceptTypes.length > 0 && !TextUtils.isEmpty(finalAcceptTypes[0])) {
                fileIntent.setType(finalAcceptTypes[0]);
            } else {
                fileIntent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(fileIntent, finalTitle), FILE_CHOOSER_RESULT_CODE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data never reaches the callback. On success, the
        // callback gets the request code, the result code and the whole Intent, and reads the
        // picked Uri from that Intent.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri filePath = data.getData();
            if (callback != null) {
                callback.onFragmentResult(requestCode, resultCode, data);
            }
        }
    }
}
