/*
 * Serializable display entry with a label, a search URI, an icon and an advertisement flag.
 */
package com.talvovan.network.resp.resource;

import java.io.Serializable;

public class Api_ITEMS_CounterContent implements Serializable {
    private String showLabel;
    private String searchUri;
    private String showIcon;
    /**
     * Java serialization records this under the field name isAdvertise, while the bean accessors
     * below are named isAdvertise() and setAdvertise().
     */
    private boolean isAdvertise;

    public String getShowLabel() {
        return showLabel;
    }

    public void setShowLabel(String showLabel) {
        this.showLabel = showLabel;
    }

    public String getSearchUri() {
        return searchUri;
    }

    public void setSearchUri(String searchUri) {
        this.searchUri = searchUri;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public boolean isAdvertise() {
        return isAdvertise;
    }

    /**
     * Assigns the field without this. because the parameter name differs from it.
     */
    public void setAdvertise(boolean advertise) {
        isAdvertise = advertise;
    }
}
