package app.ui.clicks2

import android.view.View
import com.privolor.wavesomeai.data.entities.Sketch

/**
 * A tap on a template row of SketchAdapter: reports that row's sketch to the adapter's listener.
 */
class SketchItemClickListener(
    private val adapter: SketchAdapter,
    private val sketch: Sketch
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.onSketchClick(sketch)
    }
}
