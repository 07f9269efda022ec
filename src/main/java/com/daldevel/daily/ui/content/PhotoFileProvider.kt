/*
 * An empty FileProvider subclass that inherits all behaviour unchanged.
 */
package com.daldevel.daily.ui.content

import androidx.core.content.FileProvider

class PhotoFileProvider: FileProvider()
