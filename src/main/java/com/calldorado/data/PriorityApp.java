package com.calldorado.data;

import com.calldorado.android.ui.CardList.CardListStore;

import org.json.JSONObject;

/**
 * An app in the screen priority list, with the card list it shows.
 */
public class PriorityApp {
    public final JSONObject json;

    public PriorityApp(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public String getPackageName() {
        return json.optString("package", "");
    }

    public CardListStore getCardList() {
        JSONObject cards = json.optJSONObject("cardlist");
        return cards == null ? null : CardListStore.fromJson(cards);
    }
}
