/*
 * Fetches the character list from the API and exposes it to Compose screens through
 * characterLiveData, with loading as a busy flag. loadCharacters raises the flag and starts the
 * request. The observer callbacks then clear the flag and either publish the results or show the
 * error message.
 */
package com.ss.feature.compose.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.RxSchedulers
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.ToastUtils2
import com.ss.feature.bean.CharacterEntity
import com.ss.feature.bean.CommonResponse

class CharacterViewModel : ViewModel() {

    /**
     * Only this class can write to it. Callers observe the read-only characterLiveData below,
     * which is the same object.
     */
    private val characterData = MutableLiveData<List<CharacterEntity?>?>()
    val characterLiveData: LiveData<List<CharacterEntity?>?> = characterData

    /**
     * It starts true, so a screen shows its loading state until a request started by
     * loadCharacters ends.
     */
    val loading = mutableStateOf(true)


    /**
     * Obtain a list of characters
     */
    fun loadCharacters() {
        loading.value = true
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().listCharacters(),
            object : BaseHttpObserver<CommonResponse<CharacterEntity>>() {
                override fun onApiError(e: ApiErrorException) {
                    loading.value = false
                    ToastUtils2.show(e.message)
                }

                override fun onSuccess(commonResponse: CommonResponse<CharacterEntity>) {
                    loading.value = false
                    // Only the results list is kept. On an API error the previous list stays
                    // unchanged.
                    characterData.value = commonResponse.results
                }
            })
    }

}
