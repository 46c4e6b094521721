/*
 * ViewModel for a passenger-editing screen that loads card types and user info, and saves or
 * deletes a user's card. Each method launches a coroutine and runs its DataCenterRequest call on
 * Dispatchers.IO. It then hands two blocks to executeResponse: the first publishes the result to
 * its own LiveData, and the second copies response.message into the shared errMsg.
 */
package com.jallaza.travel.geelytravel.architecture.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CardInfo
import com.jallaza.travel.geelytravel.bean.CardTypeBean
import com.jallaza.travel.geelytravel.bean.UserInfo
import com.jallaza.travel.geelytravel.bean.params.CardInfoParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditPassengerInfoModel : BaseViewModel() {

    val cardTypeListBean = MutableLiveData<List<CardTypeBean>>()
    val isSaveSuccess = MutableLiveData<Boolean>()
    val isDeleteSuccess = MutableLiveData<Boolean>()
    val userInfo = MutableLiveData<UserInfo>()
    val errMsg = MutableLiveData<String>()
    /**
     * Holds the card passed to the latest deleteCardInfo call, and is set only in that call's
     * success block; it stays null until then.
     */
    var cardInfo: CardInfo? = null

    fun queryCardList() {
        launch {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.getCardList()
            }
            response.executeResponse({
                cardTypeListBean.value = response.result
            }, {
                errMsg.value = response.message
            })
        }
    }

    fun updateCardInfo(param: CardInfoParam) {
        launch {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.updateUserCard(param)
            }
            response.executeResponse({
                // Even inside the success block, this becomes false unless the code is exactly
                // "Z000".
                isSaveSuccess.value = response.code == "Z000"
            }, {
                errMsg.value = response.message
            })
        }
    }

    fun loadUserInfo() {
        launch {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.getUserInfo1()
            }
            response.executeResponse({
                userInfo.value = response.result
            }, {
                errMsg.value = response.message
            })
        }
    }

    fun deleteCardInfo(id: String, cardInfo: CardInfo) {
        val idList: MutableList<String> = ArrayList()
        idList.add(id)
        // With one element, the join adds no separator, so id "42" becomes "42".
        val ids = TextUtils.join(",", idList)
        launch {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.deleteUserCards(ids)
            }
            response.executeResponse({
                // Assigned before isDeleteSuccess, so an observer of that LiveData already finds
                // the removed card here.
                this@EditPassengerInfoModel.cardInfo = cardInfo
                isDeleteSuccess.value = response.code == "Z000"
            }, {
                errMsg.value = response.message
            })
        }
    }
}
