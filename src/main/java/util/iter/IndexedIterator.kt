/*
 * Walks an IndexedSource from index 0 up to its size, returning elements in order.
 */
package util.iter

internal class IndexedIterator(private val source: IndexedSource<Any>) : Iterator<Any> {

	private var index = 0

	override fun hasNext(): Boolean {
		return index < source.getSize()
	}

	override fun next(): Any {
		return source.get(index++)
	}
}
