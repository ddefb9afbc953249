package json;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Number or a Boolean.
 */
public final class JsonPrimitive extends JsonElement {
  /**
   * Always a Boolean, Number or String, because every constructor rejects null.
   */
  public final Serializable value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(Boolean bool) {
    this.value = Objects.requireNonNull(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number) {
    this.value = Objects.requireNonNull(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(String string) {
    this.value = Objects.requireNonNull(string);
  }

  /**
   * Returns true if the Number is Integral, like a Long, Integer or BigInteger.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    // Only these five boxed types count. Double, Float, BigDecimal and numeric strings such as "3"
    // are not integral.
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger
          || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  /**
   * Returns this element wrapped as a {@code BigDecimal}.
   *
   * @throws NumberFormatException if this element is a string that cannot be parsed as a BigDecimal.
   */
  @Override public BigDecimal getAsBigDecimal() {
    // Values other than BigDecimal go through their string form. So Double 0.1 becomes BigDecimal
    // 0.1, not its exact binary value, and a Boolean throws NumberFormatException.
    return value instanceof BigDecimal
        ? (BigDecimal) value
        : new BigDecimal(getAsString());
  }

  /**
   * Returns the wrapped value as a string.
   */
  @Override public String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    throw new AssertionError("Unexpected value type: " + this.value.getClass());
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral numbers compare by long value, other numbers by double value.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Mixed numeric kinds compare as doubles, so Integer 1 equals Double 1.0.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // Two NaN values are treated as equal
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    // Reached when either side is not a Number, so String "1" does not equal Integer 1.
    return value.equals(other.value);
  }

  /**
   * Returns this element wrapped as a boolean.
   *
   * @return this element as a primitive boolean.
   */
  public boolean getAsBoolean() {
    // Strings are parsed ignoring case: "TRUE" gives true, and any other text, or any number,
    // gives false.
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
  }

  @Override public int hashCode() {
    if (value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      // Hashed by its double value, as equals compares an integral number with any other number,
      // so 5 and 5.0 hash alike.
      long value = Double.doubleToLongBits(getAsNumber().longValue());
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  /**
   * Returns this element wrapped as a Number.
   *
   * @throws UnsupportedOperationException if this primitive is neither a number nor a string.
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (!(value instanceof String)) {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
    // A string is wrapped without being parsed. A non-numeric string fails only when a numeric
    // accessor is called later.
    return new LazilyParsedNumber((String) value);
  }
}
