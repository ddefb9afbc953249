package json;

/**
 * Interface for Json serialization.
 */
public interface JsonSerializer<T> {
  /**
   * Returns the serialized form as a JSON element.
   */
  public JsonElement get();
}
