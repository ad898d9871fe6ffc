/*
 * Callback through which a fragment is handed a request code, a result code and an Intent.
 */
package com.talvovan.common.base;

import android.content.Intent;

public interface FragmentResultCallback {
    void onFragmentResult(int requestCode, int resultCode, Intent intent);
}
