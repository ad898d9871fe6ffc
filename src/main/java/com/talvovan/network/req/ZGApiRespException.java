/*
 * Unchecked exception that passes only a message string to RuntimeException.
 */
package com.talvovan.network.req;

public class ZGApiRespException extends RuntimeException {

    public ZGApiRespException(String msg) {
        super(msg);
    }
}
