/*
 * Banner calls this with the zero-based index of the tapped page.
 */
package com.talvovan.libbanner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
