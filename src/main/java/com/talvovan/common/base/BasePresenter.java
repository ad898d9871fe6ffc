/*
 * Declares the two calls, process and release, that each presenter implements.
 */
package com.talvovan.common.base;

/**
 * presenter基类
 */
public interface BasePresenter {

   void process();
   void release();
}
