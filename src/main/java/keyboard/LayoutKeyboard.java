/*
 * Lets Keyboard parse the layout XML as usual and, for each key it creates, keeps the key whose
 * first code is 10 in enterKey. With several such keys the last one parsed wins; with none,
 * enterKey stays null.
 */
package keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard built from an xml layout that remembers its enter key (code 10), so the service can
 * relabel it for the field's action.
 */
public class LayoutKeyboard extends Keyboard {

    /** Set while the layout is parsed, inside super's constructor, so it has no initializer. */
    public Key enterKey;

    public LayoutKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            enterKey = key;
        }
        return key;
    }
}
