package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import values.ValuePair;

/** Builds the unused app.permission parser's map from its pairs. */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** Each pair's first value maps to its second; a later pair with the same key wins. */
    public static Map toMap(List<ValuePair> pairs) {
        Map map = new LinkedHashMap(pairs.size());
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
