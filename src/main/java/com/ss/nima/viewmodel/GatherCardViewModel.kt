/*
 * Stores GatherCard items as one JSON string in a key-value store and exposes them through cards.
 * Each change loads the whole list, edits it and writes it back.
 */
package com.ss.nima.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.ss.common.util.GsonUtils
import com.ss.common.util.KeyValueStore
import com.ss.nima.module.home.bean.GatherCard

class GatherCardViewModel : ViewModel() {
    val cards = MutableLiveData<List<GatherCard>>()

    // The shared cards are kept on the device, newest first.
    private val prefs
        get() = KeyValueStore.of("gather_cards")

    private fun load(): MutableList<GatherCard> {
        // A missing key and JSON that parses to null both yield an empty mutable list.
        val json = prefs.getString("cards", null) ?: return ArrayList()
        val list: List<GatherCard>? = GsonUtils.getGson().fromJson(json, object : TypeToken<List<GatherCard>>() {}.type)
        return list?.toMutableList() ?: ArrayList()
    }

    private fun save(list: List<GatherCard>) {
        prefs.edit().putString("cards", GsonUtils.getGson().toJson(list)).apply()
    }

    fun removeCard(item: GatherCard) {
        // Drops every card that shares the item's id. It does not refresh cards itself.
        save(load().filter { it.id != item.id })
    }

    fun selectCard(entity: GatherCard) {
        removeCard(entity)
        refresh()
    }

    fun shareCard(message: String, link: String) {
        val now = System.currentTimeMillis()
        val list = load()
        // The current time serves as the id and as both timestamps, and inserting at index 0 keeps
        // the newest card first.
        list.add(0, GatherCard(now, message, link, 0, false, now, now))
        save(list)
        refresh()
    }

    fun refresh() {
        cards.value = load()
    }
}
