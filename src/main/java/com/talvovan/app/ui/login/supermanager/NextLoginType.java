/*
 * Maps the integer codes for the next login step to constants; form turns a code back into a
 * constant.
 */
package com.talvovan.app.ui.login.supermanager;

public enum NextLoginType {

    NO_NEXT(0),
    NEXT_PASSWORD(1),
    NEXT_SMSCODE(2),
    /**
     * The codes are not contiguous: 3 to 6 belong to no constant, so form returns NO_NEXT for
     * them.
     */
    NEXT_SCAN(7),
    NEXT_FACEAUTH(8),
    ;

    NextLoginType(int code) {
        this.code = code;
    }

    private int code;

    public int getCode() {
        return code;
    }

    /**
     * Unmatched codes, for example 5 or -1, fall back to NO_NEXT, so the result cannot tell them
     * apart from 0.
     */
    public static NextLoginType form(int code) {
        if (code == NO_NEXT.code) {
            return NO_NEXT;
        } else if (code == NEXT_PASSWORD.code) {
            return NEXT_PASSWORD;
        } else if (code == NEXT_SMSCODE.code) {
            return NEXT_SMSCODE;
        } else if (code == NEXT_SCAN.code) {
            return NEXT_SCAN;
        } else if (code == NEXT_FACEAUTH.code) {
            return NEXT_FACEAUTH;
        } else {
            return NO_NEXT;
        }
    }
}
