/*
 * Holds one child entry parsed by ShadowCard: its module code, raw JSON content and resolved Card.
 */
package com.talvovan.card_shadow_card;

import com.talvovan.libcard.Card;

public class ShadowConvertBean
{
    public String moduleCode;
    public String content;
    public Card data;
}
