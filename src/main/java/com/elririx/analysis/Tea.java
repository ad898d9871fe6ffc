/*
 * Holds a single string constant named tea.
 */
package com.elririx.analysis;

public interface Tea {
    String tea = "nobody dies a virgin,life fucks us.";
}
