package br.com.vellatix.vellatix.model

class ApiURL {

    companion object {
        val TAG: String = "CHECK_RESPONSE"
        /**
         * Retrofit rejects a base URL that does not end in a slash, and the relative endpoint
         * paths append after Dados/. The system property vellatix.api.url points it at another
         * server, such as the backend stand-in on this machine.
         */
        val BASE_URL: String = System.getProperty("vellatix.api.url") ?: "https://api.loyalty-app.example/Mobile/Dados/"
    }
}
