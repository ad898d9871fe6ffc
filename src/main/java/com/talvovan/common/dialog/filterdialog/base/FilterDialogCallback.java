/*
 * Listener for a filter drawer: a row's more tap, cancel and confirm.
 */
package com.talvovan.common.dialog.filterdialog.base;

public interface FilterDialogCallback {

    void clickMore(FilterDialogView filterDialogView,int position);

    void cancel();

    void sure();
}
