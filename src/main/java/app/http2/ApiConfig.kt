package app.http2

object ApiConfig {
    val baseUrl: String
        get() {
            // Ends in '/' so relative paths join directly after it. The system property
            // cartoon.api.baseUrl points the app at another server (e.g. "http://127.0.0.1:8080/").
            return System.getProperty("cartoon.api.baseUrl", "https://api.service.example/")
        }
}
