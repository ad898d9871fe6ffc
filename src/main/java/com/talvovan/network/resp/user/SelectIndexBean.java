/*
 * Holds an index letter's name and whether it is currently selected.
 */
package com.talvovan.network.resp.user;

public class SelectIndexBean {

    //字母index
    public String name;

    public boolean isSelect;

}
