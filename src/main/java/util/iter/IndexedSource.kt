package util.iter

/**
 * A source read by position, whose size may change while it is iterated (see IndexedIterator).
 */
internal interface IndexedSource<T> {
	fun getSize(): Int

	fun get(index: Int): T
}
