/*
 * Shows a list of tag strings in a RecyclerView, one inflated item per string with its text set.
 * Each item gets a ConfirmPickAction, built from this adapter and that string, as its click
 * handler.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.List;

public final class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnTagClickListener listener;
    /**
     * Held as given; getItemCount and onBindViewHolder read this list directly, so a null list
     * fails on the first size call.
     */
    public List<String> tags;
    public final LayoutInflater inflater;

    public TagAdapter(Context context, LabelClickListener callbackDispatcher, List list) {
        this.inflater = LayoutInflater.from(context);
        this.listener = callbackDispatcher;
        this.tags = list;
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Passing false attaches nothing yet, because RecyclerView adds the view to the parent
        // itself.
        return new TagViewHolder(this.inflater.inflate(R.layout.item_generate_image_tag, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        String str = this.tags.get(position);
        tagViewHolder.tagText.setText(str);
        // A new click handler is set on each bind, so recycled rows always click through to their
        // current tag.
        tagViewHolder.itemView.setOnClickListener(new ConfirmPickAction(this, str));
    }

    public interface OnTagClickListener {
        void onTagClick(String prompt, int position, String searchBy);
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;

        public TagViewHolder(View view) {
            super(view);
            this.tagText = (TextView) view.findViewById(R.id.tag);
        }
    }
}
