/*
 * Lists fonts in a RecyclerView with a radio button per row marking the chosen one. Each
 * ItemInfo's code picks the row layout (1 for a font, 2 for an empty preview), and its label is an
 * asset path loaded as that row's preview Typeface. Tapping a font row stores its position both in
 * this adapter and in the listener, which must be a KeyFontsActivity. It then rebinds every row so
 * only the new position shows checked.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ItemInfo;

import com.nortetec.arabic.keyboard.KeyboardFolder.KeyFontsActivity;
import com.nortetec.arabic.keyboard.R;

import java.util.List;

public class FontsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ItemInfo> fonts;
    public OnFontSelectedListener listener;
    public Context context;
    /**
     * -1 leaves every radio button unchecked, since adapter positions start at 0.
     */
    public int selectedPosition=-1;

    public interface OnFontSelectedListener{

    }

    public FontsAdapter(List<ItemInfo> fonts, int selectedPosition,Context context, OnFontSelectedListener listener) {
        this.fonts = fonts;
        this.context=context;
        this.listener = listener;
        PreferenceManager.getDefaultSharedPreferences(context);
        this.selectedPosition=selectedPosition;
    }
    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's code doubles as the view type; 1 and 2 are the values onCreateViewHolder
        // inflates a layout for.
        return fonts.get(position).code;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only font rows need binding; empty-preview rows have nothing per-item to set.
        if (holder.getItemViewType() == 1) {
            ItemInfo item = fonts.get(holder.getBindingAdapterPosition());
            FontViewHolder fontHolder = (FontViewHolder) holder;
            // label is treated as a path inside the app's assets, and a new Typeface is created on
            // each bind.
            Typeface typeface= Typeface.createFromAsset( context.getAssets(), item.label );
            fontHolder.fontPreview.setTypeface(typeface);
            // Both states are set explicitly because a recycled holder keeps the check state of
            // the row it last showed.
            if(position==selectedPosition)
                fontHolder.radioButton.setChecked(true);
            else
                fontHolder.radioButton.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;

        // View type 1 shows a font, 2 an empty preview
        switch (viewType) {
            case 1:
                View fontView = inflater.inflate(R.layout.key_fonts_recyclerview, parent, false);
                holder = new FontViewHolder(fontView);
                break;
            case 2:
                View viewEmpty = inflater.inflate(R.layout.key_null_preview, parent, false);
                holder = new NullPreviewHolder(viewEmpty);
                break;
        }
        return holder;
    }


    // ViewHolder for a font item
    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontPreview;
        public RadioButton radioButton;
        public FontViewHolder(View itemView) {
            super(itemView);
            fontPreview = itemView.findViewById(R.id.text);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio);

            RelativeLayout rowLayout=(RelativeLayout)itemView.findViewById(R.id.relativeLayout);
            // The whole row, not just the radio button, selects the font; the cast requires the
            // listener passed to the constructor to be a KeyFontsActivity.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((KeyFontsActivity)adapter().listener).selectedPosition=getAdapterPosition();
                    adapter().selectedPosition=getAdapterPosition();
                    // A full refresh rebinds every row, so the previously checked radio is
                    // cleared.
                    notifyDataSetChanged();
                }
            });
        }
        /**
         * Lets the click handler reach the enclosing adapter whose selectedPosition it updates.
         */
        final FontsAdapter adapter() {
            return FontsAdapter.this;
        }
    }

    // ViewHolder for NullPreview
    public class NullPreviewHolder extends RecyclerView.ViewHolder {

        public NullPreviewHolder(View itemView) {
            super(itemView);


        }

    }

}
