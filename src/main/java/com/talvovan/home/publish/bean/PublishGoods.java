/*
 * Declares an empty class with no fields or methods.
 */
package com.talvovan.home.publish.bean;

public class PublishGoods {
}
