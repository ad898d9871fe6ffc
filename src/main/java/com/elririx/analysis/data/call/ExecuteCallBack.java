/*
 * Callback contract that reports either overall success or the list of keys that failed.
 */
package com.elririx.analysis.data.call;

import java.util.List;

public interface ExecuteCallBack {

    void success();

    void fail(List<String> failKeys);
}
