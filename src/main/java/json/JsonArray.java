package json;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array type in json.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
  /**
   * Public and mutable. Equality, hashing and the single-element accessors all read this list
   * directly, so any change shows up at once.
   */
  public final ArrayList<JsonElement> items = new ArrayList<>();

  /**
   * @throws IllegalStateException if this array is of length != 1.
   */
  @Override public BigDecimal getAsBigDecimal() {
    // Scalar access works only for a one-element array. For example, [2.5] gives 2.5, while [] and
    // [1,2] throw.
    return getSingleElement().getAsBigDecimal();
  }

  /**
   * @throws IllegalStateException if this array is of length != 1.
   */
  @Override public String getAsString() {
    return getSingleElement().getAsString();
  }

  /**
   * Comparison is element by element and depends on order, so [1,2] and [2,1] are not equal.
   */
  @Override public boolean equals(Object o) {
    return (o == this)
        || (o instanceof JsonArray && ((JsonArray) o).items.equals(items));
  }

  /**
   * Returns the only element of this array.
   *
   * @throws IllegalStateException if this array is of length != 1.
   */
  public JsonElement getSingleElement() {
    int size = items.size();
    if (size != 1) {
      throw new IllegalStateException("Array must have size 1, but has size " + size);
    }
    return items.get(0);
  }

  @Override public int hashCode() {
    return items.hashCode();
  }

  @Override public Iterator<JsonElement> iterator() {
    return items.iterator();
  }
}
