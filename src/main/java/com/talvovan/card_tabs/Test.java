/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.talvovan.card_tabs;

public class Test {
}
