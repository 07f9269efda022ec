/*
 * An empty ViewModel for the mine screen that holds no state.
 */
package com.daldevel.daily.ui.mine

import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {
}
