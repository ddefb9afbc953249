/*
 * Callbacks for a sample list: a chosen sample with its details, errors, failed loads, see-more
 * clicks.
 */
package app.adapter

interface SampleListener {
    fun onSampleChosen(success: Boolean, id: String, promptCode: String, promptTitle: String, url: String, position: Int)
    fun onSampleError(code: Int, message: String)
    fun onLoadFailed(code: Int, message: String)
    fun onSeeMoreClicked()
}
