/*
 * Holds the DailyBean being built on the weather screen, which gets a random scenery background.
 * Also supplies the weather grid items and the location request.
 */
package com.daldevel.daily.ui.weather

import androidx.lifecycle.LiveData
import com.daldevel.daily.R
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.LocationBean
import com.daldevel.daily.model.WeatherBean
import com.daldevel.daily.network.HttpHelper
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.livedata_adapter.BaseResponse
import java.util.Random

class WeatherViewModel : BaseViewModel() {
    /**
     * Built once per view model, so the random background stays fixed across reads. An empty
     * sceneryNames would make nextInt throw.
     */
    val dailyBean: DailyBean by lazy {
        val sceneryIndex = Random().nextInt(Constants.sceneryNames.size)
        DailyBean(bgName = Constants.sceneryNames[sceneryIndex])
    }

    fun buildWeathers(): List<WeatherBean> = mutableListOf<WeatherBean>().apply {
        Constants.weathers.forEach {
            // A weather with no entry in icons falls back to the launcher icon.
            add(WeatherBean(it, Constants.icons[it] ?: R.mipmap.ic_launcher))
        }
    }

    fun fetchLocation(): LiveData<BaseResponse<LocationBean>> {
        return HttpHelper.getApiService().fetchLocation()
    }
}
