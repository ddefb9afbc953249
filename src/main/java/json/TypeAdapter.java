package json;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import ta.JsonTreeReader;
import ta.JsonTreeWriter;
import ya.JsonReader2;
import ya.JsonWriter;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter<T> {

  /** Writes one JSON value (an array, object, string, number, boolean or null)
   * for {@code value}.
   *
   * @param out the stream to write to
   * @param value the Java object to convert. May be null.
   */
  public abstract void write(JsonWriter out, T value) throws IOException;

  /**
   * Converts {@code value} to a JSON document.
   */
  public final void toJson(Writer out, T value) throws IOException {
    // The JsonWriter is neither flushed nor closed here, and out stays open for the caller.
    write(new JsonWriter(out), value);
  }

  /**
   * Creates a JSON element from {@code value}.
   */
  public final JsonElement toJsonTree(T value) {
    try {
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      // A non-empty stack means write left an array or object open, so the product would be
      // incomplete.
      if (!jsonWriter.stack.isEmpty()) {
        throw new IllegalStateException("Expected one JSON element but was " + jsonWriter.stack);
      }
      return jsonWriter.product;
    } catch (IOException e) {
      // Rethrown unchecked, so callers need no IOException handling.
      throw new JsonIOException(e);
    }
  }

  /**
   * Converts {@code value} to a JSON document and returns it as a string.
   */
  public final String toJson(T value) {
    StringWriter stringWriter = new StringWriter();
    try {
      toJson(stringWriter, value);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
    return stringWriter.toString();
  }
  
  /**
   * Reads one JSON value (an array, object, string, number, boolean or null)
   * and converts it to a Java object. Returns the converted object.
   *
   * @param in the stream to read from
   * @return the converted Java object. May be null.
   */
  public abstract T read(JsonReader2 in) throws IOException;

  /**
   * Converts {@code in} to a Java object.
   */
  public final T fromJson(Reader in) throws IOException {
    JsonReader2 reader = new JsonReader2(in);
    // Reads exactly one value. Any content after it is left unread and is not checked.
    return read(reader);
  }

  /**
   * Converts {@code json} to a Java object.
   */
  public final T fromJson(String json) throws IOException {
    return fromJson(new StringReader(json));
  }

  /**
   * Converts {@code jsonTree} to a Java object.
   */
  public final T fromJsonTree(JsonElement jsonTree) {
    try {
      JsonReader2 jsonReader = new JsonTreeReader(jsonTree);
      // Uses the same read logic as for text, fed from the tree instead of a character stream.
      return read(jsonReader);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }
  
  /**
   * Returns a type adapter that writes {@code null} as the JSON {@code null}
   * and reads the JSON {@code null} as {@code null}.
   */
  public final TypeAdapter<T> nullSafe() {
    return new TypeAdapter<T>() {
      @Override public void write(JsonWriter out, T value) throws IOException {
        // Null is handled here, so the wrapped write only ever receives non-null values.
        if (value == null) {
          out.nullValue();
        } else {
          TypeAdapter.this.write(out, value);
        }
      }
      @Override public T read(JsonReader2 reader) throws IOException {
        // The null token is consumed with nextNull before returning, so the reader moves past it.
        // The wrapped read therefore never sees JSON null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          return null;
        }
        return TypeAdapter.this.read(reader);
      }
    };
  }
}
