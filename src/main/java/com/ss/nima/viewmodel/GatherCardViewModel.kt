package com.ss.nima.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.nima.module.home.bean.GatherCard

class GatherCardViewModel : ViewModel() {
    /**
     * Holds the card list for observers; its value is null until one is set or posted.
     */
    val cards = MutableLiveData<List<GatherCard>>()

    fun removeCard(item: GatherCard) {

    }

    fun selectCard(entity: GatherCard) {

    }

    fun shareCard(message: String, link: String) {

    }

    fun refresh() {

    }
}
