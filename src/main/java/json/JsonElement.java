package json;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;

import ta.TypeAdapters;
import ya.JsonWriter;

/**
 * A class representing an element of Json. It could either be a {@link JsonObject}, a
 * {@link JsonArray}, a {@link JsonPrimitive} or a {@link JsonNull}.
 */
public abstract class JsonElement {
  @Deprecated
  public JsonElement() {}

  /**
   * Returns this element as a BigDecimal.
   *
   * @throws UnsupportedOperationException if this element does not support it.
   */
  public BigDecimal getAsBigDecimal() {
    // Subclasses that hold a scalar override this. The exception message is only the subclass
    // name.
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }


  /**
   * Returns this element as a JsonPrimitive.
   *
   * @throws IllegalStateException if this element is not a JsonPrimitive.
   */
  public final JsonPrimitive getAsJsonPrimitive() {
    if (this instanceof JsonPrimitive) {
      return (JsonPrimitive) this;
    }
    // The message embeds this element's JSON text from toString.
    throw new IllegalStateException("Not a JSON Primitive: " + this);
  }

  /**
   * Gets the JSON element as an equivalent string representation. The outputted string is not JSON
   * encoded and is therefore unsuitable for use in situations where the string will be parsed by a
   * JSON parser.
   *
   * @return a string representation of the JSON element
   * @throws UnsupportedOperationException if this method is not supported for this element
   */
  public String getAsString() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * Returns a JSON representation of this element.
   *
   * @return a String representation of this JSON element
   */
  @Override public final String toString()
  {
      // The output is JSON text, unlike getAsString, which returns the raw value.
      try
      {
        StringWriter stringWriter = new StringWriter();
        JsonWriter writer = new JsonWriter(stringWriter);
        writer.f = true;
        TypeAdapters.JSON_ELEMENT.write(writer, this);
        return stringWriter.toString();
      }
      catch (IOException e)
      {
        // Writing into a StringWriter does no real I/O, so an IOException is not expected here. If
        // one occurs, it is rethrown as an error rather than a checked failure.
        throw new AssertionError(e);
      }
  }
}
