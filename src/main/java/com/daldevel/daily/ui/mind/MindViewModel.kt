package com.daldevel.daily.ui.mind

import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.MindBean
import com.zenronix.commonlib.BaseViewModel

class MindViewModel:BaseViewModel(){
    /**
     * Returns a new list with one unchecked-state bean per name in Constants.minds, in the same
     * order.
     */
    fun buildMinds() : MutableList<MindBean>{
        val minds = mutableListOf<MindBean>()
        Constants.minds.forEach {
            minds.add(MindBean(it))
        }
        return minds
    }
}
