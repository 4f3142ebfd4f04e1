package com.calldorado.android.ui;

import org.json.JSONObject;

/**
 * The cards of the caller-ID screen.
 */
public class CardList {

    /** The card lists the SDK's server sent, kept as that JSON. */
    public static class CardListStore {
        public final JSONObject json;

        public CardListStore() {
            this(new JSONObject());
        }

        public CardListStore(JSONObject json) {
            this.json = json;
        }

        public static CardListStore fromJson(JSONObject json) {
            return new CardListStore(json);
        }

        public static JSONObject toJson(CardListStore store) {
            return store == null ? new JSONObject() : store.json;
        }

        public static JSONObject serialize(CardListStore store) {
            return toJson(store);
        }
    }
}
