package json;

public final class JsonNull extends JsonElement {
  /**
   * Shared instance of {@code JsonNull}.
   */
  public static final JsonNull INSTANCE = new JsonNull();

  @Deprecated
  public JsonNull() {}

  /**
   * Returns the hash code for the JSON null.
   */
  @Override public int hashCode() {
    return JsonNull.class.hashCode();
  }

  /**
   * All instances of JsonNull are equal.
   */
  @Override public boolean equals(Object obj) {
    // Equality depends on type only. This matches the per-class hash code, since the public
    // constructor allows instances besides INSTANCE.
    return this == obj || obj instanceof JsonNull;
  }
}
