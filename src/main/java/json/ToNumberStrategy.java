package json;

import java.io.IOException;

import ya.JsonReader2;

/**
 * Strategy for reading a {@link Number} from JSON.
 */
public interface ToNumberStrategy {
  /**
   * Decides which Number type a JSON number is read as.
   */
  public Number readNumber(JsonReader2 in) throws IOException;
}
