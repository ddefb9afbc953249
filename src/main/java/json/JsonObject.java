package json;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A class representing an object type in Json. An object consists of name-value pairs where names
 * are strings, and values are any other type of {@link JsonElement}.
 *
 * @see JsonElement
 */
public final class JsonObject extends JsonElement {
  /**
   * Iteration follows the order in which members were inserted.
   */
  public final LinkedTreeMap<String, JsonElement> members
      = new LinkedTreeMap<>(false);

  /**
   * Map equality ignores member order, so {"a":1,"b":2} equals {"b":2,"a":1}.
   */
  @Override public boolean equals(Object o) {
    return (o == this)
        || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
  }

  @Override public int hashCode() {
    return members.hashCode();
  }
  /**
   * Convenience method to get the specified member as a JsonElement
   * @param memberName element to fetch
   * @return a reference to the {@code JsonElement} corresponding to the specified member
   */
  public JsonElement get(String memberName) {
    // Returns null when the member is absent, which is distinct from a member holding JsonNull.
    return members.get(memberName);
  }
}
