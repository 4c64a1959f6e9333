package br.com.vellatix.vellatix.model

class ApiURL {

    companion object {
        val TAG: String = "CHECK_RESPONSE"
        /**
         * Retrofit rejects a base URL that does not end in a slash, and the relative endpoint
         * paths append after Dados/.
         */
        val BASE_URL: String = "https://api.loyalty-app.example/Mobile/Dados/"
    }
}
