// Stand-in for the parameter types of the com.sant.libs ad SDK, which no package registry serves.
package com.sant.libs.sdk

data class SdkTtAdPar(val appName: String, val appId: String)

data class SdkTxAdPar(val appId: String)

enum class SdkTtVdPar { MRQL }
