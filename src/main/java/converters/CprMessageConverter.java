/*
 * Converts the message list to JSON text and back. Each call makes its own Gson, so no Gson
 * instance is shared between calls.
 */
package converters;

import com.draravo.cprrecord.data.models.CprMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Type converter of the cpr_message column: the message list is stored as Gson JSON text.
 */
public final class CprMessageConverter {
    /**
     * Keeps the full generic type so that Gson rebuilds CprMessage elements; read with a raw List,
     * the elements would come back as maps.
     */
    private static final Type MESSAGE_LIST_TYPE = new TypeToken<List<CprMessage>>() {}.getType();

    /** A null list is written as the JSON text null. */
    public final String toJson(List list) {
        return new Gson().toJson(list);
    }

    /** A NULL column reads back as null. */
    public static List<CprMessage> fromJson(String json) {
        return new Gson().fromJson(json, MESSAGE_LIST_TYPE);
    }
}
