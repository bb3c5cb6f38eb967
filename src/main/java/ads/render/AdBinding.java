/*
 * Gathers the views of the rate and exit sheet into public final fields that the code driving the
 * sheet reads directly. Nothing is looked up or checked here; the constructor only stores its
 * arguments.
 */
package ads.render;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * The views of layout bottom_sheet_rate_us, as RateUsFragment looks them up.
 */
public final class AdBinding {
    public final ConstraintLayout root, bottomSheet;
    public final ScrollView scrollView;
    public final MaterialButton cancelBtn, okBtn;
    public final NativeAdLayout fbNative;
    public final RatingBar ratingBar;
    public final LinearLayout ratingBarLl, storeLl;
    public final TextView titleTxt;
    public final TextInputLayout txtReview;

    /**
     * The parameter order differs from the field order: scrollView comes before bottomSheet, and
     * fbNative sits between the two buttons. A caller must follow this signature and not the field
     * list, because swapping two views of the same type (root and bottomSheet, cancelBtn and
     * okBtn, ratingBarLl and storeLl) still compiles.
     */
    public AdBinding(ConstraintLayout root, ScrollView scrollView, ConstraintLayout bottomSheet,
                     MaterialButton cancelBtn, NativeAdLayout fbNative, MaterialButton okBtn,
                     RatingBar ratingBar, LinearLayout ratingBarLl, LinearLayout storeLl,
                     TextView titleTxt, TextInputLayout txtReview) {
        this.root = root;
        this.scrollView = scrollView;
        this.bottomSheet = bottomSheet;
        this.cancelBtn = cancelBtn;
        this.fbNative = fbNative;
        this.okBtn = okBtn;
        this.ratingBar = ratingBar;
        this.ratingBarLl = ratingBarLl;
        this.storeLl = storeLl;
        this.titleTxt = titleTxt;
        this.txtReview = txtReview;
    }
}
