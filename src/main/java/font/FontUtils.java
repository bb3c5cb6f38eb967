/*
 * Loads the asset as a Typeface and writes it by reflection into the named static field of
 * Typeface, so code that reads that field afterwards, such as Typeface.DEFAULT, gets the asset
 * font. A missing or unwritable field only logs a warning and keeps the old face. A missing asset
 * fails in createFromAsset, before the catch applies.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/** Replaces one of Typeface's static faces (DEFAULT, MONOSPACE …) by a font from the assets. */
public class FontUtils {

    public static void applyFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.w("FontUtils", "Typeface." + staticTypefaceFieldName + " kept", e);
        }
    }
}
