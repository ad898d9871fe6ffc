/*
 * Wraps one Boolean reply; other classes can read it but not assign it.
 */
package com.talvovan.network.resp.trademanager

class Api_TRADEMANAGER_BoolResp {
    var value: Boolean = false
        private set
}
