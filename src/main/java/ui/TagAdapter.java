package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ads.CallbackDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.List;

public final class TagAdapter extends RecyclerView.e_2 {
    public final OnTagClickListener listener;
    public List<String> tags;
    public final LayoutInflater inflater;

    /**
     * The dispatcher is stored as the tag click listener, which compiles only because
     * CallbackDispatcher is an OnTagClickListener.
     */
    public TagAdapter(Context context, CallbackDispatcher callbackDispatcher, List list) {
        this.inflater = LayoutInflater.from(context);
        this.listener = callbackDispatcher;
        // The list is kept as given, so the count and bound text follow its current contents.
        this.tags = list;
    }

    @Override
    public final int b() {
        return this.tags.size();
    }

    @Override
    public final RecyclerView.a0_2 j(RecyclerView recyclerView, int viewType) {
        // Passes false for attachToRoot because the RecyclerView attaches holder views itself.
        return new TagViewHolder(this.inflater.inflate(R.layout.item_generate_image_tag, recyclerView, false));
    }

    @Override
    public final void i(RecyclerView.a0_2 holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        String str = this.tags.get(position);
        tagViewHolder.tagText.setText(str);
        // A new click action is created on every bind, so a recycled holder always carries the tag
        // of its current position.
        tagViewHolder.a.setOnClickListener(new ConfirmPickAction(this, str));
    }

    public interface OnTagClickListener {}

    public static final class TagViewHolder extends RecyclerView.a0_2 {
        public final TextView tagText;

        public TagViewHolder(View view) {
            super(view);
            this.tagText = (TextView) view.findViewById(R.id.tag);
        }
    }
}
