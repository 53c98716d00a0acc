package app.module.config

class AppConfig {
  companion object {
    val instance = AppConfig()
  }
}
