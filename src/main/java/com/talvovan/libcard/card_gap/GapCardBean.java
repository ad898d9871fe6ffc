/*
 * Plain holder for a gap card's spacer size, kept as a string.
 */
package com.talvovan.libcard.card_gap;

public class GapCardBean {
    public String space;
}
