package ui

/**
 * What the prompt screen does when one of its label chips is tapped.
 */
abstract class LabelClickListener : TagAdapter.OnTagClickListener {
    abstract override fun onTagClick(prompt: String, position: Int, searchBy: String)
}
