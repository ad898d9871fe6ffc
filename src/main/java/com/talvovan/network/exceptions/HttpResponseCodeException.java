/*
 * Unchecked exception that carries an integer code, set by its only constructor and read back
 * through getCode.
 */
package com.talvovan.network.exceptions;

public class HttpResponseCodeException extends RuntimeException {
    private int code = 0;

    public HttpResponseCodeException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
