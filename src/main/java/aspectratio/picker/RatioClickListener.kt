package aspectratio.picker

import android.view.View
import com.privolor.wavesomeai.data.entities.image.AspectRatio

/**
 * A tap on a ratio row: the adapter's listener decides whether the ratio is taken (it sets
 * selectedPosition when it is), then the rows that were and are selected are restyled.
 */
internal class RatioClickListener(
    private val adapter: AspectRatioAdapter,
    private val aspectRatio: AspectRatio,
    private val holder: AspectRatioAdapter.RatioViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val oldPosition = adapter.selectedPosition
        adapter.listener.onRatioSelected(aspectRatio, holder.adapterPosition)
        if (adapter.selectedPosition != oldPosition) {
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }
}
