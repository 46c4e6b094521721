/*
 * Loads the list of card types, fetches one passenger's card of a given type, and submits card
 * updates, exposing each result through LiveData. Each request runs on the IO dispatcher inside
 * launchUI, then executeResponse routes the response to a success LiveData or to errMsg. The type
 * and cardType fields are recorded when a query is made, while requestFrom and cardParams are
 * recorded only after a successful update.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CardTypeBean
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserCardsModel : BaseViewModel() {
    val userCardInfoBean: MutableLiveData<UserCardInfoBean> = MutableLiveData()
    /**
     * All three requests report failures here, so one observer sees every error, whichever call
     * caused it.
     */
    val errMsg = MutableLiveData<String>()
    val idBean = MutableLiveData<IdBean>()
    val cardTypeListBean = MutableLiveData<List<CardTypeBean>>()
    var requestFrom: Int? = 0
    var type: Int? = 0
    var cardType: String? = ""
    var cardParams: CardsParam? = null
    var isQueryInfo = false

    //查询证件
    fun queryCardList() {
        launchUI {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.getCardList()
            }
            executeResponse(response, successBlock = {
                cardTypeListBean.value = response.result
            }, errorBlock = {
                errMsg.value = response.message
            })
        }
    }

    /**
     * 查询用户指定证件
     */
    fun queryUserCard(passengerCode: String, type: Int, cardType: String) {
        // These are saved before the request starts, so they hold the latest query's values even
        // when that query fails.
        this.type = type
        this.cardType = cardType
        launchUI {
            val response =
                withContext(Dispatchers.IO) {
                    DataCenterRequest.queryUserCardNew(cardType, passengerCode)
                }
            executeResponse(response, successBlock = {
                userCardInfoBean.value = response.result
            }, errorBlock = {
                errMsg.value = response.message
            })
        }
    }

    /**
     * 更改证件
     */
    fun changeUserCard(cardParams: CardsParam, requestFrom: Int) {
        launchUI {
            val response =
                withContext(Dispatchers.IO) {
                    DataCenterRequest.updateUserCards(cardParams)
                }
            // The fields are assigned before idBean.value, so observers that setValue notifies
            // synchronously can already read the matching requestFrom and cardParams.
            executeResponse(response, successBlock = {
                this@UserCardsModel.requestFrom = requestFrom
                this@UserCardsModel.cardParams = cardParams
                idBean.value = response.result
            }, errorBlock = {
                errMsg.value = response.message
            })
        }
    }
}
