/*
 * Implements NavigationView.a_2 and keeps the ArabicKeyBoardActivity passed to its constructor in
 * a final field; it declares no methods of its own.
 */
package app.ads2;

import com.google.android.material.navigation.NavigationView;
import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;

public class NavigationItemListener implements NavigationView.a_2 {
    public final ArabicKeyBoardActivity activity;

    public NavigationItemListener(ArabicKeyBoardActivity activity){
        this.activity = activity;
    }
}
