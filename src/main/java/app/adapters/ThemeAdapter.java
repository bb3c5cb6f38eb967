/*
 * Shows keyboard theme previews for one category at a time in a RecyclerView; the category is
 * fixed at construction and selects which drawable array backs the list. The constructor converts
 * a theme index counted across all categories into a row within the chosen one, and binding ticks
 * that row. Every row uses one layout with two cards: category 4 shows the secondary card, the
 * others the primary one with a category-specific overlay. Tapping a card reports the row and
 * category to the listener, moves the tick there and rebinds every row.
 */
package app.adapters;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortetec.arabic.keyboard.R;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnThemeSelectedListener listener;
    public Context context;
    /**
     * category picks the array (0 for gold up to 7 for bubble themes); selectedIndex is the ticked
     * row inside that array, not a global theme index.
     */
    public int selectedIndex=0,category=0;
    /**
     * Drawable ids in category order 0 to 7, with lengths 9, 8, 10, 9, 10, 10, 11 and 8; their
     * running totals are the offsets the constructor subtracts. bubbleKeys is not a category: it
     * supplies the category 7 overlay at the same index as bubbleThemes, so the two arrays must
     * keep the same length.
     */
    public int [] goldThemes={R.drawable.gold1,R.drawable.gold2,R.drawable.gold3,R.drawable.gold4,R.drawable.gold5,R.drawable.gold6,R.drawable.gold9,R.drawable.gold10,R.drawable.gold11},
           miscThemes={R.drawable.misc1,R.drawable.misc2,R.drawable.misc3,R.drawable.misc4,R.drawable.misc5,R.drawable.misc6,R.drawable.misc7,R.drawable.misc8},
    blackKeyboards={R.drawable.black2,R.drawable.black3,R.drawable.black4,R.drawable.black5,R.drawable.black6,R.drawable.black7,R.drawable.black8,R.drawable.black10,R.drawable.black11,R.drawable.black14},
    blackThemes={R.drawable.black101,R.drawable.black102,R.drawable.black105,R.drawable.black106,R.drawable.black107,R.drawable.black108,R.drawable.black109,R.drawable.black110,R.drawable.black111},
    boardThemes={R.drawable.board1,R.drawable.board2,R.drawable.board3,R.drawable.board4,R.drawable.board5,R.drawable.board6,R.drawable.board7,R.drawable.board8,R.drawable.board9,R.drawable.board10},
    themes={R.drawable.theme1,R.drawable.theme2,R.drawable.theme3,R.drawable.theme4,R.drawable.theme5,R.drawable.theme6,R.drawable.theme8,R.drawable.theme9,R.drawable.theme10,R.drawable.theme11},
    wallpapers={R.drawable.wall2,R.drawable.wall3,R.drawable.wall4,R.drawable.wall5,R.drawable.wall6,R.drawable.wall7,R.drawable.wall8,R.drawable.wall9,R.drawable.wall10,R.drawable.wall13,R.drawable.wall15},
    bubbleThemes={R.drawable.bubbletheme1,R.drawable.bubbletheme2,R.drawable.bubbletheme3,R.drawable.bubbletheme4,R.drawable.bubbletheme6,R.drawable.bubbletheme7,R.drawable.bubbletheme8,R.drawable.bubbletheme2},
    bubbleKeys={R.drawable.bubblekey1,R.drawable.bubblekey2,R.drawable.bubblekey3,R.drawable.bubblekey4,R.drawable.bubblekey1,R.drawable.bubblekey2,R.drawable.bubblekey3,R.drawable.bubblekey4};
    /**
     * Receives the row inside the category, not the global index, together with the category; the
     * two values together identify the theme.
     */
    public interface OnThemeSelectedListener{
        void onThemeSelected(int position,int category);
    }

    public ThemeAdapter(int selectedIndex,Context context, OnThemeSelectedListener listener, int category) {
        this.listener=listener;
        this.context=context;
        PreferenceManager.getDefaultSharedPreferences(context);
        this.category=category;
        // Category 0 starts at global index 0, so its rows need no shift; an unknown category
        // returns before storing anything, which leaves selectedIndex at 0.
        if(category==0){
            this.selectedIndex=selectedIndex;
        }else{
            // Each offset is the count of themes in all earlier categories (gold 9, plus misc 8 is
            // 17, plus black keyboards 10 is 27, and so on). For example, global index 20 in
            // category 2 becomes 20 - 17 = 3, the fourth blackKeyboards row.
            if(category==1)
                selectedIndex=selectedIndex-9;
            else if(category==2)
                selectedIndex=selectedIndex-17;
            else if(category==3)
                selectedIndex=selectedIndex-27;
            else if(category==4)
                selectedIndex=selectedIndex-36;
            else if(category==5)
                selectedIndex=selectedIndex-46;
            else if(category==6)
                selectedIndex=selectedIndex-56;
            else if(category==7)
                selectedIndex=selectedIndex-67;
            else
                return;
            // An index belonging to another category yields a negative or too-large row, so no row
            // gets the tick.
            this.selectedIndex=selectedIndex;
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the length of the category's array; an unknown category gives an empty
        // list.
        if(category==0)
            return goldThemes.length;
        else if(category==1)
            return miscThemes.length;
        else if(category==2)
            return blackKeyboards.length;
        else if(category==3)
            return blackThemes.length;
        else if(category==4)
            return boardThemes.length;
        else if(category==5)
            return themes.length;
        else if(category==6)
            return wallpapers.length;
        else if(category==7)
            return bubbleThemes.length;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
        // Each branch resets card visibility and clears the color filter on every bind, since a
        // recycled holder keeps whatever its last bind left.
        if(category==0){
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            viewHolder.changeImage.setBackground(context.getResources().getDrawable(R.drawable.trans_black));
            viewHolder.themeImage.setColorFilter(null);
            // Glide loads the drawable resource id into the preview image.
            Glide.with(context).load(goldThemes[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }else if(category==1){
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            viewHolder.changeImage.setBackground(context.getResources().getDrawable(R.drawable.trans_theme));
            viewHolder.themeImage.setColorFilter(null);
            Glide.with(context).load(miscThemes[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }else if(category==2){
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            viewHolder.changeImage.setBackground(context.getResources().getDrawable(R.drawable.trans_key));
            viewHolder.themeImage.setColorFilter(null);
            Glide.with(context).load(blackKeyboards[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }
        else if(category==3){
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            viewHolder.themeImage.setColorFilter(null);
            // Category 3 removes the overlay instead of drawing one.
            viewHolder.changeImage.setBackground(null);
            Glide.with(context).load(blackThemes[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }else if(category==4){
            // Board themes use the secondary card, and the primary card is hidden.
            viewHolder.themeCardSecondary.setVisibility(View.VISIBLE);
            viewHolder.themeCard.setVisibility(View.GONE);
            viewHolder.themeImageSecondary.setColorFilter(null);
            Glide.with(context).load(boardThemes[viewHolder.getAdapterPosition()]).into( viewHolder.themeImageSecondary);
        }else if(category==5){
            // Category 5 leaves changeImage's background as it already was.
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            viewHolder.themeImage.setColorFilter(null);
            Glide.with(context).load(themes[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }else if(category==6){
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            viewHolder.changeImage.setBackground(context.getResources().getDrawable(R.drawable.trans_theme));
            viewHolder.themeImage.setColorFilter(null);
            Glide.with(context).load(wallpapers[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }else if(category==7){
            viewHolder.themeCardSecondary.setVisibility(View.GONE);
            viewHolder.themeCard.setVisibility(View.VISIBLE);
            // The overlay comes from bubbleKeys at the same row; for example, row 5 pairs
            // bubbletheme7 with bubblekey2.
            viewHolder.changeImage.setBackground(context.getResources().getDrawable(bubbleKeys[viewHolder.getAdapterPosition()]));
            viewHolder.themeImage.setColorFilter(null);
            Glide.with(context).load(bubbleThemes[viewHolder.getAdapterPosition()]).into( viewHolder.themeImage);
        }
        // Both cards' tick and label are updated whichever card is visible. The else branch is
        // needed because a recycled holder would otherwise keep the tick from an earlier row.
        if (selectedIndex == position){
            // Set the tick image visibility to visible
            viewHolder.tickImage.setVisibility(View.VISIBLE);
            // Change the text to "Selected Theme"
            viewHolder.themeLabel.setText("Selected Theme");

            viewHolder.tickImageSecondary.setVisibility(View.VISIBLE);
            // Change the text to "Selected Theme"
            viewHolder.themeLabelSecondary.setText("Selected Theme");


        } else {
            // Set the tick image visibility to gone
            viewHolder.tickImage.setVisibility(View.GONE);
            // Change the text back to the default value
            viewHolder.themeLabel.setText("Select Theme");

            viewHolder.tickImageSecondary.setVisibility(View.GONE);
            // Change the text back to the default value
            viewHolder.themeLabelSecondary.setText("Select Theme");

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout holds both cards for every category, so the adapter has a single view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_theme_model, parent, false);
        return new ThemeViewHolder(view);
    }

    // ViewHolder for a theme item
    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView themeImage,changeImage;
        public ImageView tickImage;
        public TextView themeLabel;
        public CardView themeCard;
        public ImageView themeImageSecondary;
        public ImageView tickImageSecondary;
        public TextView themeLabelSecondary;
        public CardView themeCardSecondary;
        public ThemeViewHolder(View itemView) {
            super(itemView);
            themeImage = (ImageView) itemView.findViewById(R.id.view_theme);
            changeImage = (ImageView) itemView.findViewById(R.id.change);
            tickImage = (ImageView) itemView.findViewById(R.id.tickimg);
            themeCard = (CardView) itemView.findViewById(R.id.cardView);
            themeLabel = (TextView) itemView.findViewById(R.id.txt);

            themeImageSecondary = (ImageView) itemView.findViewById(R.id.view_theme1);
            tickImageSecondary = (ImageView) itemView.findViewById(R.id.tickimg1);
            themeCardSecondary = (CardView) itemView.findViewById(R.id.cardView1);
            themeLabelSecondary = (TextView) itemView.findViewById(R.id.txt1);

            // Reports the tapped row to the listener before storing it, then refreshes all rows so
            // only the new row shows the tick.
            themeCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter().listener.onThemeSelected(getAdapterPosition(),category);
                    adapter().selectedIndex = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });

            // The secondary card, shown only for category 4, handles taps the same way.
            themeCardSecondary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter().listener.onThemeSelected(getAdapterPosition(),category);
                    adapter().selectedIndex = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });


        }
        /**
         * Lets the click handlers reach the enclosing adapter's listener and selectedIndex.
         */
        final ThemeAdapter adapter() {
            return ThemeAdapter.this;
        }
    }



}
