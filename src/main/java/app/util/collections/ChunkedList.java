/*
 * An append-only list stored as linked five-slot arrays. add fills four item slots per chunk and,
 * when the last chunk is full, links a new chunk through slot 4. anyMatch walks the chunks from
 * the first and stops as soon as the predicate returns true.
 */
package app.util.collections;

import le.e_2;

// Each chunk holds four items; slot 4 links to the next chunk.
public final class ChunkedList<T> {
  public final Object[] firstChunk = new Object[5];
  public Object[] lastChunk;
  // Number of items in the last chunk.
  public int size = 0;

  public ChunkedList() {
    this.lastChunk = this.firstChunk;
  }

  public final void add(T item) {
    int pack = this.size;
    Object[] lc = this.lastChunk;
    // When the last chunk is full, a new chunk is linked into its slot 4. For example, the fifth
    // add puts its item at index 0 of the second chunk and sets size to 1.
    if (pack == 4) {
      lc = new Object[5];
      this.lastChunk[4] = lc;
      this.lastChunk = lc;
      pack = 0;
    }

    lc[pack] = item;
    ++pack;
    this.size = pack;
  }

  public final void anyMatch(ChunkedList.Matcher<? super T> predicate) {
    Object[] chunk = this.firstChunk;

    while (chunk != null) {
      for (int i = 0; i < 4; i++) {
        Object item = chunk[i];
        // A null slot ends the scan of this chunk only. The walk then follows slot 4, which is
        // null for the last chunk.
        if (item == null) {
          break;
        }

        if (predicate.test((T) item)) {
          return;
        }
      }

      chunk = (Object[]) chunk[4];
    }
  }

  public interface Matcher<T> extends e_2<T> {
    @Override
    boolean test(T value);
  }
}
