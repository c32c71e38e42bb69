package app.http2

object ApiConfig {
    val baseUrl: String
        get() {
            // Ends in '/' so relative paths join directly after it.
            return "https://api.service.example/"
        }
}
