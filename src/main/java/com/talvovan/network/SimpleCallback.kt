/*
 * Callback contract: one success path with the data, and one failure path with a SimpleCode and an
 * optional exception.
 */
package com.talvovan.network

interface SimpleCallback<in T> {
    fun onSuccess(data: T)

    fun onFail(code: SimpleCode, exception: Exception?)
}
