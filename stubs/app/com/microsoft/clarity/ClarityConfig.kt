// Stand-in for the Clarity analytics SDK, which is not served here: it records nothing.
package com.microsoft.clarity

class ClarityConfig(val projectId: String)
