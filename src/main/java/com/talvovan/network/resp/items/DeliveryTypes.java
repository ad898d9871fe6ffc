/*
 * Lists the three delivery types, codes 1 to 3, each with a display name. Lookups go both ways: a
 * static map from code to name, and a linear search from name back to code.
 */
package com.talvovan.network.resp.items;

import java.util.HashMap;

public enum DeliveryTypes {


    TRANSFER(1, "过户"),
    BUYER_SELF_DELIVERY(2, "买家自提"),
    MERCHANT_DISTRIBUTION(3, "商家配送");

    /**
     * Filled once in the static block below; this declaration must come before that block so the
     * map exists when the block runs.
     */
    public static final HashMap<Integer, String> deliveryTypesMap = new HashMap<>();

    static {
        // Enum constants are built before static initializers run, so values() already returns all
        // three here.
        for (DeliveryTypes deliveryTypes : DeliveryTypes.values()) {
            deliveryTypesMap.put(deliveryTypes.type, deliveryTypes.typeName);
        }
    }

    public int type;
    public String typeName;

    DeliveryTypes(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    /**
     * Exact, case-sensitive match on typeName; for example, MERCHANT_DISTRIBUTION's name gives 3.
     * Returns null, not a default, for an unknown name or a null name, because equals(null) is
     * false.
     */
    public static Integer getTypeByName(String name) {
        for (DeliveryTypes deliveryTypes : DeliveryTypes.values()) {
            if (deliveryTypes.typeName.equals(name)) {
                return deliveryTypes.type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "DeliveryTypes{" +
                "type=" + type +
                ", typeName='" + typeName + '\'' +
                '}';
    }


}
