package app.ads2;

import com.nortetec.arabic.keyboard.KeyboardFolder.RateUsFragment;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Keeps the rate-us fragment so rating changes can reach it.
 */
public final class RatingBarListener implements RatingBar.a_2 {
    public final RateUsFragment fragment;

    public RatingBarListener(RateUsFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Hands the chosen number of stars to the fragment, where RateClickListener reads it.
     */
    @Override
    public void a(RatingBar ratingBar, int previousCount, int count) {
        fragment.ratingValue = count;
    }
}
