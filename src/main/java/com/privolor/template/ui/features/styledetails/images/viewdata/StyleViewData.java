/*
 * Holds a label, position and subtitle for one item, with a bit mask in the constructor that can
 * force any of the three to null.
 */
package com.privolor.template.ui.features.styledetails.images.viewdata;

public final class StyleViewData implements GenericItem {
    public final String label;
    public final Integer position;
    public String subtitle;

    public StyleViewData() {
        // Mask 7 sets all three bits, so every field starts null.
        this(null, null, null, 7);
    }

    public StyleViewData(String label, Integer position, String subtitle, int mask) {
        // Bit 1 nulls label, bit 2 position and bit 4 subtitle; for example, mask 5 keeps only
        // position.
        String label2 = (mask & 1) != 0 ? null : label;
        Integer position2 = (mask & 2) != 0 ? null : position;
        String subtitle2 = (mask & 4) != 0 ? null : subtitle;
        this.label = label2;
        this.position = position2;
        this.subtitle = subtitle2;
    }
}
