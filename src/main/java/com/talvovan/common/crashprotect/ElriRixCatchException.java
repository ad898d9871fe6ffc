/*
 * Unchecked IllegalArgumentException subtype that also keeps its message in a private field.
 */
package com.talvovan.common.crashprotect;

public class ElriRixCatchException extends IllegalArgumentException {

    private final String detailMessage;

    public ElriRixCatchException(String detailMessage) {
        super(detailMessage);
        this.detailMessage = detailMessage;
    }
}
