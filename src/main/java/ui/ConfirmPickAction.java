package ui;

import android.view.View;

/**
 * The click on one label chip: hands the chip's text and its position in the list to the
 * adapter's listener.
 */
public final class ConfirmPickAction implements View.OnClickListener {
    public final TagAdapter adapter;
    public final String tag;

    public ConfirmPickAction(TagAdapter adapter, String tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onTagClick(tag, adapter.tags.indexOf(tag), "label");
    }
}
