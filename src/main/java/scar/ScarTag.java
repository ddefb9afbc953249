/*
 * Holds a text tag formed by prefixing a fixed string to the given value.
 */
package scar;

public final class ScarTag {

    public String value;

    public ScarTag(String value) {
        // A null argument yields the prefix followed by null.
        this.value = "UnityScar" + value;
    }

}
