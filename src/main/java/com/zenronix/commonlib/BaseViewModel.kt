package com.zenronix.commonlib

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. The base screens register it on their lifecycle, so a
 * subclass may override the DefaultLifecycleObserver callbacks (onDestroy, ...).
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver
