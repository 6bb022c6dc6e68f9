package cardmodel;

import androidx.annotation.LayoutRes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The card layouts of a SimpleRecycleView: one layout per item type, in the order added.
 */
public class CardConfig {

    private final Map<Integer, Integer> itemTypes = new LinkedHashMap<>();

    public static CardConfig create() {
        return new CardConfig();
    }

    public CardConfig addItemType(int type, @LayoutRes int layoutId) {
        itemTypes.put(type, layoutId);
        return this;
    }

    public Map<Integer, Integer> itemTypes() {
        return itemTypes;
    }
}
