/*
 * RecyclerView adapter for the theme category grid, built from two index-matched arrays of preview
 * drawables and category names. Each row binds its image through Glide and its name from the same
 * position. A click builds an Intent for Themes carrying the position and name, and stores it in
 * the host ThemesAcitivity's resultIntent. It then either tries an interstitial or starts the
 * Intent directly, alternating on ArabicKeyBoardActivity.clickCounter. The listener passed in must
 * be a ThemesAcitivity, because the click handler casts it.
 */
package com.nortetec.arabic.keyboard.themes;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.R;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Order matters: index i here pairs with themeNames[i] and with case i of the offset switch in
     * Themes.onThemeSelected.
     */
    public int[] themeImages = {R.drawable.butterfly, R.drawable.golden,R.drawable.black, R.drawable.neon, R.drawable.colored, R.drawable.simple,R.drawable.wallpaper,R.drawable.bubble};
    public String[] themeNames = {"Butterfly Themes", "Golden Themes", "Black Themes", "Neon Themes", "Colored Themes","Simple Themes","Wallpaper Themes","Bubble Themes"};
    public ThemeClickListener listener;


    public ThemeAdapter(Context context, ThemeClickListener listener) {
        this.listener = listener;
        this.context=context;
        PreferenceManager.getDefaultSharedPreferences(context);

    }

    @Override
    public int getItemCount() {
        // Item count follows themeImages, so themeNames must be at least as long or binding throws
        // ArrayIndexOutOfBoundsException.
        return themeImages.length;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
       themeViewHolder.cardView.setVisibility(View.VISIBLE);
        Glide.with(context).load(themeImages[themeViewHolder.getAdapterPosition()] ).into( themeViewHolder.themeImage);
        themeViewHolder.themeName.setText(themeNames[themeViewHolder.getAdapterPosition()]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_theme_model1, parent, false);
        return new ThemeViewHolder(v);

    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {

        public ImageView themeImage;
        public CardView cardView;
        public TextView themeName;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            themeImage = itemView.findViewById(R.id.view_theme);
            cardView = itemView.findViewById(R.id.cardView);
            themeName = itemView.findViewById(R.id.txt);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This position becomes the "parent" extra that Themes uses to pick its theme
                    // index offset.
                    int parentPosition = getAdapterPosition();
                    String categoryName = themeNames[getAdapterPosition()];
                    // A listener that is not a ThemesAcitivity causes a ClassCastException here.
                    ThemesAcitivity activity = (ThemesAcitivity) listener;
                    // The Intent is kept on the activity so its launchPendingDestination can start
                    // it later.
                    activity.resultIntent = new Intent(activity.getApplicationContext(), Themes.class);
                    activity.resultIntent.putExtra("parent", parentPosition);
                    activity.resultIntent.putExtra("category", categoryName);
                    // Every other click tries to show an interstitial first; otherwise open the category directly
                    if (ArabicKeyBoardActivity.clickCounter % 2 == 0) {
                        try {
                            // If showAd throws a NullPointerException, the category still opens
                            // directly.
                            activity.adManager.showAd(activity);
                        } catch (NullPointerException ex) {
                            activity.startActivity(activity.resultIntent);
                        }
                    } else {
                        activity.startActivity(activity.resultIntent);
                    }
                    // Example: counter 0 tries the ad, 1 opens directly, 2 tries the ad again.
                    ArabicKeyBoardActivity.clickCounter++;
                    notifyDataSetChanged();

                }
            });

        }
    }


    /**
     * Marker interface with no methods; it only serves as the type that the click handler casts to
     * ThemesAcitivity.
     */
    public interface ThemeClickListener {
    }
}
