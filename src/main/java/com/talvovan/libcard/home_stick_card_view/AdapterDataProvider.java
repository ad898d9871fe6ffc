/*
 * Supplies a list of card models on request to code that needs adapter data.
 */
package com.talvovan.libcard.home_stick_card_view;

import com.talvovan.libcard.CardInfo;

import java.util.List;

public interface AdapterDataProvider {
    List<CardInfo> getAdapterData();
}
