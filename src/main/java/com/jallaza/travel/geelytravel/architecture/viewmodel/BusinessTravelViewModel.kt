package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.RegulationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessTravelViewModel :ViewModel() {


    fun getUserBookAuth(){
        viewModelScope.launch {
            // The fetch runs on IO; handling resumes on viewModelScope's main dispatcher, where
            // setting value directly is allowed.
            val resp = withContext(Dispatchers.IO){
                fetchUserBookAuth()
            }

            resp.executeResponse({
                userBookAuthResult.value = resp.result
            }, {
                errorMessage.value = resp.message
            })
        }
    }
    fun getUserDefaultScene(flag:Int,userId:String){
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO){
                // updateScene(flag) finishes before the default scene is requested, and only the
                // request's response reaches executeResponse.
                updateScene(flag)
                RegulationRequest.getUserDefaultScene1(userId)
            }

            resp.executeResponse({
                defaultScene.postValue(resp.result)
            }, {
                errorMessage.value = resp.message
            })
        }
    }
}
