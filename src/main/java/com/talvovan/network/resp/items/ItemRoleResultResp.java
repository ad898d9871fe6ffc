/*
 * Holds whether a role check passed and the error message for a failed check.
 */
package com.talvovan.network.resp.items;

public class ItemRoleResultResp {
    public boolean roleResult;
    public String roleErrorMsg;
}
