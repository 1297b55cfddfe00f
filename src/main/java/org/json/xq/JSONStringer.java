package org.json.xq;

import java.io.StringWriter;

public class JSONStringer extends JSONWriter {

  /** Make a fresh JSONStringer. It can be used to build one JSON text. */
  public JSONStringer() {
    // The StringWriter keeps the whole text in memory until toString reads it back.
    super(new StringWriter());
  }

  /**
   * Return the JSON text. This method is used to obtain the product of the
   * JSONStringer instance. It will return <code>null</code> if there was a
   * problem in the construction of the JSON text (such as the calls to
   * <code>array</code> were not properly balanced with calls to
   * <code>endArray</code>).
   * @return The JSON text.
   */
  @Override
  public String toString() {
    // 'd' is the only mode that returns text; in any other mode the buffered output is withheld.
    return this.mode == 'd' ? this.writer.toString() : null;
  }
}
