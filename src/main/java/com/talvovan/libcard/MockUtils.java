/*
 * An empty class that declares no fields or methods.
 */
package com.talvovan.libcard;

public class MockUtils {
}
