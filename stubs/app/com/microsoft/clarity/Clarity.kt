// Stand-in for the Clarity analytics SDK, which is not served here: it records nothing.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = true
}
